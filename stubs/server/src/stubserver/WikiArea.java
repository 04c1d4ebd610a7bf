package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the replacement of the app's server: the wiki (article categories, articles, their web
 * pages and users' bookmarks), the glossary, notices and search.
 * Tables: article_categories (parent_id 0 for the top ones, whose children are the rows with their
 * id as parent_id), articles (cate: the id of their category), collects (the bookmarks: user_id,
 * recode_id, type "article"), dictionary (the glossary's terms: letter, title, subtitle, content),
 * pages (notices are category 1), notes (the community's notes: user_id, cate, title, content...)
 * and users.
 */
public class WikiArea implements Area {
    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("api/article-cate", WikiArea::articleCate);
        routes.put("api/article", WikiArea::article);
        routes.put("api/article-detail", WikiArea::articleDetail);
        routes.put("api/article-url", call -> url(call, "articles", "h5/article"));
        routes.put("h5/article", call -> page(call, "articles"));
        routes.put("api/user-collect", WikiArea::collect);
        routes.put("api/user-collect-destroy", WikiArea::collectDestroy);
        routes.put("api/dictionary", WikiArea::dictionary);
        routes.put("api/dictionary-detail", call -> thisData(row(call, "dictionary")));
        routes.put("api/dictionary-url", call -> url(call, "dictionary", "h5/dictionary"));
        routes.put("h5/dictionary", call -> page(call, "dictionary"));
        routes.put("api/page-info-list", WikiArea::pageInfoList);
        routes.put("api/forum-new-list", WikiArea::forumNewList);
        routes.put("api/user-search", WikiArea::userSearch);
    }

    /** The top categories in their index order, each with its children as child. */
    static Object articleCate(Call call) {
        List<JSONObject> top = new ArrayList<>();
        for (JSONObject category : call.store.table("article_categories")) {
            if (category.getIntValue("parent_id") == 0) {
                JSONObject item = (JSONObject) category.clone();
                List<JSONObject> children = new ArrayList<>();
                for (JSONObject child : call.store.table("article_categories")) {
                    if (child.getIntValue("parent_id") == category.getIntValue("id")) {
                        children.add(child);
                    }
                }
                children.sort(Comparator.comparing((JSONObject c) -> c.getIntValue("index")));
                item.put("child", children);
                top.add(item);
            }
        }
        top.sort(Comparator.comparing((JSONObject c) -> c.getIntValue("index")));
        return HomeArea.list(top, top.size());
    }

    /**
     * Articles of category cate (or of its children; -1 or none: every category) matching
     * keyword in title, brief or keyword, newest first, one page.
     */
    static Object article(Call call) {
        int cate = call.intParam("cate", -1);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject article : HomeArea.newest(call.store.table("articles"), "postdate", Integer.MAX_VALUE)) {
            int in = article.getIntValue("cate");
            JSONObject category = call.store.find("article_categories", in);
            boolean inCate = cate == -1 || in == cate || (category != null && category.getIntValue("parent_id") == cate);
            if (inCate && HomeArea.matches(article, call.param("keyword"), "title", "brief", "keyword")) {
                found.add(article);
            }
        }
        return HomeArea.list(call.page(found), found.size());
    }

    /** One article, read once more (click), with is_collected for the caller. */
    static Object articleDetail(Call call) {
        JSONObject article = row(call, "articles");
        article.put("click", article.getIntValue("click") + 1);
        JSONObject shown = (JSONObject) article.clone();
        JSONObject user = call.optUser();
        shown.put("is_collected", user != null && collectOf(call.store, user, article) != null ? "1" : "0");
        return thisData(shown);
    }

    /** Bookmarks the article recode_id for the caller: errno "0" the first time, "1" after. */
    static Object collect(Call call) {
        JSONObject user = call.user();
        JSONObject article = call.store.find("articles", call.intParam("recode_id", 0));
        if (article == null) {
            return MyArea.result("1", "文章不存在");
        }
        if (collectOf(call.store, user, article) != null) {
            return MyArea.result("1", "已经收藏过了");
        }
        JSONObject collect = new JSONObject(true);
        collect.put("user_id", user.getIntValue("user_id"));
        collect.put("recode_id", article.getIntValue("id"));
        collect.put("type", "article");
        collect.put("time_create", String.valueOf(System.currentTimeMillis() / 1000));
        call.store.insert("collects", collect);
        article.put("number_collect", article.getIntValue("number_collect") + 1);
        return MyArea.result("0", "收藏成功");
    }

    /** Removes the caller's bookmark whose id (the list's index_id) is sent; a 404 when none is. */
    static Object collectDestroy(Call call) {
        JSONObject user = call.user();
        JSONObject collect = call.store.find("collects", call.intParam("id", 0));
        if (collect == null || collect.getIntValue("user_id") != user.getIntValue("user_id")) {
            throw ApiError.notFound("收藏不存在");
        }
        call.store.table("collects").remove(collect);
        JSONObject article = call.store.find("articles", collect.getIntValue("recode_id"));
        if (article != null) {
            article.put("number_collect", Math.max(0, article.getIntValue("number_collect") - 1));
        }
        JSONObject data = new JSONObject(true);
        data.put("errno", "0");
        return data;
    }

    private static JSONObject collectOf(Store store, JSONObject user, JSONObject article) {
        for (JSONObject collect : store.table("collects")) {
            if (collect.getIntValue("user_id") == user.getIntValue("user_id") && "article".equals(collect.getString("type"))
                    && collect.getIntValue("recode_id") == article.getIntValue("id")) {
                return collect;
            }
        }
        return null;
    }

    /** The glossary grouped by letter, A to Z: [{letter, list:[terms]}]. */
    static Object dictionary(Call call) {
        Map<String, List<JSONObject>> groups = new TreeMap<>();
        for (JSONObject term : call.store.table("dictionary")) {
            groups.computeIfAbsent(term.getString("letter").toUpperCase(), letter -> new ArrayList<>()).add(term);
        }
        List<JSONObject> letters = new ArrayList<>();
        for (Map.Entry<String, List<JSONObject>> group : groups.entrySet()) {
            JSONObject letter = new JSONObject(true);
            letter.put("letter", group.getKey());
            letter.put("list", group.getValue());
            letters.add(letter);
        }
        return letters;
    }

    /** The shown pages of a category (1: notices), in their sort order. */
    static Object pageInfoList(Call call) {
        List<JSONObject> pages = new ArrayList<>();
        for (JSONObject page : call.store.table("pages")) {
            if (page.getIntValue("category") == call.intParam("category", 0) && page.getIntValue("is_show") == 1) {
                pages.add(page);
            }
        }
        pages.sort(Comparator.comparing((JSONObject p) -> p.getIntValue("sort_order")));
        return pages;
    }

    /**
     * Notes, newest first, of category (when sent) and matching keyword in title or content, one
     * page, each with its author's name, picture and place. The community's feed calls
     * it too: the notes of authors the caller shielded are left out, and each note is shown as
     * CommunityArea.noteFor shows it (the caller's like and follow, a review's variety).
     */
    static Object forumNewList(Call call) {
        JSONObject caller = call.optUser();
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject note : HomeArea.newest(call.store.table("notes"), "time_create", Integer.MAX_VALUE)) {
            boolean inCategory = call.param("category").isEmpty() || note.getIntValue("cate") == call.intParam("category", 0);
            if (inCategory && HomeArea.matches(note, call.param("keyword"), "title", "content")
                    && !CommunityArea.shielded(call.store, caller, note)) {
                found.add(note);
            }
        }
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject note : call.page(found)) {
            shown.add(CommunityArea.noteFor(call.store, note, caller));
        }
        return HomeArea.list(shown, found.size());
    }

    /**
     * A note as the app's Note bean reads it: the row with its author's details, the caller's like
     * (is_prize) and follow of the author (relation_this_person).
     */
    public static JSONObject noteShow(Store store, JSONObject note, JSONObject caller) {
        JSONObject shown = (JSONObject) note.clone();
        author(store, note, shown);
        shown.putIfAbsent("prize_count", 0);
        shown.putIfAbsent("count_reply", 0);
        int callerId = caller == null ? 0 : caller.getIntValue("user_id");
        shown.put("is_prize", CommunityArea.praiseOf(store, callerId, note.getIntValue("id"), 0) != null);
        shown.put("relation_this_person", MyArea.relation(store, callerId, note.getIntValue("user_id")) != null ? 1 : 0);
        return shown;
    }

    /** Puts the details of the note's author, when there is one, into item. */
    static void author(Store store, JSONObject note, JSONObject item) {
        JSONObject author = store.find("users", "user_id", note.getIntValue("user_id"));
        if (author != null) {
            for (String field : new String[]{"user_id", "nickname", "headimgurl", "level", "area1", "area2", "area_zone",
                    "plant_scene", "plant_scene_title"}) {
                item.put(field, author.get(field));
            }
        }
    }

    /** Users whose nickname or number holds keyword, one page, without their phone numbers. */
    static Object userSearch(Call call) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject user : call.store.table("users")) {
            if (HomeArea.matches(user, call.param("keyword"), "nickname", "serial_number")) {
                JSONObject shown = (JSONObject) user.clone();
                shown.remove("phone");
                found.add(shown);
            }
        }
        return HomeArea.list(call.page(found), found.size());
    }

    /** The row of the table whose id is the id param; a 404 when there is none. */
    private static JSONObject row(Call call, String table) {
        JSONObject row = call.store.find(table, call.intParam("id", 0));
        if (row == null) {
            throw ApiError.notFound("内容不存在");
        }
        return row;
    }

    private static JSONObject thisData(JSONObject row) {
        JSONObject data = new JSONObject();
        data.put("this_data", row);
        return data;
    }

    /** The web page of a row and the one to share: {this_data:{url, url_share}}. */
    private static Object url(Call call, String table, String path) {
        String url = call.store.base + path + "?id=" + row(call, table).getIntValue("id");
        JSONObject urls = new JSONObject(true);
        urls.put("url", url);
        urls.put("url_share", url + "&share=1");
        return thisData(urls);
    }

    /** The row as a web page: its title and its HTML content. */
    private static Object page(Call call, String table) {
        JSONObject row = row(call, table);
        return html(row.getString("title"), row.getString("content"));
    }

    /** A web page with the title, as a heading too, over the HTML body. */
    static Raw html(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
        return new Raw(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }
}
