package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Part of the replacement of the app's server: reviews, error reports, new varieties, growing
 * diaries and their rewards.
 * Tables: flower_replies (FlowerArea's reviews; a new review also moves the variety's score to the
 * mean with it and counts in its comment_num); corrections (error reports: flower_id, user_id,
 * content, pics); customer_varieties (varieties users propose: every field the form sends, the
 * picker fields as their titles, user_id, status 0 = not yet reviewed); diaries (FlowerArea's: one
 * row per grower and variety: the latest entry's content and pics, status 1 while it is only
 * "growing it"); diary_entries (the entries of a diary: diary_id, content, pics, time_create);
 * diary_rewards (forum_id, user_id: who gave a diary flowers, once each); forum_replies (comments
 * on a diary, forum_id the diary's id: id, user_id, reply_id the comment answered, parent_id the
 * thread's first comment or 0, content, pic, count_praise, time_create); a comment is a
 * message_reply (cate "13") for the diary's grower, a reply one for whom it answers; they come
 * through CommunityArea's comment paths, which share storeReply and threads with the notes.
 * The app URL-encodes the texts it posts (URLEncoder, UTF-8); they are stored decoded. Pictures
 * come as the upload's key, which FileArea answers as the file's URL.
 */
public class PostingArea implements Area {
    /** The replies shown under each comment of api/forum-reply-list. */
    static final int CHILDREN_SHOWN = 3;

    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("api/flower-reply", PostingArea::review);
        routes.put("api/correction", PostingArea::correction);
        routes.put("api/flower-customer-store", PostingArea::customerVariety);
        routes.put("api/cultivation-diary", PostingArea::diaryState);
        routes.put("api/cultivation-diary-store", PostingArea::diaryStore);
        routes.put("api/cultivation-diary-detail", PostingArea::diaryDetail);
        routes.put("api/cultivation-diary-detail-list", PostingArea::diaryEntries);
        routes.put("api/cultivation-diary-destroy", PostingArea::diaryEntryDestroy);
        routes.put("api/cultivation-diary-reward", PostingArea::reward);
    }

    /**
     * The caller's review of a variety: stars (score, 2..10), six sub-scores (0 unrated), text and
     * up to three pictures; one review per user and variety.
     */
    static Object review(Call call) {
        JSONObject user = call.user();
        JSONObject variety = FlowerArea.variety(call, "flower_id");
        int flowerId = variety.getIntValue("id");
        String content = decoded(call.param("content"));
        double score = number(call, "score");
        if (score <= 0 || score > 10) {
            return answer("1", "请给品种打分");
        }
        if (content.isEmpty()) {
            return answer("1", "请输入点评内容");
        }
        List<JSONObject> replies = FlowerArea.replies(call.store, flowerId);
        for (JSONObject reply : replies) {
            if (reply.getIntValue("user_id") == user.getIntValue("user_id")) {
                return answer("1", "你已经点评过该品种");
            }
        }
        JSONObject reply = new JSONObject(true);
        reply.put("flower_id", flowerId);
        reply.put("user_id", user.getIntValue("user_id"));
        reply.put("content", content);
        reply.put("score", plain(score));
        for (int i = 1; i <= 6; i++) {
            double sub = number(call, "score" + i);
            reply.put("score" + i, sub > 0 && sub <= 10 ? sub : 0);
        }
        reply.put("pics", pics(call));
        reply.put("praise_users", new JSONArray());
        reply.put("time_create", now());
        call.store.insert("flower_replies", reply);
        CommunityArea.reviewNote(call.store, reply);
        double mean = (variety.getDoubleValue("score") * replies.size() + score) / (replies.size() + 1);
        variety.put("score", String.format("%.1f", mean));
        variety.put("comment_num", variety.getIntValue("comment_num") + 1);
        return answer("0", "点评成功");
    }

    /** The caller's report of an error in a variety's entry: text and up to three pictures. */
    static Object correction(Call call) {
        JSONObject user = call.user();
        JSONObject variety = FlowerArea.variety(call, "flower_id");
        String content = decoded(call.param("content"));
        if (content.isEmpty()) {
            return answer("1", "请输入纠错内容");
        }
        JSONObject row = new JSONObject(true);
        row.put("flower_id", variety.getIntValue("id"));
        row.put("user_id", user.getIntValue("user_id"));
        row.put("content", content);
        row.put("pics", pics(call));
        row.put("time_create", now());
        call.store.insert("corrections", row);
        return answer("0", "提交成功，感谢你的纠错");
    }

    /** The form's fields of a proposed variety, the picker fields as the titles it shows. */
    static final String[] CUSTOMER_FIELDS = {"title_other", "title_register", "content", "power_sn", "system",
            "year", "pic", "area", "country", "brand", "plant_person", "personally", "color", "smell", "flower_type",
            "flower_structure", "flower_num", "flower_model", "flower_size", "flower_height", "leaf_color",
            "leaf_repeat", "leaf_make", "leat_height", "leat_width", "flower_sort", "flower_ci", "grow",
            "flower_number", "flower_repeat", "flower_period", "persist_illness", "persist_hot", "persist_cool",
            "scene", "method", "surface"};

    /**
     * A variety that is not in the catalogue, proposed by the caller: a picture and a Chinese name
     * are needed. Its answer's error is the one text the form shows.
     */
    static Object customerVariety(Call call) {
        JSONObject user = call.user();
        JSONObject row = new JSONObject(true);
        row.put("title", decoded(call.param("title")));
        row.put("title_en", decoded(call.param("title_en")));
        for (String field : CUSTOMER_FIELDS) {
            row.put(field, call.param(field));
        }
        if (row.getString("title").isEmpty() || row.getString("pic").isEmpty()) {
            return MyArea.result("1", "请上传图片并填写中文名");
        }
        row.put("user_id", user.getIntValue("user_id"));
        row.put("status", 0);
        row.put("time_create", now());
        call.store.insert("customer_varieties", row);
        return MyArea.result("0", "提交成功，审核通过后将收录");
    }

    /** The caller's diary of a variety, or null. */
    static JSONObject diaryOf(Store store, int userId, int flowerId) {
        for (JSONObject diary : store.table("diaries")) {
            if (diary.getIntValue("user_id") == userId && diary.getIntValue("flower_id") == flowerId) {
                return diary;
            }
        }
        return null;
    }

    /**
     * Where the caller's diary of a variety stands: today (time), the day of the diary today
     * counts as (day_num, 1 on the day it starts), when it started (start_time, today for a new
     * one), and whether the caller has none yet (is_first).
     */
    static Object diaryState(Call call) {
        JSONObject user = call.user();
        int flowerId = FlowerArea.variety(call, "flower_id").getIntValue("id");
        JSONObject diary = diaryOf(call.store, user.getIntValue("user_id"), flowerId);
        String today = LocalDate.now().toString();
        String start = diary == null ? today : date(diary.getString("time_create"));
        JSONObject data = new JSONObject(true);
        data.put("time", today);
        data.put("day_num", dayOf(start, today));
        data.put("start_time", start);
        data.put("is_first", diary == null);
        return data;
    }

    /**
     * Starts the caller's diary of a variety with status 1 ("growing it", no text), or adds an
     * entry (status 2: text and up to three pictures), starting the diary when there is none.
     */
    static Object diaryStore(Call call) {
        JSONObject user = call.user();
        JSONObject variety = FlowerArea.variety(call, "flower_id");
        int flowerId = variety.getIntValue("id");
        int status = call.intParam("status", 2);
        String content = decoded(call.param("content"));
        JSONObject diary = diaryOf(call.store, user.getIntValue("user_id"), flowerId);
        if (status == 1 && diary != null) {
            return answer("1", "你已经在种植该品种了");
        }
        if (status != 1 && content.isEmpty()) {
            return answer("1", "请输入分享内容");
        }
        if (diary == null) {
            diary = new JSONObject(true);
            diary.put("id", call.store.nextPostId());
            diary.put("flower_id", flowerId);
            diary.put("user_id", user.getIntValue("user_id"));
            diary.put("content", "");
            diary.put("status", 1);
            diary.put("pics", new JSONArray());
            diary.put("praise_users", new JSONArray());
            diary.put("time_create", now());
            call.store.insert("diaries", diary);
            variety.put("raise_num", variety.getIntValue("raise_num") + 1);
        }
        if (status == 1) {
            return answer("0", "已加入我的种植");
        }
        JSONObject entry = new JSONObject(true);
        entry.put("diary_id", diary.getIntValue("id"));
        entry.put("content", content);
        entry.put("pics", pics(call));
        entry.put("time_create", now());
        call.store.insert("diary_entries", entry);
        latest(call.store, diary);
        return answer("0", "发布成功");
    }

    /** The diary forum_id as FlowerPlantDetails reads it: its variety, its grower and the caller's follow, like and reward. */
    static Object diaryDetail(Call call) {
        JSONObject caller = call.optUser();
        JSONObject diary = diary(call);
        JSONObject variety = call.store.find("varieties", diary.getIntValue("flower_id"));
        JSONObject show = call.store.flowerShow(variety, caller);
        JSONObject data = new JSONObject(true);
        data.put("c_id", diary.getIntValue("id"));
        data.put("flower_id", variety.getIntValue("id"));
        data.put("flower_title", variety.getString("title"));
        data.put("flower_title_en", variety.getString("title_en"));
        data.put("flower_pic", variety.getString("pic"));
        data.put("flower_year", variety.getIntValue("year"));
        data.put("flower_score", variety.getString("score"));
        data.put("flower_brand", show.getString("brand"));
        data.put("flower_brand_pic", show.getString("brand_pic"));
        JSONObject attributes = call.store.object("attributes");
        JSONObject attr = variety.getJSONObject("attr");
        int country = attr == null ? 0 : attr.getIntValue("country");
        data.put("flower_country", Store.attribute(attributes, "country", country, "title"));
        data.put("flower_country_pic", Store.attribute(attributes, "country", country, "pic"));

        int authorId = diary.getIntValue("user_id");
        JSONObject author = call.store.find("users", "user_id", authorId);
        data.put("user_id", authorId);
        data.put("user_nickname", author == null ? "" : author.getString("nickname"));
        data.put("user_headimgurl", author == null ? "" : author.getString("headimgurl"));
        data.put("user_level_pic", "");
        data.put("user_level_head", "");
        data.put("user_area", author == null ? "" : (text(author, "area1") + " " + text(author, "area2")).trim());
        data.put("user_area_zone", author == null ? "" : text(author, "area_zone"));
        data.put("user_plant_scene", author == null ? "" : text(author, "plant_scene_title"));
        data.put("user_diary_create_time", date(diary.getString("time_create")));
        data.put("user_relation", caller != null && MyArea.relation(call.store, caller.getIntValue("user_id"), authorId) != null ? 1 : 0);
        JSONArray praises = FlowerArea.praiseUsers(diary);
        data.put("count_praise", praises.size());
        data.put("user_praise", caller != null && praises.contains(caller.getIntValue("user_id")));
        List<String> rewarders = new ArrayList<>();
        for (JSONObject reward : call.store.table("diary_rewards")) {
            if (reward.getIntValue("forum_id") == diary.getIntValue("id")) {
                JSONObject giver = call.store.find("users", "user_id", reward.getIntValue("user_id"));
                rewarders.add(giver == null ? "" : giver.getString("headimgurl"));
            }
        }
        Collections.reverse(rewarders);
        data.put("reward_list", rewarders.subList(0, Math.min(5, rewarders.size())));
        data.put("reward_total", rewarders.size());
        int replies = replies(call.store, diary.getIntValue("id"), -1).size();
        data.put("count_reply", replies);
        data.put("comment_count", replies);
        data.put("data_total", String.valueOf(entries(call.store, diary).size()));
        data.put("config", 0);
        return data;
    }

    /** The entries of the diary forum_id, newest first, as Diary reads them: day_num counts from the diary's start. */
    static Object diaryEntries(Call call) {
        JSONObject diary = diary(call);
        String start = date(diary.getString("time_create"));
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject entry : entries(call.store, diary)) {
            JSONObject item = new JSONObject(true);
            item.put("id", entry.getIntValue("id"));
            item.put("content", entry.getString("content"));
            item.put("day", date(entry.getString("time_create")));
            item.put("day_num", dayOf(start, date(entry.getString("time_create"))));
            item.put("pic", FlowerArea.picList(FlowerArea.urls(entry.getJSONArray("pics"))));
            shown.add(item);
        }
        Collections.reverse(shown);
        return HomeArea.list(shown, shown.size());
    }

    /** Deletes an entry (id) of the caller's own diary; the diary then shows its latest remaining entry. */
    static Object diaryEntryDestroy(Call call) {
        JSONObject user = call.user();
        JSONObject entry = call.store.find("diary_entries", call.intParam("id", 0));
        JSONObject diary = entry == null ? null : call.store.find("diaries", entry.getIntValue("diary_id"));
        if (diary == null) {
            throw ApiError.notFound("该日记不存在");
        }
        if (diary.getIntValue("user_id") != user.getIntValue("user_id")) {
            throw new ApiError(403, "403", "只能删除自己的日记");
        }
        call.store.table("diary_entries").remove(entry);
        latest(call.store, diary);
        return answer("0", "删除成功");
    }

    /** The caller gives the diary forum_id flowers: once per diary, and not to a diary of their own. */
    static Object reward(Call call) {
        JSONObject user = call.user();
        JSONObject diary = diary(call);
        int userId = user.getIntValue("user_id");
        if (diary.getIntValue("user_id") == userId) {
            throw ApiError.badRequest("不能给自己的日记送花");
        }
        for (JSONObject reward : call.store.table("diary_rewards")) {
            if (reward.getIntValue("forum_id") == diary.getIntValue("id") && reward.getIntValue("user_id") == userId) {
                throw ApiError.badRequest("你已经送过花了");
            }
        }
        JSONObject reward = new JSONObject(true);
        reward.put("forum_id", diary.getIntValue("id"));
        reward.put("user_id", userId);
        reward.put("time_create", now());
        call.store.insert("diary_rewards", reward);
        return answer("0", "送花成功");
    }

    /** A comment on the diary forum_id, or a reply to one of its comments (storeReply). */
    static Object replyStore(Call call) {
        return storeReply(call, diary(call), "13", decoded(call.param("content")));
    }

    /**
     * The caller's comment on post (a diary, or CommunityArea's note of category cate; reply_id
     * and parent_id 0), or a reply to its comment reply_id, in the thread of that comment's first
     * one; text or a picture is needed. data_list is the comment as NoteComment reads it.
     */
    static JSONObject storeReply(Call call, JSONObject post, String cate, String content) {
        JSONObject user = call.user();
        if (content.isEmpty() && call.param("pic").isEmpty()) {
            return answer("1", "请输入评论内容");
        }
        int replyId = call.intParam("reply_id", 0);
        int parentId = 0;
        if (replyId != 0) {
            JSONObject answered = call.store.find("forum_replies", replyId);
            if (answered == null || answered.getIntValue("forum_id") != post.getIntValue("id")) {
                throw ApiError.notFound("评论不存在");
            }
            parentId = answered.getIntValue("parent_id") != 0 ? answered.getIntValue("parent_id") : replyId;
        }
        JSONObject reply = new JSONObject(true);
        reply.put("forum_id", post.getIntValue("id"));
        reply.put("user_id", user.getIntValue("user_id"));
        reply.put("reply_id", replyId);
        reply.put("parent_id", parentId);
        reply.put("content", content);
        reply.put("pic", call.param("pic"));
        reply.put("count_praise", 0);
        reply.put("time_create", now());
        call.store.insert("forum_replies", reply);
        JSONObject answered = replyId != 0 ? call.store.find("forum_replies", replyId) : post;
        MessageArea.record(call.store, answered.getIntValue("user_id"), "message_reply", user.getIntValue("user_id"),
                post.getIntValue("id"), cate, content);
        JSONObject data = answer("0", "评论成功");
        data.put("data_list", replyShown(call.store, reply, user));
        return data;
    }

    /** The diary's comments (threads). */
    static Object replyList(Call call) {
        return threads(call, diary(call).getIntValue("id"));
    }

    /** The comments (thread starters) of post forumId, newest first, one page, each with its first replies. */
    static Object threads(Call call, int forumId) {
        JSONObject caller = call.optUser();
        List<JSONObject> found = replies(call.store, forumId, 0);
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject reply : call.page(found)) {
            JSONObject comment = replyShown(call.store, reply, caller);
            List<JSONObject> children = replies(call.store, forumId, reply.getIntValue("id"));
            List<JSONObject> child = new ArrayList<>();
            for (JSONObject row : children.subList(0, Math.min(CHILDREN_SHOWN, children.size()))) {
                child.add(replyShown(call.store, row, caller));
            }
            comment.put("child", child);
            comment.put("child_count", children.size());
            shown.add(comment);
        }
        return HomeArea.list(shown, found.size());
    }

    /** The comments of forum_id in the thread parentId (0: the thread starters, -1: all), newest first. */
    static List<JSONObject> replies(Store store, int forumId, int parentId) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject reply : store.table("forum_replies")) {
            if (reply.getIntValue("forum_id") == forumId && (parentId < 0 || reply.getIntValue("parent_id") == parentId)) {
                found.add(reply);
            }
        }
        Collections.reverse(found);
        return found;
    }

    /** A comment as NoteComment reads it: with its author, whom it answers, the caller's like and its replies' count. */
    static JSONObject replyShown(Store store, JSONObject reply, JSONObject caller) {
        JSONObject shown = (JSONObject) reply.clone();
        JSONObject author = store.find("users", "user_id", reply.getIntValue("user_id"));
        for (String field : new String[]{"nickname", "headimgurl", "area1", "area2", "area_zone"}) {
            shown.put(field, author == null ? "" : text(author, field));
        }
        shown.put("level_head_pic", "");
        JSONObject answered = store.find("forum_replies", reply.getIntValue("reply_id"));
        if (answered != null && answered.getIntValue("id") != reply.getIntValue("parent_id")) {
            JSONObject to = store.find("users", "user_id", answered.getIntValue("user_id"));
            shown.put("nickname_from", to == null ? "" : to.getString("nickname"));
        }
        boolean liked = false;
        for (JSONObject praise : store.table("praises")) {
            liked |= caller != null && praise.getIntValue("user_id") == caller.getIntValue("user_id")
                    && praise.getIntValue("reply_id") == reply.getIntValue("id");
        }
        shown.put("praise", liked ? 1 : 0);
        int children = 0;
        for (JSONObject row : store.table("forum_replies")) {
            children += row.getIntValue("parent_id") == reply.getIntValue("id") ? 1 : 0;
        }
        shown.put("count_reply", children);
        return shown;
    }

    /** The diary whose id the call gives as forum_id; a 404 when there is none. */
    static JSONObject diary(Call call) {
        JSONObject diary = call.store.find("diaries", call.intParam("forum_id", 0));
        if (diary == null) {
            throw ApiError.notFound("该日记不存在");
        }
        return diary;
    }

    /** The diary's entries, oldest first. */
    static List<JSONObject> entries(Store store, JSONObject diary) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject entry : store.table("diary_entries")) {
            if (entry.getIntValue("diary_id") == diary.getIntValue("id")) {
                found.add(entry);
            }
        }
        return found;
    }

    /** The diary takes its latest entry's text and pictures (none left: "growing it" only, status 1). */
    private static void latest(Store store, JSONObject diary) {
        List<JSONObject> entries = entries(store, diary);
        JSONObject last = entries.isEmpty() ? null : entries.get(entries.size() - 1);
        diary.put("content", last == null ? "" : last.getString("content"));
        diary.put("pics", last == null ? new JSONArray() : last.getJSONArray("pics"));
        diary.put("status", last == null ? 1 : 0);
    }

    /** picOne..picThree, those sent. */
    static JSONArray pics(Call call) {
        JSONArray pics = new JSONArray();
        for (String field : new String[]{"picOne", "picTwo", "picThree"}) {
            if (!call.param(field).isEmpty()) {
                pics.add(call.param(field));
            }
        }
        return pics;
    }

    /** A write's answer: errno ("0" done) and the messages the app shows (error). */
    static JSONObject answer(String errno, String message) {
        JSONObject data = new JSONObject(true);
        data.put("errno", errno);
        JSONArray messages = new JSONArray();
        messages.add(message);
        data.put("error", messages);
        return data;
    }

    /** A number parameter (the app sends ratings as floats, "8.0"); 0 when absent, a 400 when no number. */
    private static double number(Call call, String name) {
        String value = call.param(name);
        try {
            return value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(name + " must be a number");
        }
    }

    /** 8.0 as "8", 7.5 as "7.5". */
    private static String plain(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /** The app URL-encodes the texts it posts (URLEncoder, UTF-8): the text decoded and trimmed. */
    static String decoded(String text) {
        return StubServer.decode(text).trim();
    }

    private static String text(JSONObject row, String field) {
        return row.getString(field) == null ? "" : row.getString(field);
    }

    /** The day of the diary that date is: 1 on its start. */
    private static int dayOf(String start, String date) {
        return (int) ChronoUnit.DAYS.between(LocalDate.parse(start), LocalDate.parse(date)) + 1;
    }

    /** The date part of a time ("2024-03-20 10:00" gives "2024-03-20"). */
    private static String date(String time) {
        return time.length() >= 10 ? time.substring(0, 10) : time;
    }

    /** The time to the minute, as reviews, diaries and comments keep it: CommunityArea.now() without its seconds. */
    private static String now() {
        return CommunityArea.now().substring(0, 16);
    }
}
