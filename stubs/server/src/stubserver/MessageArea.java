package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Part of the replacement of the app's server: messages: kinds, unread counts, likes and replies
 * received, marking read.
 * A message is a row of the messages table: {id, user_id (who receives it), type (a kind of the
 * message_kinds table: message_praise, message_reply, message_follow, message_system,
 * message_help, message_inside), from_user_id (who did it, 0 for the system), forum_id and cate
 * (what it is about), content, is_read, time (epoch seconds)}. Other areas make them with record;
 * system messages come from seed-message.json. api/message-count (StartArea) counts the unread
 * rows of this table.
 */
public class MessageArea implements Area {
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.of("Asia/Shanghai"));

    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("api/message-inside", MessageArea::inside);
        routes.put("api/message-inside-list", MessageArea::insideList);
        routes.put("api/message-praise", call -> received(call, "message_praise"));
        routes.put("api/message-reply", call -> received(call, "message_reply"));
        routes.put("api/message-set-read", MessageArea::setRead);
    }

    /**
     * Records a message for user userId, unread: type is its kind ("message_praise" for a like,
     * "message_reply" for a reply or comment, "message_follow" for a new follower, or a system
     * kind), fromUserId who did it (0: the system), forumId and cate what it is about (the post's
     * id and cate: "0" a note, "1" or "14" a review, "13" a diary; 0 and "" for a follow) and
     * content the text shown (the reply, or the liked text). Call it from a handler (under the
     * store's lock). Returns the new row, whose "id" api/message-set-read takes; null, and nothing
     * recorded, when a user did it to themselves.
     */
    public static JSONObject record(Store store, int userId, String type, int fromUserId, int forumId,
                                    String cate, String content) {
        if (fromUserId == userId) {
            return null;
        }
        JSONObject message = new JSONObject(true);
        message.put("user_id", userId);
        message.put("type", type);
        message.put("from_user_id", fromUserId);
        message.put("forum_id", forumId);
        message.put("cate", cate == null ? "" : cate);
        message.put("content", content == null ? "" : content);
        message.put("is_read", 0);
        message.put("time", System.currentTimeMillis() / 1000);
        return store.insert("messages", message);
    }

    /** The kinds with the caller's unread count of each: data_header the grid's, data_list the others. */
    static Object inside(Call call) {
        int userId = call.user().getIntValue("user_id");
        List<JSONObject> list = new ArrayList<>();
        List<JSONObject> header = new ArrayList<>();
        for (JSONObject kind : call.store.table("message_kinds")) {
            String type = kind.getString("type");
            List<JSONObject> messages = messages(call.store, userId, type);
            int unread = 0;
            for (JSONObject message : messages) {
                unread += message.getIntValue("is_read") == 0 ? 1 : 0;
            }
            JSONObject info = new JSONObject(true);
            info.put("type", type);
            info.put("title", kind.getString("title"));
            info.put("count_not_read", unread);
            info.put("desc", messages.isEmpty() ? kind.getString("desc") : messages.get(0).getString("content"));
            info.put("time", messages.isEmpty() ? "" : time(messages.get(0)));
            info.put("icon", "");
            (kind.getIntValue("header") == 1 ? header : list).add(info);
        }
        JSONObject data = new JSONObject(true);
        data.put("data_list", list);
        data.put("data_header", header);
        return data;
    }

    /** The caller's messages of one kind (type), newest first, all of them; reading marks them read. */
    static Object insideList(Call call) {
        int userId = call.user().getIntValue("user_id");
        JSONObject kind = null;
        for (JSONObject row : call.store.table("message_kinds")) {
            kind = row.getString("type").equals(call.param("type")) ? row : kind;
        }
        if (kind == null) {
            throw ApiError.badRequest("No such type of message");
        }
        List<JSONObject> infos = new ArrayList<>();
        for (JSONObject message : messages(call.store, userId, kind.getString("type"))) {
            JSONObject info = new JSONObject(true);
            info.put("id", message.getIntValue("id"));
            info.put("type", message.getString("type"));
            info.put("title", kind.getString("title"));
            info.put("info", message.getString("content"));
            info.put("is_read", message.getIntValue("is_read"));
            info.put("postdate", time(message));
            info.put("time", time(message));
            infos.add(info);
            message.put("is_read", 1);
        }
        return HomeArea.list(infos, infos.size());
    }

    /** One page of the likes or replies the caller received, newest first, as MsgPraise. */
    static Object received(Call call, String type) {
        List<JSONObject> messages = messages(call.store, call.user().getIntValue("user_id"), type);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject message : call.page(messages)) {
            JSONObject from = call.store.find("users", "user_id", message.getIntValue("from_user_id"));
            JSONObject row = new JSONObject(true);
            row.put("id", message.getIntValue("id"));
            row.put("forum_id", message.getIntValue("forum_id"));
            row.put("cate", message.getString("cate"));
            row.put("content", message.getString("content"));
            row.put("is_read", message.getIntValue("is_read"));
            row.put("time_create", time(message));
            row.put("nickname", from == null ? "" : from.getString("nickname"));
            String avatar = from == null ? "" : from.getString("headimgurl");
            // the app prefixes a path without "http" with its image host: a user without a picture gets the default one
            row.put("headimgurl", avatar == null || avatar.isEmpty() ? call.store.base + "files/avatar.png" : avatar);
            row.put("level_pic", from == null ? "" : from.getString("level_pic"));
            row.put("level_head", from == null ? "" : from.getString("level_head"));
            row.put("level_head_pic", from == null ? "" : from.getString("level_head_pic"));
            rows.add(row);
        }
        return HomeArea.list(rows, messages.size());
    }

    /** Marks one of the caller's messages (id) read; type, when sent, must be its kind. */
    static Object setRead(Call call) {
        int userId = call.user().getIntValue("user_id");
        JSONObject message = call.store.find("messages", call.intParam("id", 0));
        if (message == null || message.getIntValue("user_id") != userId
                || !(call.param("type").isEmpty() || call.param("type").equals(message.getString("type")))) {
            throw ApiError.notFound("No such message");
        }
        message.put("is_read", 1);
        return new JSONObject();
    }

    /** The user's messages of the type, newest first. */
    private static List<JSONObject> messages(Store store, int userId, String type) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject message : store.table("messages")) {
            if (message.getIntValue("user_id") == userId && type.equals(message.getString("type"))) {
                found.add(message);
            }
        }
        found.sort(Comparator.comparing((JSONObject m) -> m.getLongValue("time"))
                .thenComparing(m -> m.getIntValue("id")).reversed());
        return found;
    }

    private static String time(JSONObject message) {
        return TIME.format(Instant.ofEpochSecond(message.getLongValue("time")));
    }
}
