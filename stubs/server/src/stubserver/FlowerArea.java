package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the replacement of the app's server: a variety's page and its lists: details, reviews,
 * review photos, diaries, awards, likes.
 * Its tables (seed-flower.json): flower_details (an object: per-variety texts keyed by id),
 * flower_replies (reviews: id, flower_id, user_id, content, score "2".."10", score1..score6 the
 * sub-scores on the same scale and in the app's form (8.0), 0 unrated, pics [urls],
 * praise_users [user ids], time_create, forum_id the community's note that stands for the
 * review, CommunityArea.reviewNote),
 * diaries (id, flower_id, user_id, content, status 1 = only "growing it", pics, praise_users,
 * time_create; the app passes a diary's id as forum_id, and its replies are the forum_replies rows
 * with that forum_id), awards, buy_resources and authorized_units (each with flower_id), and
 * flower_recommend ({flower_id, user_id}: who recommends which variety; the variety's
 * recommend_num counts them).
 */
public class FlowerArea implements Area {
    static final int DETAIL_REPLY_PICS = 8;
    static final int DETAIL_DIARIES = 3;
    static final int DETAIL_AWARDS = 3;
    static final int FAVOR_SIZE = 12;
    static final int SIMILAR_SIZE = 6;
    static final String UNRATED = "未评分";
    static final String[] SCORE_TEXTS = {"很差", "较差", "还行", "推荐", "力荐"};
    /** The texts of a variety's page that only some varieties have: "" (a hidden row) when absent. */
    static final String[] TEXTS = {"content", "color_bg", "application_name", "system_left", "system_right",
            "plant_person", "personally", "power_sn", "title_register", "flower_num", "flower_number",
            "flower_size", "flower_height", "flower_period", "flower_repeat", "leaf_color", "leaf_repeat",
            "leaf_make", "leat_height", "leat_width", "method", "surface", "numer_edit"};
    static final String[] SUB_SCORES = {"score_persist", "score_grow", "score_smell", "score_repeat",
            "score_flower_num", "score_period"};

    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("api/flower-detail", FlowerArea::detail);
        routes.put("api/flower-reply-list", FlowerArea::replyList);
        routes.put("api/flower-detail-pic-list", FlowerArea::picList);
        routes.put("api/forum-diary-list", FlowerArea::diaryList);
        routes.put("api/trials-awards", FlowerArea::awards);
        routes.put("api/member-recommend-click", FlowerArea::recommend);
        routes.put("api/user-praise-flower-click", FlowerArea::praiseReply);
        routes.put("share/flower", FlowerArea::sharePage);
    }

    /** The variety's row; a 404 when there is none. */
    static JSONObject variety(Call call, String param) {
        JSONObject variety = call.store.find("varieties", call.intParam(param, 0));
        if (variety == null) {
            throw ApiError.notFound("该品种不存在");
        }
        return variety;
    }

    /** The variety's shared page (its url_share): its name and picture. */
    static Object sharePage(Call call) {
        JSONObject variety = variety(call, "id");
        return WikiArea.html(variety.getString("title"), "<img src=\"" + variety.getString("pic") + "\">");
    }

    /** A variety's page as FlowerDetails reads it, with the caller's own state. */
    static Object detail(Call call) {
        JSONObject user = call.optUser();
        JSONObject variety = variety(call, "id");
        int id = variety.getIntValue("id");
        JSONObject details = call.store.flowerShow(variety, user);
        JSONObject texts = call.store.object("flower_details");
        if (texts != null && texts.getJSONObject(String.valueOf(id)) != null) {
            details.putAll(texts.getJSONObject(String.valueOf(id)));
        }
        for (String text : TEXTS) {
            details.putIfAbsent(text, "");
        }
        JSONObject brand = call.store.find("brands", variety.getIntValue("brand_id"));
        details.put("brand", brand);
        JSONObject attributes = call.store.object("attributes");
        JSONObject attr = variety.getJSONObject("attr");
        if (attributes != null && attr != null) {
            // FlowerDetails holds these two as titles, where FlowerShow holds their ids
            for (String field : new String[]{"country", "system"}) {
                details.put(field, Store.attribute(attributes, field, attr.getIntValue(field), "title"));
            }
            details.put("country_pic", Store.attribute(attributes, "country", attr.getIntValue("country"), "pic"));
        }
        details.put("time_update", new SimpleDateFormat("yyyy-MM-dd").format(new Date(variety.getLongValue("time_update") * 1000)));
        details.put("url_share", call.store.base + "share/flower?id=" + id);
        details.put("store", details.getIntValue("recommend"));

        List<JSONObject> replies = replies(call.store, id);
        details.put("raise_num", replies.size());
        details.put("comment_num", replies.size());
        details.put("raise", user != null && byUser(replies, user) ? 1 : 0);
        scores(details, replies, call.store);
        List<String> pics = replyPics(replies);
        details.put("flower_reply_pic_list", pics.subList(0, Math.min(DETAIL_REPLY_PICS, pics.size())));
        details.put("flower_reply_pic_list_size", pics.size());

        List<JSONObject> diaries = new ArrayList<>();
        Set<Integer> growers = new LinkedHashSet<>();
        for (JSONObject diary : call.store.table("diaries")) {
            if (diary.getIntValue("flower_id") == id) {
                growers.add(diary.getIntValue("user_id"));
                if (diary.getIntValue("status") != 1) {
                    diaries.add(diary);
                }
            }
        }
        diaries.sort(order("default"));
        details.put("isPlant", user != null && growers.contains(user.getIntValue("user_id")) ? 1 : 0);
        details.put("raising_num", growers.size());
        List<JSONObject> diaryItems = new ArrayList<>();
        for (JSONObject diary : diaries.subList(0, Math.min(DETAIL_DIARIES, diaries.size()))) {
            diaryItems.add(diaryItem(call.store, diary, user));
        }
        details.put("cultivation_diary_data", diaryItems);

        List<JSONObject> tags = new ArrayList<>();
        JSONArray tagIds = variety.getJSONArray("tags");
        for (Object tagId : tagIds == null ? new JSONArray() : tagIds) {
            JSONObject tag = call.store.find("tags", ((Number) tagId).intValue());
            if (tag != null) {
                tags.add(tag);
            }
        }
        details.put("tag_list", tags);
        details.put("buy_resource", ofFlower(call.store, "buy_resources", id));
        details.put("authorized_unit", ofFlower(call.store, "authorized_units", id));
        List<JSONObject> awards = awards(call.store, id);
        details.put("trials", awards.subList(0, Math.min(DETAIL_AWARDS, awards.size())));

        List<JSONObject> favor = new ArrayList<>();
        List<JSONObject> similar = new ArrayList<>();
        for (JSONObject other : call.store.table("varieties")) {
            if (other.getIntValue("id") == id) {
                continue;
            }
            JSONArray otherTags = other.getJSONArray("tags");
            if (favor.size() < FAVOR_SIZE && tagIds != null && otherTags != null
                    && !Collections.disjoint(tagIds, otherTags)) {
                favor.add(call.store.flowerShow(other, user));
            }
            JSONObject otherAttr = other.getJSONObject("attr");
            if (similar.size() < SIMILAR_SIZE && attr != null && otherAttr != null
                    && attr.getIntValue("color") == otherAttr.getIntValue("color")) {
                similar.add(call.store.flowerShow(other, user));
            }
        }
        details.put("favor_list", favor);
        details.put("similar_list", similar);
        JSONObject data = new JSONObject(true);
        data.put("this_data", details);
        return data;
    }

    /**
     * The score bands (num_score_json: score10..score2 as the percentage of reviews with that
     * score), the sub-score averages (num_single_json: score1..score6, "未评分" when none rated),
     * the count of reviews with sub-scores (num_single) and the reviewers' pictures.
     */
    static void scores(JSONObject details, List<JSONObject> replies, Store store) {
        JSONObject bands = new JSONObject(true);
        for (int band = 10; band >= 2; band -= 2) {
            int count = 0;
            for (JSONObject reply : replies) {
                count += (int) Math.ceil(reply.getDoubleValue("score") / 2) * 2 == band ? 1 : 0;
            }
            bands.put("score" + band, replies.isEmpty() ? 0 : count * 100 / replies.size());
        }
        details.put("num_score_json", bands);
        JSONObject singles = new JSONObject(true);
        List<String> heads = new ArrayList<>();
        List<String> singleHeads = new ArrayList<>();
        int rated = 0;
        for (int i = 1; i <= 6; i++) {
            double sum = 0;
            int count = 0;
            for (JSONObject reply : replies) {
                if (reply.getDoubleValue("score" + i) > 0) {
                    sum += reply.getDoubleValue("score" + i);
                    count++;
                }
            }
            singles.put("score" + i, count == 0 ? UNRATED : String.format("%.1f", sum / count));
        }
        for (JSONObject reply : replies) {
            JSONObject author = store.find("users", "user_id", reply.getIntValue("user_id"));
            String head = author == null ? "" : author.getString("headimgurl");
            heads.add(head);
            if (hasSubScores(reply)) {
                rated++;
                singleHeads.add(head);
            }
        }
        details.put("num_single_json", singles);
        details.put("num_single", rated);
        details.put("recommend_headimgurl", heads.subList(0, Math.min(5, heads.size())));
        details.put("recommend_headimgurl_single", singleHeads.subList(0, Math.min(5, singleHeads.size())));
    }

    /** A variety's reviews, sorted by type: hot (most liked), new (newest), default (with photos, then newest). */
    static Object replyList(Call call) {
        JSONObject user = call.optUser();
        List<JSONObject> replies = replies(call.store, variety(call, "flower_id").getIntValue("id"));
        replies.sort(order(call.param("type")));
        List<JSONObject> page = new ArrayList<>();
        for (JSONObject reply : call.page(replies)) {
            page.add(comment(call.store, reply, user));
        }
        return HomeArea.list(page, replies.size());
    }

    /** The photos of a variety's reviews, newest first, one page: {pic_list, total}. */
    static Object picList(Call call) {
        List<JSONObject> replies = replies(call.store, variety(call, "id").getIntValue("id"));
        replies.sort(order("new"));
        List<String> pics = replyPics(replies);
        JSONObject data = new JSONObject(true);
        data.put("pic_list", call.page(pics));
        data.put("total", pics.size());
        return data;
    }

    /** A variety's diary entries (not the bare "growing it" marks), sorted as the reviews are. */
    static Object diaryList(Call call) {
        JSONObject user = call.optUser();
        int id = variety(call, "flower_id").getIntValue("id");
        List<JSONObject> diaries = new ArrayList<>();
        for (JSONObject diary : call.store.table("diaries")) {
            if (diary.getIntValue("flower_id") == id && diary.getIntValue("status") != 1) {
                diaries.add(diary);
            }
        }
        diaries.sort(order(call.param("type")));
        List<JSONObject> page = new ArrayList<>();
        for (JSONObject diary : call.page(diaries)) {
            page.add(diaryItem(call.store, diary, user));
        }
        return HomeArea.list(page, diaries.size());
    }

    /** Every award of a variety, newest year first. */
    static Object awards(Call call) {
        List<JSONObject> awards = awards(call.store, variety(call, "id").getIntValue("id"));
        return HomeArea.list(awards, awards.size());
    }

    static List<JSONObject> awards(Store store, int flowerId) {
        List<JSONObject> awards = ofFlower(store, "awards", flowerId);
        awards.sort(Comparator.comparing((JSONObject award) -> award.getString("year")).reversed());
        return awards;
    }

    /**
     * Recommends the variety for the caller, or takes the recommendation back when the caller
     * already recommends it: {store: 1 or 0, info: []}; the variety's recommend_num follows.
     */
    static Object recommend(Call call) {
        JSONObject user = call.user();
        JSONObject variety = variety(call, "flower_id");
        int id = variety.getIntValue("id");
        JSONObject mine = null;
        for (JSONObject row : call.store.table("flower_recommend")) {
            if (row.getIntValue("flower_id") == id && row.getIntValue("user_id") == user.getIntValue("user_id")) {
                mine = row;
            }
        }
        if (mine != null) {
            call.store.table("flower_recommend").remove(mine);
        } else {
            JSONObject row = new JSONObject(true);
            row.put("flower_id", id);
            row.put("user_id", user.getIntValue("user_id"));
            call.store.table("flower_recommend").add(row);
        }
        variety.put("recommend_num", Math.max(0, variety.getIntValue("recommend_num") + (mine != null ? -1 : 1)));
        JSONObject data = new JSONObject(true);
        data.put("store", mine != null ? 0 : 1);
        data.put("info", new JSONArray());
        return data;
    }

    /** Likes a review, or takes the like back: {store: the review's new like count, info: []}. */
    static Object praiseReply(Call call) {
        JSONObject user = call.user();
        JSONObject reply = call.store.find("flower_replies", call.intParam("reply_id", 0));
        if (reply == null) {
            throw ApiError.notFound("该评论不存在");
        }
        JSONArray praises = praiseUsers(reply);
        Integer me = user.getIntValue("user_id");
        if (!praises.remove(me)) {
            praises.add(me);
        }
        JSONObject data = new JSONObject(true);
        data.put("store", praises.size());
        data.put("info", new JSONArray());
        return data;
    }

    /** A review as the app's Comment reads it, with its author and the caller's like and follow. */
    public static JSONObject comment(Store store, JSONObject reply, JSONObject caller) {
        JSONObject comment = new JSONObject(true);
        comment.put("id", reply.getIntValue("id"));
        comment.put("forum_id", reply.getIntValue("forum_id"));
        author(store, comment, reply.getIntValue("user_id"), caller);
        comment.put("content", reply.getString("content"));
        comment.put("score", reply.getString("score"));
        int stars = (int) Math.ceil(reply.getDoubleValue("score") / 2);
        comment.put("score_text", SCORE_TEXTS[Math.max(1, Math.min(5, stars)) - 1]);
        for (int i = 1; i <= 6; i++) {
            comment.put(SUB_SCORES[i - 1], reply.getDoubleValue("score" + i) > 0 ? reply.getString("score" + i) : UNRATED);
        }
        comment.put("pic_list", picList(urls(reply.getJSONArray("pics"))));
        JSONArray praises = praiseUsers(reply);
        comment.put("prize_count", praises.size());
        comment.put("is_prize", caller != null && praises.contains(caller.getIntValue("user_id")));
        comment.put("time_create", reply.getString("time_create"));
        return comment;
    }

    /** A diary entry as the app's FlowerPlantItem reads it. */
    public static JSONObject diaryItem(Store store, JSONObject diary, JSONObject caller) {
        JSONObject item = new JSONObject(true);
        item.put("id", diary.getIntValue("id"));
        author(store, item, diary.getIntValue("user_id"), caller);
        item.put("area", (item.getString("area1") + " " + item.getString("area2")).trim());
        item.put("title", diary.getString("content"));
        JSONArray praises = praiseUsers(diary);
        item.put("count_praise", String.valueOf(praises.size()));
        item.put("count_reply", String.valueOf(PostingArea.replies(store, diary.getIntValue("id"), -1).size()));
        item.put("is_zan", caller != null && praises.contains(caller.getIntValue("user_id")));
        return item;
    }

    /** The author's fields of a review or diary, and whether the caller follows the author (relations). */
    private static void author(Store store, JSONObject into, int userId, JSONObject caller) {
        JSONObject author = store.find("users", "user_id", userId);
        into.put("user_id", userId);
        into.put("nickname", author == null ? "" : author.getString("nickname"));
        into.put("headimgurl", author == null ? "" : author.getString("headimgurl"));
        into.put("level", author == null ? "1" : author.getString("level"));
        into.put("level_pic", "");
        into.put("level_head_pic", "");
        for (String field : new String[]{"area1", "area2", "area_zone"}) {
            into.put(field, author == null || author.getString(field) == null ? "" : author.getString(field));
        }
        into.put("followed", caller != null && MyArea.relation(store, caller.getIntValue("user_id"), userId) != null ? 1 : 0);
    }

    /** hot: most liked first; new: newest (largest id) first; else those with photos first, then newest. */
    static Comparator<JSONObject> order(String type) {
        Comparator<JSONObject> newest = Comparator.comparing((JSONObject row) -> row.getIntValue("id")).reversed();
        if (type.equals("hot")) {
            return Comparator.comparing((JSONObject row) -> praiseUsers(row).size()).reversed().thenComparing(newest);
        }
        if (type.equals("new")) {
            return newest;
        }
        return Comparator.comparing((JSONObject row) -> urls(row.getJSONArray("pics")).isEmpty()).thenComparing(newest);
    }

    static List<JSONObject> replies(Store store, int flowerId) {
        return ofFlower(store, "flower_replies", flowerId);
    }

    /** The rows of the table with this flower_id, in table order. */
    static List<JSONObject> ofFlower(Store store, String table, int flowerId) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : store.table(table)) {
            if (row.getIntValue("flower_id") == flowerId) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static List<String> replyPics(List<JSONObject> replies) {
        List<String> pics = new ArrayList<>();
        for (JSONObject reply : replies) {
            pics.addAll(urls(reply.getJSONArray("pics")));
        }
        return pics;
    }

    /** The pictures as the app's pic lists read them: [{pic, pic_slide}]. */
    static JSONArray picList(List<?> urls) {
        JSONArray pics = new JSONArray();
        for (Object url : urls) {
            JSONObject pic = new JSONObject(true);
            pic.put("pic", url);
            pic.put("pic_slide", url);
            pics.add(pic);
        }
        return pics;
    }

    /** The non-empty urls of a pics array (absent: none). */
    static List<String> urls(JSONArray pics) {
        List<String> urls = new ArrayList<>();
        for (Object pic : pics == null ? new JSONArray() : pics) {
            if (pic != null && !pic.toString().isEmpty()) {
                urls.add(pic.toString());
            }
        }
        return urls;
    }

    /** The row's praise_users, created empty when absent. */
    static JSONArray praiseUsers(JSONObject row) {
        if (row.getJSONArray("praise_users") == null) {
            row.put("praise_users", new JSONArray());
        }
        return row.getJSONArray("praise_users");
    }

    private static boolean byUser(List<JSONObject> rows, JSONObject user) {
        for (JSONObject row : rows) {
            if (row.getIntValue("user_id") == user.getIntValue("user_id")) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasSubScores(JSONObject reply) {
        for (int i = 1; i <= 6; i++) {
            if (reply.getDoubleValue("score" + i) > 0) {
                return true;
            }
        }
        return false;
    }
}
