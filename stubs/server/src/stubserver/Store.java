package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the replacement of the app's server: its in-memory store. Every array of the seed file
 * (varieties, brands, articles...) becomes a table of rows that handlers read and change; each
 * object of it (boot_page, attributes) a singleton. Tables that the app's own calls fill (users,
 * messages, flower_recommend, notes...) start empty unless the seed has them.
 * In the seed, "{base}" stands for the server's own URL. Handlers run one at a time, under the
 * store's lock.
 */
public class Store {
    /** A stored file: what was uploaded, served back at files/<key>. */
    public static class Upload {
        public final String name;
        public final String contentType;
        public final byte[] bytes;

        public Upload(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** The server's own URL with a trailing slash, e.g. http://localhost:8765/. */
    public final String base;
    private final Path seedFile;
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, JSONObject> objects = new HashMap<>();
    /** token -> user_id of the users table */
    public final Map<String, Integer> tokens = new HashMap<>();
    /** upload token (api/qiniu/upload-token) -> user_id */
    public final Map<String, Integer> uploadTokens = new HashMap<>();
    /** key -> uploaded file */
    public final Map<String, Upload> files = new HashMap<>();

    public Store(String base, Path seedFile) {
        this.base = base;
        this.seedFile = seedFile;
        reset();
    }

    /**
     * Back to the seed state: the seed's tables, nothing that calls wrote. The seed is seed.json
     * and, beside it, the seed-<area>.json of each area that has catalogue content of its own.
     */
    public synchronized void reset() {
        tables.clear();
        objects.clear();
        tokens.clear();
        uploadTokens.clear();
        files.clear();
        List<Path> seeds = new ArrayList<>();
        seeds.add(seedFile);
        try (java.util.stream.Stream<Path> areaSeeds = Files.list(seedFile.getParent())) {
            areaSeeds.filter(p -> p.getFileName().toString().matches("seed-.+\\.json")).sorted().forEach(seeds::add);
        } catch (IOException e) {
            throw new IllegalStateException("cannot list the seed files beside " + seedFile, e);
        }
        for (Path file : seeds) {
            load(file);
        }
        for (JSONObject reply : table("flower_replies")) {
            CommunityArea.reviewNote(this, reply);
        }
    }

    private void load(Path file) {
        String text;
        try {
            text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seed file " + file, e);
        }
        JSONObject seed = JSON.parseObject(text.replace("{base}", base), Feature.OrderedField);
        for (Map.Entry<String, Object> entry : seed.entrySet()) {
            if (entry.getValue() instanceof JSONArray) {
                List<JSONObject> rows = table(entry.getKey());
                for (Object row : (JSONArray) entry.getValue()) {
                    rows.add((JSONObject) row);
                }
            } else {
                objects.put(entry.getKey(), (JSONObject) entry.getValue());
            }
        }
    }

    /** The table's rows, in seed or insertion order; an unknown table is created empty. */
    public List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    /** A singleton of the seed (boot_page, attributes...), or null. */
    public JSONObject object(String name) {
        return objects.get(name);
    }

    /** Replaces a singleton; null removes it. */
    public void putObject(String name, JSONObject value) {
        if (value == null) {
            objects.remove(name);
        } else {
            objects.put(name, value);
        }
    }

    /** The row whose field idField equals id, or null. */
    public JSONObject find(String table, String idField, int id) {
        for (JSONObject row : table(table)) {
            if (row.getIntValue(idField) == id) {
                return row;
            }
        }
        return null;
    }

    /** The row with this "id", or null. */
    public JSONObject find(String table, int id) {
        return find(table, "id", id);
    }

    /** One more than the largest idField in the table. */
    public int nextId(String table, String idField) {
        int max = 0;
        for (JSONObject row : table(table)) {
            max = Math.max(max, row.getIntValue(idField));
        }
        return max + 1;
    }

    /** The id of a new note or growing diary: the app passes either as forum_id, so they take ids from one sequence. */
    public int nextPostId() {
        return Math.max(nextId("notes", "id"), nextId("diaries", "id"));
    }

    /** Adds the row, giving it the next "id" when it has none; returns it. */
    public JSONObject insert(String table, JSONObject row) {
        if (!row.containsKey("id")) {
            row.put("id", nextId(table, "id"));
        }
        table(table).add(row);
        return row;
    }

    /**
     * A new user of the users table, as the app's User bean reads it: counts at "0", level "1",
     * the nickname given (or one made from the phone number).
     */
    public JSONObject newUser(String phone, String nickname) {
        int userId = nextId("users", "user_id");
        JSONObject user = new JSONObject(true);
        user.put("user_id", userId);
        user.put("phone", phone);
        user.put("nickname", nickname != null ? nickname : "花友" + phone.substring(Math.max(0, phone.length() - 4)));
        user.put("headimgurl", "");
        user.put("sex", "0");
        user.put("level", "1");
        user.put("serial_number", String.valueOf(100000 + userId));
        user.put("sign", "");
        user.put("background_pic", "");
        user.put("praise_count", "0");
        user.put("relation_count", "0");
        user.put("relation_me_count", "0");
        user.put("integral", "0");
        user.put("sign_in", 0);
        user.put("area1", "");
        user.put("area2", "");
        user.put("area_zone", "");
        user.put("plant_scene", 0);
        user.put("plant_scene_title", "");
        user.put("time_register", String.valueOf(System.currentTimeMillis() / 1000));
        table("users").add(user);
        return user;
    }

    /** The user that holds this token, or null. */
    public JSONObject userOfToken(String token) {
        Integer userId = tokens.get(token);
        return userId == null ? null : find("users", "user_id", userId);
    }

    /** A new token for the user (a login); earlier tokens of the user stay valid. */
    public String issueToken(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** A variety as the app's lists show it (FlowerShow), with the caller's like in recommend. */
    public JSONObject flowerShow(JSONObject variety, JSONObject user) {
        JSONObject show = new JSONObject(true);
        for (Map.Entry<String, Object> field : variety.entrySet()) {
            if (!field.getKey().equals("attr") && !field.getKey().equals("tags")) {
                show.put(field.getKey(), field.getValue());
            }
        }
        int id = variety.getIntValue("id");
        show.put("flower_id", id);
        // its tags as text, the comma-joined ids that api/flower's tag filter takes
        show.put("tag", variety.getJSONArray("tags") == null ? "" : variety.getJSONArray("tags").stream()
                .map(String::valueOf).collect(java.util.stream.Collectors.joining(",")));
        JSONObject brand = find("brands", variety.getIntValue("brand_id"));
        if (brand != null) {
            show.put("brand", brand.getString("title"));
            show.put("brand_title", brand.getString("title"));
            show.put("brand_pic", brand.getString("pic"));
        }
        JSONObject attributes = object("attributes");
        JSONObject attr = variety.getJSONObject("attr");
        if (attributes != null && attr != null) {
            for (String field : attr.keySet()) {
                // FlowerShow holds system and country as ids, the other attributes as titles
                show.put(field, field.equals("system") || field.equals("country") ? attr.getIntValue(field)
                        : attribute(attributes, field, attr.getIntValue(field), "title"));
            }
        }
        boolean liked = false;
        if (user != null) {
            for (JSONObject like : table("flower_recommend")) {
                liked |= like.getIntValue("flower_id") == id
                        && like.getIntValue("user_id") == user.getIntValue("user_id");
            }
        }
        show.put("recommend", liked ? 1 : 0);
        return show;
    }

    /**
     * The title (name "title") or picture ("pic") of attribute id of one field of a variety's attr
     * ("flower_type" is listed under "flowerType" in the attributes), or "" when there is none.
     */
    public static String attribute(JSONObject attributes, String field, int id, String name) {
        StringBuilder key = new StringBuilder();
        for (String part : field.split("_")) {
            key.append(key.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        JSONArray list = attributes == null ? null : attributes.getJSONArray(key.toString());
        if (list != null) {
            for (Object item : list) {
                if (((JSONObject) item).getIntValue("id") == id && ((JSONObject) item).getString(name) != null) {
                    return ((JSONObject) item).getString(name);
                }
            }
        }
        return "";
    }
}
