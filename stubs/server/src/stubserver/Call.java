package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the replacement of the app's server: one request as the handlers see it. params holds
 * the query string and the form fields (url-encoded or multipart) together.
 */
public class Call {
    public final Store store;
    /** The path without its leading slash, e.g. "api/index" or "files/ab12.png". */
    public final String path;
    /** The "token" header, "" when absent. */
    public final String token;
    private final Map<String, String> params;
    private final Map<String, Store.Upload> files;

    Call(Store store, String path, String token, Map<String, String> params, Map<String, Store.Upload> files) {
        this.store = store;
        this.path = path;
        this.token = token;
        this.params = params;
        this.files = files;
    }

    /** The parameter's text, "" when it was not sent. */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    /** Whether the parameter was sent, even empty. */
    public boolean has(String name) {
        return params.containsKey(name);
    }

    /** The parameter as an int; def when it is absent, and a 400 when it is no number. */
    public int intParam(String name, int def) {
        String value = param(name);
        if (value.isEmpty()) {
            return def;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(name + " must be a number");
        }
    }

    /** The comma-joined parameter as a set of its non-empty parts ("3,7" gives 3 and 7). */
    public Set<String> list(String name) {
        Set<String> parts = new LinkedHashSet<>();
        for (String part : param(name).split(",")) {
            if (!part.trim().isEmpty()) {
                parts.add(part.trim());
            }
        }
        return parts;
    }

    public Store.Upload file(String name) {
        return files.get(name);
    }

    /** The user whose token the call carries; an error envelope when it carries none. */
    public JSONObject user() {
        if (token.isEmpty()) {
            throw new ApiError(403, "403", "Please log in first");
        }
        return store.userOfToken(token);
    }

    /** The caller's user, or null when the call carries no token. */
    public JSONObject optUser() {
        return token.isEmpty() ? null : store.userOfToken(token);
    }

    /**
     * One page of rows. Pages count from 1 and page 0 means page 1 (the app asks 0, then 2);
     * page_size defaults to 20.
     */
    public <T> List<T> page(List<T> rows) {
        int size = intParam("page_size", 20);
        size = size <= 0 ? 20 : size;
        int page = Math.max(1, intParam("page", 1));
        long from = (long) (page - 1) * size;
        if (from >= rows.size()) {
            return Collections.emptyList();
        }
        return rows.subList((int) from, (int) Math.min(rows.size(), from + size));
    }
}
