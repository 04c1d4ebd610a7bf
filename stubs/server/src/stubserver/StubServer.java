package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's server (its HTTP API), which can't be had here: a small working
 * replacement on the JDK's HTTP server, serving the endpoints of Areas.ALL from its own Store,
 * whose catalogue comes from seed.json beside it. Every answer is the envelope the app parses:
 * {"status":"ok","message":"","data":...} or, with a 4xx status,
 * {"status":"error","message":m,"error":{"code":c,"message":m}}.
 * A call whose "token" header is not empty and that no user holds is refused with 401 before any
 * handler runs (the app's libnetwork then logs the user out); handlers that need a user refuse an
 * empty token with 403.
 * Settings: the port from server.properties (server.port, overridden by -Dserver.port), the
 * folder of server.properties, seed.json and files/ from -Dserver.dir (default stubs/server).
 */
public class StubServer {
    public static final Path DIR = Paths.get(System.getProperty("server.dir", "stubs/server"));

    private final int port;
    private final Store store;
    private final Map<String, Area.Handler> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    /** A server on the configured port. */
    public StubServer() {
        this(configuredPort());
    }

    public StubServer(int port) {
        this.port = port;
        this.store = new Store("http://localhost:" + port + "/", DIR.resolve("seed.json"));
        for (Area area : Areas.ALL) {
            area.register(routes);
        }
    }

    /** -Dserver.port, else server.port of server.properties. */
    public static int configuredPort() {
        String port = System.getProperty("server.port");
        if (port == null) {
            Properties properties = new Properties();
            try (Reader reader = Files.newBufferedReader(DIR.resolve("server.properties"))) {
                properties.load(reader);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + DIR.resolve("server.properties"), e);
            }
            port = properties.getProperty("server.port");
        }
        return Integer.parseInt(port.trim());
    }

    public static void log(String line) {
        System.out.println("[stub server] " + line);
    }

    public Store store() {
        return store;
    }

    /** Back to the seed state. */
    public void reset() {
        store.reset();
    }

    /** Listens on the loopback address, on the port. */
    public void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::answer);
        http.start();
        log("listening on " + store.base);
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public static void main(String[] args) throws IOException {
        new StubServer().start();
    }

    private void answer(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] bytes;
        String contentType = "application/json; charset=utf-8";
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, Store.Upload> files = new HashMap<>();
            parseQuery(exchange.getRequestURI().getRawQuery(), params);
            readBody(exchange, params, files);
            String token = exchange.getRequestHeaders().getFirst("token");
            Call call = new Call(store, path, token == null ? "" : token.trim(), params, files);
            Area.Handler handler = route(path);
            Object data;
            synchronized (store) {
                if (!call.token.isEmpty() && store.userOfToken(call.token) == null) {
                    throw new ApiError(401, "401", "Your login has expired, please log in again");
                }
                if (handler == null) {
                    throw ApiError.notFound("No such endpoint: " + path);
                }
                data = handler.handle(call);
            }
            if (data instanceof Area.Raw) {
                bytes = ((Area.Raw) data).bytes;
                contentType = ((Area.Raw) data).contentType;
            } else {
                JSONObject envelope = new JSONObject(true);
                envelope.put("status", "ok");
                envelope.put("message", "");
                envelope.put("data", data);
                bytes = json(envelope);
            }
        } catch (ApiError e) {
            status = e.status;
            bytes = json(error(e.code, e.getMessage()));
        } catch (Exception e) {
            log("failed: " + exchange.getRequestURI() + ": " + e);
            status = 500;
            bytes = json(error("500", "Server error: " + e.getMessage()));
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Area.Handler route(String path) {
        Area.Handler handler = routes.get(path);
        String best = "";
        for (String prefix : routes.keySet()) {
            if (handler == null && prefix.endsWith("/") && path.startsWith(prefix) && prefix.length() > best.length()) {
                best = prefix;
            }
        }
        return handler != null ? handler : routes.get(best);
    }

    private static JSONObject error(String code, String message) {
        JSONObject error = new JSONObject(true);
        error.put("code", code);
        error.put("message", message);
        JSONObject envelope = new JSONObject(true);
        envelope.put("status", "error");
        envelope.put("message", message);
        envelope.put("error", error);
        return envelope;
    }

    private static byte[] json(Object value) {
        return JSON.toJSONString(value, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
    }

    private static void parseQuery(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key), decode(value));
        }
    }

    static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IllegalArgumentException | IOException e) {
            return text;
        }
    }

    /** Url-encoded fields go into params; multipart parts with a file name into files. */
    private static void readBody(HttpExchange exchange, Map<String, String> params, Map<String, Store.Upload> files)
            throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        } else if (type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
            parseMultipart(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), params, files);
        }
    }

    private static void parseMultipart(byte[] body, byte[] boundary, Map<String, String> params,
                                       Map<String, Store.Upload> files) {
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int start = at + boundary.length + 2; // past the boundary and its CRLF
            int next = indexOf(body, boundary, start);
            if (next < 0 || start > body.length) {
                return;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2); // less CRLF
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            if (fileName != null) {
                String contentType = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        contentType = line.substring(13).trim();
                    }
                }
                files.put(name, new Store.Upload(fileName, contentType, content));
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String headerParam(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
