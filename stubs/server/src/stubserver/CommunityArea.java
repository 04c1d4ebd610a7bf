package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the replacement of the app's server: the community: feeds, sign-in, notes, post pages, comments, likes, follows, reports.
 * Tables: notes (the posts: id, user_id, cate 0 a note, 1 a review of the variety flower_id with
 * its score, score_text and six sub-scores, standing for the variety's review flower_reply_id
 * when it has one; title, content, pic_list [{pic, pic_slide}], click, prize_count, count_reply,
 * time_create, time_last_reply); forum_replies (comments: id, forum_id, user_id, reply_id the
 * comment answered, parent_id the thread's first comment or 0 for one, content, pic,
 * time_create); praises (likes: user_id, forum_id, reply_id 0 for the post itself, time_create in
 * epoch seconds); content_excludes (user_id no longer sees the posts of excluded_id).
 * The feeds (api/forum-new-list) are WikiArea's; the follows (relations: user_id follows
 * followed_id) and the daily sign-in are MyArea's; reports (api/correction-inside,
 * record_id the post) are LoginArea's feedback. Comments and likes of growing diaries (PostingArea's
 * diaries) come through the same paths: a forum_id that is no note's is a diary's, its comments
 * are PostingArea's, and a like of the diary itself is one of its praise_users. Likes and
 * comments are messages (MessageArea.record) for whom they reach.
 */
public class CommunityArea implements Area {
    /** The error code the app reads as "this post was deleted". */
    static final String DELETED = "10002";

    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("api/forum-store", CommunityArea::store);
        routes.put("api/forum-detail", CommunityArea::detail);
        routes.put("api/forum-destroy", CommunityArea::destroy);
        routes.put("api/member-raise-destroy", CommunityArea::destroyReview);
        routes.put("api/user-praise-forum-click", CommunityArea::praise);
        routes.put("api/forum-reply-store", CommunityArea::replyStore);
        routes.put("api/forum-reply-list", CommunityArea::replyList);
        routes.put("api/forum-reply-child-list", CommunityArea::childList);
        routes.put("api/forum-reply-destroy", CommunityArea::replyDestroy);
        routes.put("api/user-content-exclude", CommunityArea::exclude);
    }

    /** Publishes the caller's note: title, content (as the app sends them, URL-encoded) and up to three pictures (upload keys). */
    static Object store(Call call) {
        JSONObject user = call.user();
        String title = PostingArea.decoded(call.param("title"));
        String content = PostingArea.decoded(call.param("content"));
        if (title.isEmpty() && content.isEmpty()) {
            return PostingArea.answer("1", "请输入笔记内容");
        }
        String now = now();
        JSONObject note = new JSONObject(true);
        note.put("id", call.store.nextPostId());
        note.put("user_id", user.getIntValue("user_id"));
        note.put("cate", call.intParam("cate", 0));
        note.put("title", title);
        note.put("content", content);
        note.put("flower_id", "");
        note.put("pic_list", FlowerArea.picList(PostingArea.pics(call)));
        note.put("click", "0");
        note.put("prize_count", 0);
        note.put("count_reply", 0);
        note.put("time_create", now);
        note.put("time_last_reply", now);
        call.store.insert("notes", note);
        return PostingArea.answer("0", "发布成功");
    }

    /**
     * A variety's review (flower_replies) is a post of the 点评 feed too: a note of cate 1 standing
     * for it, whose id is the review's forum_id.
     */
    static void reviewNote(Store store, JSONObject reply) {
        JSONObject review = FlowerArea.comment(store, reply, null);
        JSONObject note = new JSONObject(true);
        note.put("id", store.nextPostId());
        reply.put("forum_id", note.getIntValue("id"));
        note.put("user_id", reply.getIntValue("user_id"));
        note.put("cate", 1);
        note.put("title", "");
        note.put("content", reply.getString("content"));
        note.put("flower_id", reply.getString("flower_id"));
        note.put("flower_reply_id", reply.getIntValue("id"));
        for (String field : new String[]{"score", "score_text"}) {
            note.put(field, review.getString(field));
        }
        for (int i = 1; i <= 6; i++) {
            String score = FlowerArea.SUB_SCORES[i - 1];
            note.put(score, reply.getDoubleValue("score" + i) > 0 ? review.getString(score) : "0");
        }
        note.put("pic_list", review.get("pic_list"));
        note.put("click", "0");
        note.put("prize_count", 0);
        note.put("count_reply", 0);
        note.put("time_create", reply.get("time_create"));
        note.put("time_last_reply", reply.get("time_create"));
        store.insert("notes", note);
    }

    /** One post as the app's NoteDetatils reads it; error 10002 when it is gone. */
    static Object detail(Call call) {
        JSONObject note = note(call, "id");
        JSONObject shown = noteFor(call.store, note, call.optUser());
        shown.put("flower_id", note.getIntValue("flower_id"));
        shown.remove("time_last_reply");
        List<String> pics = MyArea.pics(shown);
        shown.put("pic", pics);
        shown.put("pic_list", pics);
        JSONObject variety = call.store.find("varieties", note.getIntValue("flower_id"));
        if (variety != null) {
            JSONObject info = new JSONObject(true);
            info.put("title", variety.getString("title"));
            info.put("title_en", variety.getString("title_en"));
            info.put("pic", variety.getString("pic"));
            info.put("score", variety.getString("score"));
            info.put("year", variety.getIntValue("year"));
            info.put("brand", call.store.find("brands", variety.getIntValue("brand_id")));
            info.put("country", shown.getString("flower_country"));
            for (String score : FlowerArea.SUB_SCORES) {
                info.put(score, note.getString(score) == null ? "0" : note.getString(score));
            }
            shown.put("flower_info", info);
        }
        JSONObject data = new JSONObject(true);
        data.put("this_data", shown);
        return data;
    }

    /**
     * A note as the app's Note bean reads it in a feed: WikiArea's note with its author and the
     * caller's like and follow, and for a review its variety (flower_name, flower_pic...).
     */
    public static JSONObject noteFor(Store store, JSONObject note, JSONObject caller) {
        JSONObject shown = WikiArea.noteShow(store, note, caller);
        JSONObject variety = store.find("varieties", note.getIntValue("flower_id"));
        if (variety != null) {
            JSONObject flower = store.flowerShow(variety, null);
            shown.put("flower_name", variety.getString("title"));
            shown.put("flower_name_en", variety.getString("title_en"));
            shown.put("flower_pic", variety.getString("pic"));
            shown.put("flower_score", variety.getString("score"));
            shown.put("flower_year", variety.getIntValue("year"));
            shown.put("flower_brand", flower.getString("brand"));
            shown.put("flower_brand_pic", flower.getString("brand_pic"));
            JSONObject attributes = store.object("attributes");
            JSONObject attr = variety.getJSONObject("attr");
            if (attributes != null && attr != null) {
                shown.put("flower_country", Store.attribute(attributes, "country", attr.getIntValue("country"), "title"));
            }
        }
        if (shown.get("pic_list") == null) {
            shown.put("pic_list", new JSONArray());
        }
        return shown;
    }

    /** Whether the caller has shielded the note's author (api/user-content-exclude). */
    public static boolean shielded(Store store, JSONObject caller, JSONObject note) {
        if (caller != null) {
            for (JSONObject exclude : store.table("content_excludes")) {
                if (exclude.getIntValue("user_id") == caller.getIntValue("user_id")
                        && exclude.getIntValue("excluded_id") == note.getIntValue("user_id")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Deletes the caller's own post forum_id, with its comments and likes. */
    static Object destroy(Call call) {
        JSONObject user = call.user();
        JSONObject note = note(call, "forum_id");
        mine(note, user);
        remove(call.store, note);
        return PostingArea.answer("0", "删除成功");
    }

    /**
     * Deletes the caller's own review id: a post of cate 1 (with the variety's review it stands
     * for, flower_reply_id), or a variety's review (flower_replies) with the post that stands for it.
     */
    static Object destroyReview(Call call) {
        JSONObject user = call.user();
        int id = call.intParam("id", 0);
        JSONObject note = call.store.find("notes", id);
        JSONObject review = note == null ? call.store.find("flower_replies", id)
                : note.getIntValue("flower_reply_id") == 0 ? null : call.store.find("flower_replies", note.getIntValue("flower_reply_id"));
        if (note == null && review == null) {
            throw new ApiError(404, DELETED, "该内容已被删除");
        }
        mine(note != null ? note : review, user);
        if (note != null) {
            remove(call.store, note);
        }
        if (review != null) {
            call.store.table("flower_replies").remove(review);
            JSONObject post = call.store.find("notes", review.getIntValue("forum_id"));
            if (post != null) {
                remove(call.store, post);
            }
        }
        return PostingArea.answer("0", "删除成功");
    }

    private static void mine(JSONObject content, JSONObject user) {
        if (content.getIntValue("user_id") != user.getIntValue("user_id")) {
            throw new ApiError(403, "403", "只能删除自己的内容");
        }
    }

    /** Takes the note away, with its comments and likes. */
    private static void remove(Store store, JSONObject note) {
        int id = note.getIntValue("id");
        store.table("notes").remove(note);
        store.table("forum_replies").removeIf(reply -> reply.getIntValue("forum_id") == id);
        store.table("praises").removeIf(praise -> praise.getIntValue("forum_id") == id);
    }

    /**
     * Likes the post forum_id (reply_id 0) or its comment reply_id for the caller, or takes the
     * like back when there is one: each user counts once. store is the new count. The post may be
     * a note or a growing diary, whose own likes are its praise_users.
     */
    static Object praise(Call call) {
        JSONObject user = call.user();
        int forumId = call.intParam("forum_id", 0);
        JSONObject note = call.store.find("notes", forumId);
        JSONObject diary = note == null ? call.store.find("diaries", forumId) : null;
        if (note == null && diary == null) {
            throw new ApiError(404, DELETED, "该内容已被删除");
        }
        int replyId = call.intParam("reply_id", 0);
        JSONObject reply = null;
        if (replyId != 0) {
            reply = call.store.find("forum_replies", replyId);
            if (reply == null || reply.getIntValue("forum_id") != forumId) {
                throw ApiError.notFound("评论不存在");
            }
        }
        int userId = user.getIntValue("user_id");
        boolean liked;
        int count = 0;
        if (diary != null && reply == null) {
            JSONArray users = FlowerArea.praiseUsers(diary);
            liked = !users.remove((Object) userId);
            if (liked) {
                users.add(userId);
            }
            count = users.size();
        } else {
            JSONObject praise = praiseOf(call.store, userId, forumId, replyId);
            liked = praise == null;
            if (liked) {
                praise = new JSONObject(true);
                praise.put("user_id", userId);
                praise.put("forum_id", forumId);
                praise.put("reply_id", replyId);
                praise.put("time_create", System.currentTimeMillis() / 1000);
                call.store.insert("praises", praise);
            } else {
                call.store.table("praises").remove(praise);
            }
            for (JSONObject row : call.store.table("praises")) {
                count += row.getIntValue("forum_id") == forumId && row.getIntValue("reply_id") == replyId ? 1 : 0;
            }
            (reply == null ? note : reply).put(reply == null ? "prize_count" : "count_praise", count);
        }
        if (liked) {
            JSONObject target = reply != null ? reply : note != null ? note : diary;
            String title = reply == null && note != null ? note.getString("title") : null;
            String text = title != null && !title.isEmpty() ? title : target.getString("content");
            MessageArea.record(call.store, target.getIntValue("user_id"), "message_praise", userId, forumId, cate(note), text);
        }
        JSONObject data = new JSONObject(true);
        data.put("store", count);
        data.put("info", new JSONArray());
        return data;
    }

    /**
     * Comments on the post forum_id (reply_id and parent_id 0) or replies to its comment reply_id,
     * in the thread of reply_id's first comment. The content comes URL-encoded, as the app sends
     * it; a comment with neither text nor picture is refused. A diary's are PostingArea's.
     */
    static Object replyStore(Call call) {
        if (ofDiary(call)) {
            return PostingArea.replyStore(call);
        }
        JSONObject note = note(call, "forum_id");
        JSONObject data = PostingArea.storeReply(call, note, cate(note), PostingArea.decoded(call.param("content")));
        if ("0".equals(data.getString("errno"))) {
            recountReplies(call.store, note);
            note.put("time_last_reply", now());
        }
        return data;
    }

    /** The post's comments (PostingArea's threads). A diary's are PostingArea's. */
    static Object replyList(Call call) {
        if (ofDiary(call)) {
            return PostingArea.replyList(call);
        }
        return PostingArea.threads(call, note(call, "forum_id").getIntValue("id"));
    }

    /** The replies in the thread of comment reply_id, newest first, one page. */
    static Object childList(Call call) {
        JSONObject parent = call.store.find("forum_replies", call.intParam("reply_id", 0));
        if (parent == null) {
            throw ApiError.notFound("评论不存在");
        }
        List<JSONObject> found = PostingArea.replies(call.store, parent.getIntValue("forum_id"), parent.getIntValue("id"));
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject row : call.page(found)) {
            shown.add(PostingArea.replyShown(call.store, row, call.optUser()));
        }
        return HomeArea.list(shown, found.size());
    }

    /** Deletes the caller's own comment id, and the replies in its thread. */
    static Object replyDestroy(Call call) {
        JSONObject user = call.user();
        JSONObject reply = call.store.find("forum_replies", call.intParam("id", 0));
        if (reply == null) {
            throw ApiError.notFound("评论不存在");
        }
        if (reply.getIntValue("user_id") != user.getIntValue("user_id")) {
            throw new ApiError(403, "403", "只能删除自己的评论");
        }
        int id = reply.getIntValue("id");
        call.store.table("forum_replies").removeIf(row -> row.getIntValue("id") == id || row.getIntValue("parent_id") == id);
        call.store.table("praises").removeIf(praise -> praise.getIntValue("reply_id") == id);
        JSONObject note = call.store.find("notes", reply.getIntValue("forum_id"));
        if (note != null) {
            recountReplies(call.store, note);
        }
        return PostingArea.answer("0", "删除成功");
    }

    /**
     * The caller no longer sees the posts of the author of post forum_id (or of the variety review
     * flower_reply_id) in the feeds.
     */
    static Object exclude(Call call) {
        JSONObject user = call.user();
        JSONObject content = call.param("forum_id").isEmpty()
                ? call.store.find("flower_replies", call.intParam("flower_reply_id", 0))
                : call.store.find("notes", call.intParam("forum_id", 0));
        if (content == null) {
            throw ApiError.notFound("内容不存在");
        }
        JSONObject exclude = new JSONObject(true);
        exclude.put("user_id", user.getIntValue("user_id"));
        exclude.put("excluded_id", content.getIntValue("user_id"));
        exclude.put("forum_id", call.intParam("forum_id", 0));
        exclude.put("flower_reply_id", call.intParam("flower_reply_id", 0));
        call.store.insert("content_excludes", exclude);
        return PostingArea.answer("0", "屏蔽成功");
    }

    /** The note whose id is the param; error 10002 (deleted) when there is none. */
    private static JSONObject note(Call call, String param) {
        JSONObject note = call.store.find("notes", call.intParam(param, 0));
        if (note == null) {
            throw new ApiError(404, DELETED, "该内容已被删除");
        }
        return note;
    }

    /** Whether the call's forum_id is no note's but a growing diary's. */
    private static boolean ofDiary(Call call) {
        return call.store.find("notes", call.intParam("forum_id", 0)) == null && call.store.find("diaries", call.intParam("forum_id", 0)) != null;
    }

    static JSONObject praiseOf(Store store, int userId, int forumId, int replyId) {
        for (JSONObject praise : store.table("praises")) {
            if (praise.getIntValue("user_id") == userId && praise.getIntValue("forum_id") == forumId
                    && praise.getIntValue("reply_id") == replyId) {
                return praise;
            }
        }
        return null;
    }

    private static void recountReplies(Store store, JSONObject note) {
        note.put("count_reply", PostingArea.replies(store, note.getIntValue("id"), -1).size());
    }

    /** The post's cate as messages give it: a note's, "13" for a diary. */
    private static String cate(JSONObject note) {
        return note == null ? "13" : String.valueOf(note.getIntValue("cate"));
    }

    /** The time to the second, as notes keep it ("2024-03-20 10:00:00"). */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
