package stubserver;

/**
 * Part of the replacement of the app's server: a refusal, answered with its HTTP status and the
 * envelope {"status":"error","message":m,"error":{"code":c,"message":m}}.
 */
public class ApiError extends RuntimeException {
    public final int status;
    public final String code;

    public ApiError(int status, String code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    /** 400: a parameter is missing or wrong. */
    public static ApiError badRequest(String message) {
        return new ApiError(400, "400", message);
    }

    /** 404: the record asked for does not exist. */
    public static ApiError notFound(String message) {
        return new ApiError(404, "404", message);
    }
}
