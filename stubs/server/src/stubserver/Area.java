package stubserver;

import java.util.Map;

/**
 * Part of the replacement of the app's server: the endpoints of one area of the app. Each area
 * puts its handlers into the route table under their paths ("api/index"); a path that ends with
 * "/" ("files/") also takes every path below it. Areas are listed in Areas.ALL.
 */
public interface Area {
    void register(Map<String, Handler> routes);

    /**
     * Answers one call. What it returns becomes the envelope's data (a JSONObject, a list...),
     * except a Raw, which is sent as it is. Throwing ApiError answers an error envelope.
     */
    interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An answer sent without the envelope: bytes and their content type. */
    class Raw {
        public final byte[] bytes;
        public final String contentType;

        public Raw(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }
}
