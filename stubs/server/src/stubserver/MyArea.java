package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Part of the replacement of the app's server: the my tab: profiles and their edits, points, follows, the user's own content.
 * Tables (seed-my.json): users (the balance is integral, a number as text); areas (provinces
 * with parent_id 0, their cities with a hardiness zone); params (type plant_scene: the growing
 * scenes, ids 1..n); relations (the follows: user_id follows followed_id; message_id the
 * followed user's message_follow notice, MessageArea's); sign_ins (user_id, date, points: the one
 * record of daily sign-ins, whose streak and points every screen reads from here) with the
 * points_rules singleton and points_tasks. Read only, the content other areas write: notes
 * (posts: cate 0 a note, 1 a review), diaries and diary_entries (growing diaries, one per grower
 * and variety, and their entries), flower_replies (reviews of varieties; a note of cate 1 with
 * flower_reply_id is the same review), flower_recommend (liked varieties), praises (user_id
 * praised the post forum_id, reply_id 0), forum_replies (comments, by forum_id) and collects
 * (bookmarks: user_id, recode_id, type "article").
 */
public class MyArea implements Area {
    static final int NICKNAME_MAX = 30;
    static final int SIGN_MAX = 100;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("api/user-detail", MyArea::userDetail);
        routes.put("api/user-detail-update", MyArea::userDetailUpdate);
        routes.put("api/area", MyArea::area);
        routes.put("api/param", MyArea::param);
        routes.put("api/user-integral", MyArea::userIntegral);
        routes.put("api/user-sign-in", MyArea::userSignIn);
        routes.put("api/user-relation", call -> relate(call, true));
        routes.put("api/user-relation-destroy", call -> relate(call, false));
        routes.put("api/user-relation-list", call -> relationList(call, true));
        routes.put("api/user-relation-reverse-list", call -> relationList(call, false));
        routes.put("api/member-forum", MyArea::memberForum);
        routes.put("api/user-cultivation-diary", MyArea::userCultivationDiary);
        routes.put("api/member-raise", MyArea::memberRaise);
        routes.put("api/member-recommend", MyArea::memberRecommend);
        routes.put("api/user-praise-flower-list", MyArea::userPraiseFlowerList);
        routes.put("api/user-collect-list", MyArea::userCollectList);
    }

    /**
     * A user's profile (user_id, else the caller's) as this_data: the row (its phone number for its
     * owner only), with the likes its notes received, today's sign-in and whether the caller
     * follows the user. 
     */
    static Object userDetail(Call call) {
        JSONObject caller = call.optUser();
        JSONObject user = call.param("user_id").isEmpty() ? call.user() : call.store.find("users", "user_id", call.intParam("user_id", 0));
        if (user == null) {
            throw ApiError.notFound("用户不存在");
        }
        int userId = user.getIntValue("user_id");
        JSONObject shown = (JSONObject) user.clone();
        if (caller == null || caller.getIntValue("user_id") != userId) {
            shown.remove("phone");
        }
        int praised = 0;
        for (JSONObject note : call.store.table("notes")) {
            if (note.getIntValue("user_id") == userId) {
                praised += note.getIntValue("prize_count");
            }
        }
        shown.put("praise_count", String.valueOf(praised));
        shown.put("sign_in", signedOn(call.store, userId, LocalDate.now()) != null ? 1 : 0);
        shown.put("relation_this_person", caller != null && relation(call.store, caller.getIntValue("user_id"), userId) != null ? 1 : 0);
        JSONObject data = new JSONObject();
        data.put("this_data", shown);
        return data;
    }

    /**
     * Changes the caller's profile: each field sent of nickname and sign (sent url-encoded once
     * more by the app), pic (the avatar), background_pic, sex (0 unknown, 1, 2), plant_scene (a
     * scene id) and area (a JSON array [{code: province}, {code: city}]). Refused, with nothing
     * changed, when a value is wrong: an empty or too long nickname, a too long sign...
     */
    static Object userDetailUpdate(Call call) {
        JSONObject user = call.user();
        JSONObject changes = new JSONObject(true);
        if (call.has("nickname")) {
            String nickname = PostingArea.decoded(call.param("nickname"));
            if (nickname.isEmpty()) {
                throw ApiError.badRequest("昵称不能为空");
            }
            if (nickname.length() > NICKNAME_MAX) {
                throw ApiError.badRequest("昵称不能超过" + NICKNAME_MAX + "个字");
            }
            changes.put("nickname", nickname);
        }
        if (call.has("sign")) {
            String sign = PostingArea.decoded(call.param("sign"));
            if (sign.length() > SIGN_MAX) {
                throw ApiError.badRequest("签名不能超过" + SIGN_MAX + "个字");
            }
            changes.put("sign", sign);
        }
        if (call.has("pic")) {
            changes.put("headimgurl", call.param("pic"));
        }
        if (call.has("background_pic")) {
            changes.put("background_pic", call.param("background_pic"));
        }
        if (call.has("sex")) {
            if (!call.param("sex").matches("[012]")) {
                throw ApiError.badRequest("性别不正确");
            }
            changes.put("sex", call.param("sex"));
        }
        if (call.has("plant_scene")) {
            JSONObject scene = call.store.find("params", call.intParam("plant_scene", 0));
            if (scene == null || !"plant_scene".equals(scene.getString("type"))) {
                throw ApiError.badRequest("种植场景不存在");
            }
            changes.put("plant_scene", scene.getIntValue("id"));
            changes.put("plant_scene_title", scene.getString("title"));
            changes.put("plant_scene_pic", scene.getString("pic"));
        }
        if (call.has("area")) {
            JSONObject province = null;
            JSONObject city = null;
            try {
                JSONArray area = JSON.parseArray(call.param("area"));
                province = call.store.find("areas", area.getJSONObject(0).getIntValue("code"));
                city = call.store.find("areas", area.getJSONObject(1).getIntValue("code"));
            } catch (JSONException | IndexOutOfBoundsException | NullPointerException e) {
                // answered below as a wrong area
            }
            if (province == null || city == null || city.getIntValue("parent_id") != province.getIntValue("id")) {
                throw ApiError.badRequest("地区不正确");
            }
            changes.put("area1", province.getString("title"));
            changes.put("area2", city.getString("title"));
            changes.put("area_zone", city.getString("zone"));
        }
        if (changes.isEmpty()) {
            throw ApiError.badRequest("没有要修改的内容");
        }
        user.putAll(changes);
        return result("0", "修改成功");
    }

    /** The provinces and the cities (each with its province as parent_id and its zone). */
    static Object area(Call call) {
        List<JSONObject> provinces = new ArrayList<>();
        List<JSONObject> cities = new ArrayList<>();
        List<JSONObject> areas = new ArrayList<>(call.store.table("areas"));
        areas.sort(Comparator.comparing((JSONObject a) -> a.getIntValue("sort_order")));
        for (JSONObject area : areas) {
            (area.getIntValue("parent_id") == 0 ? provinces : cities).add(area);
        }
        JSONObject data = new JSONObject(true);
        data.put("province_list", provinces);
        data.put("city_list", cities);
        return data;
    }

    /** The parameters of a type (plant_scene: the growing scenes), in id order. */
    static Object param(Call call) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject param : call.store.table("params")) {
            if (param.getString("type").equals(call.param("type"))) {
                found.add(param);
            }
        }
        found.sort(Comparator.comparing((JSONObject p) -> p.getIntValue("id")));
        return found;
    }

    /**
     * The caller's points: balance, streak, whether signed in today, the week's sign-in pictures
     * (signed days of the current seven-day round first) and the ways to earn points.
     */
    static Object userIntegral(Call call) {
        JSONObject user = call.user();
        int userId = user.getIntValue("user_id");
        JSONObject rules = call.store.object("points_rules");
        LocalDate today = LocalDate.now();
        boolean signed = signedOn(call.store, userId, today) != null;
        int streak = streak(call.store, userId, signed ? today : today.minusDays(1));
        int round = streak == 0 ? 0 : (streak - 1) % 7 + 1;
        List<String> week = new ArrayList<>();
        for (int day = 0; day < 7; day++) {
            week.add(rules.getString(day < round ? "sign_done_pic" : "sign_todo_pic"));
        }
        List<JSONObject> info = new ArrayList<>();
        List<JSONObject> behavior = new ArrayList<>();
        for (JSONObject task : call.store.table("points_tasks")) {
            JSONObject shown = new JSONObject(true);
            shown.put("name", task.getString("name"));
            shown.put("icon", task.getString("icon"));
            shown.put("explain", task.getString("explain"));
            ("user_info".equals(task.getString("group")) ? info : behavior).add(shown);
        }
        JSONObject data = new JSONObject(true);
        data.put("user_integral", String.valueOf(user.getIntValue("integral")));
        data.put("sign_count", streak);
        data.put("is_sign", signed ? 1 : 0);
        data.put("sign_banner", rules.getString("sign_banner"));
        data.put("sign_list", week);
        data.put("integral_user_info", info);
        data.put("integral_user_behavior", behavior);
        return data;
    }

    /**
     * Today's sign-in for the caller: the day's points (by the day of the streak in its
     * seven-day round) go to the balance; store 1 and the lines to show. Once a day: store 0
     * after that.
     */
    static Object userSignIn(Call call) {
        JSONObject user = call.user();
        int userId = user.getIntValue("user_id");
        LocalDate today = LocalDate.now();
        JSONObject data = new JSONObject(true);
        if (signedOn(call.store, userId, today) != null) {
            data.put("store", 0);
            data.put("info", "今天已经签到过了");
            return data;
        }
        JSONArray points = call.store.object("points_rules").getJSONArray("sign_points");
        int earned = points.getIntValue(streak(call.store, userId, today.minusDays(1)) % points.size());
        JSONObject signIn = new JSONObject(true);
        signIn.put("user_id", userId);
        signIn.put("date", today.format(DAY));
        signIn.put("points", earned);
        call.store.insert("sign_ins", signIn);
        user.put("integral", String.valueOf(user.getIntValue("integral") + earned));
        List<String> info = new ArrayList<>();
        info.add("签到成功，已连续签到" + streak(call.store, userId, today) + "天");
        info.add("积分 +" + earned);
        data.put("store", 1);
        data.put("info", info);
        return data;
    }

    /**
     * Follows (or, with follow false, unfollows) followed_id for the caller, keeping both users'
     * relation counts; errno "1" when there is nothing to change.
     */
    static Object relate(Call call, boolean follow) {
        JSONObject user = call.user();
        int userId = user.getIntValue("user_id");
        JSONObject followed = call.store.find("users", "user_id", call.intParam("followed_id", 0));
        if (followed == null) {
            throw ApiError.notFound("用户不存在");
        }
        int followedId = followed.getIntValue("user_id");
        JSONObject relation = relation(call.store, userId, followedId);
        if (followedId == userId) {
            return result("1", "不能关注自己");
        }
        if (follow == (relation != null)) {
            return result("1", follow ? "已经关注过了" : "还没有关注");
        }
        if (follow) {
            relation = new JSONObject(true);
            relation.put("user_id", userId);
            relation.put("followed_id", followedId);
            relation.put("time_create", System.currentTimeMillis() / 1000);
            JSONObject notice = MessageArea.record(call.store, followedId, "message_follow", userId, 0, "",
                    user.getString("nickname") + " 关注了你");
            relation.put("message_id", notice.getIntValue("id"));
            call.store.insert("relations", relation);
        } else {
            call.store.table("relations").remove(relation);
        }
        recount(call.store, user);
        recount(call.store, followed);
        return result("0", follow ? "关注成功" : "已取消关注");
    }

    /**
     * Whom user_id follows (following) or who follows user_id, newest first, one page: each the
     * other user as Attention; in the first list relation 1 when the follow is mutual, in the
     * second followed 1 when user_id follows back, and as id and is_read the follow's notice (the
     * message that api/message-set-read marks read; the follow's own id and read when it has none).
     */
    static Object relationList(Call call, boolean following) {
        int userId = call.intParam("user_id", 0);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject relation : call.store.table("relations")) {
            if (relation.getIntValue(following ? "user_id" : "followed_id") == userId) {
                rows.add(relation);
            }
        }
        rows.sort(Comparator.comparing((JSONObject r) -> r.getLongValue("time_create")).reversed());
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject relation : call.page(rows)) {
            int otherId = relation.getIntValue(following ? "followed_id" : "user_id");
            JSONObject other = call.store.find("users", "user_id", otherId);
            JSONObject notice = call.store.find("messages", relation.getIntValue("message_id"));
            JSONObject item = new JSONObject(true);
            item.put("id", String.valueOf(notice != null ? notice.getIntValue("id") : relation.getIntValue("id")));
            item.put("user_id", String.valueOf(otherId));
            item.put("nickname", other == null ? "" : other.getString("nickname"));
            item.put("headimgurl", other == null ? "" : other.getString("headimgurl"));
            item.put("level", other == null ? "1" : other.getString("level"));
            item.put("is_read", notice != null ? notice.getIntValue("is_read") : 1);
            boolean back = relation(call.store, following ? otherId : userId, following ? userId : otherId) != null;
            if (following) {
                item.put("relation", back ? 1 : 0);
            } else {
                item.put("followed", back ? 1 : 0);
            }
            shown.add(item);
        }
        return HomeArea.list(shown, rows.size());
    }

    /** The user's notes of category (when sent), newest first, one page, as the Note bean reads them. */
    static Object memberForum(Call call) {
        int userId = call.intParam("user_id", 0);
        JSONObject caller = call.optUser();
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject note : newest(call.store.table("notes"))) {
            if (note.getIntValue("user_id") == userId
                    && (call.param("category").isEmpty() || note.getIntValue("cate") == call.intParam("category", 0))) {
                found.add(note);
            }
        }
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject note : call.page(found)) {
            shown.add(WikiArea.noteShow(call.store, note, caller));
        }
        return HomeArea.list(shown, found.size());
    }

    /** The user's growing diaries (diaries), newest first, one page, each with its counts of entries, likes and comments. */
    static Object userCultivationDiary(Call call) {
        int userId = call.intParam("user_id", 0);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject diary : newest(call.store.table("diaries"))) {
            if (diary.getIntValue("user_id") == userId) {
                found.add(diary);
            }
        }
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject diary : call.page(found)) {
            JSONObject variety = call.store.find("varieties", diary.getIntValue("flower_id"));
            int id = diary.getIntValue("id");
            JSONArray pics = diary.getJSONArray("pics");
            JSONObject item = new JSONObject(true);
            item.put("id", id);
            item.put("title", variety == null ? "" : variety.getString("title"));
            item.put("pic", pics != null && !pics.isEmpty() ? pics.getString(0) : variety == null ? "" : variety.getString("pic"));
            item.put("flower_id", String.valueOf(diary.getIntValue("flower_id")));
            item.put("count_praise", FlowerArea.praiseUsers(diary).size());
            item.put("count_reply", PostingArea.replies(call.store, id, -1).size());
            item.put("count_diary", String.valueOf(PostingArea.entries(call.store, diary).size()));
            shown.add(item);
        }
        return HomeArea.list(shown, found.size());
    }

    /**
     * The varieties the user has grown and reviewed, newest first, one page, each with the review:
     * the user's flower_replies (forum_id the note of cate 1 that is the same review) and
     * their notes of cate 1 that stand for no flower_replies row (forum_id their own id).
     */
    static Object memberRaise(Call call) {
        int userId = call.intParam("user_id", 0);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject reply : call.store.table("flower_replies")) {
            if (reply.getIntValue("user_id") == userId) {
                found.add(reply);
            }
        }
        for (JSONObject note : call.store.table("notes")) {
            if (note.getIntValue("user_id") == userId && note.getIntValue("cate") == 1 && note.getIntValue("flower_reply_id") == 0) {
                found.add(note);
            }
        }
        found.removeIf(review -> call.store.find("varieties", review.getIntValue("flower_id")) == null);
        found = newest(found);
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject review : call.page(found)) {
            JSONObject flower = flowerShown(call.store, call.store.find("varieties", review.getIntValue("flower_id")));
            int stars = (int) Math.round(review.getDoubleValue("score") / 2);
            flower.put("id", review.getIntValue("id"));
            flower.put("user_id", userId);
            flower.put("forum_id", review.getIntValue(review.containsKey("forum_id") ? "forum_id" : "id"));
            flower.put("content", review.getString("content"));
            flower.put("time_create", Instant.ofEpochSecond(epochSeconds(review.get("time_create")))
                    .atZone(ZoneId.systemDefault()).format(DAY));
            flower.put("score_my_half", stars);
            flower.put("score_my_text", stars >= 1 && stars <= 5 ? FlowerArea.SCORE_TEXTS[stars - 1] : "");
            shown.add(flower);
        }
        return HomeArea.list(shown, found.size());
    }

    /** The varieties the user likes (flower_recommend), newest first, one page; postdate is when. */
    static Object memberRecommend(Call call) {
        int userId = call.intParam("user_id", 0);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject like : newest(call.store.table("flower_recommend"))) {
            if (like.getIntValue("user_id") == userId && call.store.find("varieties", like.getIntValue("flower_id")) != null) {
                found.add(like);
            }
        }
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject like : call.page(found)) {
            JSONObject flower = flowerShown(call.store, call.store.find("varieties", like.getIntValue("flower_id")));
            flower.put("user_id", userId);
            if (like.get("time_create") != null) {
                flower.put("postdate", epochSeconds(like.get("time_create")));
            }
            shown.add(flower);
        }
        return HomeArea.list(shown, found.size());
    }

    /** The posts the user praised (praises), newest first, one page: each its author and variety, the post as data_reply. */
    static Object userPraiseFlowerList(Call call) {
        int userId = call.intParam("user_id", 0);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject praise : newest(call.store.table("praises"))) {
            if (praise.getIntValue("user_id") == userId && praise.getIntValue("reply_id") == 0
                    && call.store.find("notes", praise.getIntValue("forum_id")) != null) {
                found.add(praise);
            }
        }
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject praise : call.page(found)) {
            JSONObject note = call.store.find("notes", praise.getIntValue("forum_id"));
            JSONObject item = new JSONObject(true);
            JSONObject variety = call.store.find("varieties", note.getIntValue("flower_id"));
            if (variety != null) {
                JSONObject flower = flowerShown(call.store, variety);
                JSONObject brand = flower.getJSONObject("brand");
                item.putAll(flower);
                item.put("brand", brand == null ? "" : brand.getString("title"));
                item.put("flower_id", String.valueOf(variety.getIntValue("id")));
            }
            WikiArea.author(call.store, note, item);
            item.put("title", note.getString("title"));
            item.put("cate", note.getIntValue("cate"));
            item.put("prize_count", note.getIntValue("prize_count"));
            item.put("count_praise", note.getIntValue("prize_count"));
            JSONObject reply = new JSONObject(true);
            reply.put("id", note.getIntValue("id"));
            reply.put("user_id", note.getIntValue("user_id"));
            reply.put("cate", note.getIntValue("cate"));
            reply.put("title", note.getString("title"));
            reply.put("content", note.getString("content"));
            reply.put("flower_id", note.getString("flower_id"));
            reply.put("count_praise", note.getIntValue("prize_count"));
            reply.put("count_reply", note.getIntValue("count_reply"));
            reply.put("time_create", epochSeconds(note.get("time_create")));
            reply.put("pic", pics(note));
            if (note.getIntValue("cate") == 1) {
                reply.put("score_my_half", (int) Math.round(note.getDoubleValue("score") / 2));
                reply.put("score_my_text", note.getString("score_text"));
            }
            item.put("data_reply", reply);
            shown.add(item);
        }
        return HomeArea.list(shown, found.size());
    }

    /** The user's bookmarks of a type ("article": the articles), newest first, one page. */
    static Object userCollectList(Call call) {
        int userId = call.intParam("user_id", 0);
        String type = call.param("type").isEmpty() ? call.param("category") : call.param("type");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject collect : newest(call.store.table("collects"))) {
            if (collect.getIntValue("user_id") == userId && type.equals(collect.getString("type"))
                    && call.store.find("articles", collect.getIntValue("recode_id")) != null) {
                found.add(collect);
            }
        }
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject collect : call.page(found)) {
            shown.add(call.store.find("articles", collect.getIntValue("recode_id")));
        }
        return HomeArea.list(shown, found.size());
    }

    /** The follow of userId to followedId, or null. */
    static JSONObject relation(Store store, int userId, int followedId) {
        for (JSONObject relation : store.table("relations")) {
            if (relation.getIntValue("user_id") == userId && relation.getIntValue("followed_id") == followedId) {
                return relation;
            }
        }
        return null;
    }

    /** Sets the user's relation_count (whom they follow) and relation_me_count (their followers). */
    static void recount(Store store, JSONObject user) {
        int userId = user.getIntValue("user_id");
        int following = 0;
        int followers = 0;
        for (JSONObject relation : store.table("relations")) {
            following += relation.getIntValue("user_id") == userId ? 1 : 0;
            followers += relation.getIntValue("followed_id") == userId ? 1 : 0;
        }
        user.put("relation_count", String.valueOf(following));
        user.put("relation_me_count", String.valueOf(followers));
    }

    /** The user's sign-in of that day, or null. */
    static JSONObject signedOn(Store store, int userId, LocalDate day) {
        for (JSONObject signIn : store.table("sign_ins")) {
            if (signIn.getIntValue("user_id") == userId && day.format(DAY).equals(signIn.getString("date"))) {
                return signIn;
            }
        }
        return null;
    }

    /** How many days in a row, up to and including last, the user signed in. */
    static int streak(Store store, int userId, LocalDate last) {
        int days = 0;
        while (signedOn(store, userId, last.minusDays(days)) != null) {
            days++;
        }
        return days;
    }

    /** A variety as MineRaiseLikeFlower reads it: its brand as an object, country and system as titles. */
    private static JSONObject flowerShown(Store store, JSONObject variety) {
        JSONObject flower = new JSONObject(true);
        for (String field : new String[]{"title", "title_en", "pic", "score", "year", "postdate"}) {
            flower.put(field, variety.get(field));
        }
        flower.put("flower_id", variety.getIntValue("id"));
        flower.put("brand", store.find("brands", variety.getIntValue("brand_id")));
        JSONObject attributes = store.object("attributes");
        JSONObject attr = variety.getJSONObject("attr");
        if (attributes != null && attr != null) {
            flower.put("country", Store.attribute(attributes, "country", attr.getIntValue("country"), "title"));
            flower.put("system", Store.attribute(attributes, "system", attr.getIntValue("system"), "title"));
            flower.put("country_pic", Store.attribute(attributes, "country", attr.getIntValue("country"), "pic"));
        }
        return flower;
    }

    /** The pictures of a note: its pic_list ([{pic, pic_slide}]). */
    static List<String> pics(JSONObject note) {
        List<String> pics = new ArrayList<>();
        JSONArray list = note.getJSONArray("pic_list");
        if (list != null) {
            for (Object item : list) {
                pics.add(item instanceof JSONObject ? ((JSONObject) item).getString("pic") : String.valueOf(item));
            }
        }
        return pics;
    }

    /** The rows, latest time_create first (among equal times, the last added first). */
    private static List<JSONObject> newest(List<JSONObject> rows) {
        List<JSONObject> sorted = new ArrayList<>(rows);
        Collections.reverse(sorted);
        sorted.sort(Comparator.comparing((JSONObject row) -> epochSeconds(row.get("time_create"))).reversed());
        return sorted;
    }

    /** A time as seconds since 1970: a number (seconds or milliseconds), or a text "2024-05-02[ 09:30:00]". */
    static long epochSeconds(Object time) {
        if (time instanceof Number) {
            long value = ((Number) time).longValue();
            return value > 100_000_000_000L ? value / 1000 : value;
        }
        String text = time == null ? "" : time.toString().trim();
        if (text.matches("\\d+")) {
            return epochSeconds(Long.parseLong(text));
        }
        if (text.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            LocalDateTime at = text.length() >= 19
                    ? LocalDateTime.parse(text.substring(0, 19).replace(' ', 'T'))
                    : LocalDate.parse(text.substring(0, 10)).atStartOfDay();
            return at.atZone(ZoneId.systemDefault()).toEpochSecond();
        }
        return 0;
    }

    /** A write's answer: errno ("0" done) and the one message the app shows (error). */
    static JSONObject result(String errno, String message) {
        JSONObject data = new JSONObject(true);
        data.put("errno", errno);
        data.put("error", message);
        return data;
    }
}
