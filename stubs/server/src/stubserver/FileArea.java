package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the replacement of the app's server, and of the file storage it hands uploads to: an
 * upload token for a user (api/qiniu/upload-token), the upload itself (multipart fields token and
 * file, answered {"key":...} without the envelope) and the files, served at files/<key>: the
 * uploaded ones, else those of the files/ folder beside the seed (its pictures). The key answered
 * is already the file's URL here: the app's callers keep a key with "http" as it is, where they
 * would put a CDN host before a bare one.
 */
public class FileArea implements Area {
    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("api/qiniu/upload-token", FileArea::uploadToken);
        routes.put("upload", FileArea::upload);
        routes.put("files/", FileArea::file);
    }

    static Object uploadToken(Call call) {
        String token = UUID.randomUUID().toString().replace("-", "");
        call.store.uploadTokens.put(token, call.user().getIntValue("user_id"));
        JSONObject data = new JSONObject();
        data.put("uploadToken", token);
        return data;
    }

    static Object upload(Call call) {
        if (!call.store.uploadTokens.containsKey(call.param("token"))) {
            throw new ApiError(403, "403", "Invalid upload token");
        }
        Store.Upload file = call.file("file");
        if (file == null) {
            throw ApiError.badRequest("file is missing");
        }
        int dot = file.name.lastIndexOf('.');
        String key = UUID.randomUUID().toString().replace("-", "") + (dot < 0 ? "" : file.name.substring(dot));
        call.store.files.put(key, file);
        JSONObject answer = new JSONObject();
        answer.put("key", call.store.base + "files/" + key);
        return new Raw(JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    static Object file(Call call) throws Exception {
        String key = call.path.substring("files/".length());
        Store.Upload upload = call.store.files.get(key);
        if (upload != null) {
            return new Raw(upload.bytes, upload.contentType);
        }
        Path folder = StubServer.DIR.resolve("files");
        Path file = folder.resolve(key).normalize();
        if (key.isEmpty() || !file.startsWith(folder) || !Files.isRegularFile(file)) {
            throw ApiError.notFound("No such file");
        }
        String name = key.toLowerCase();
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        return new Raw(Files.readAllBytes(file), type);
    }
}
