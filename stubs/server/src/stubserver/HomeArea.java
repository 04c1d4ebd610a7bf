package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the replacement of the app's server: the home tab and the catalogue lists it leads to
 * (varieties with their filters, brands, recommended articles).
 */
public class HomeArea implements Area {
    /** The api/flower filters, each a comma-joined list of ids of one attribute of attr. */
    static final String[] FILTERS = {"country", "color", "system", "smell", "flower_type", "flower_model",
            "flower_structure", "flower_sort", "flower_ci", "scene"};
    static final int INDEX_FLOWERS = 8;
    static final int INDEX_ARTICLES = 4;

    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("api/index", HomeArea::index);
        routes.put("api/article-recommend", HomeArea::articleRecommend);
        routes.put("api/flower", HomeArea::flower);
        routes.put("api/brand", HomeArea::brand);
    }

    static Object index(Call call) {
        JSONObject user = call.optUser();
        JSONObject data = new JSONObject(true);
        data.put("advertisement", call.store.table("banners"));
        data.put("flower_today", shows(call, newest(call.store.table("varieties"), "time_update", INDEX_FLOWERS), user));
        data.put("flower_new", shows(call, newest(call.store.table("varieties"), "postdate", INDEX_FLOWERS), user));
        List<JSONObject> hot = new ArrayList<>();
        for (JSONObject brand : call.store.table("brands")) {
            if (brand.getIntValue("hot") == 1) {
                hot.add(brand);
            }
        }
        data.put("brand", hot);
        data.put("article_tag_topic", call.store.table("topics"));
        data.put("article", newest(call.store.table("articles"), "postdate", INDEX_ARTICLES));
        data.put("article_category", call.store.table("article_categories"));
        return data;
    }

    /** Recommended articles (recommend 1) matching keyword, newest first, one page. */
    static Object articleRecommend(Call call) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject article : newest(call.store.table("articles"), "postdate", Integer.MAX_VALUE)) {
            if (article.getIntValue("recommend") == 1 && matches(article, call.param("keyword"), "title", "brief", "keyword")) {
                found.add(article);
            }
        }
        return list(call.page(found), found.size());
    }

    /**
     * Varieties filtered by brand (ids), the attribute filters (ids), tag (ids: any of them) and keyword
     * (in the names), sorted by order (1 score, 2 likes, 3 newest; else sort_order), one page.
     */
    static Object flower(Call call) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject variety : call.store.table("varieties")) {
            boolean keep = in(call, "brand", variety.getIntValue("brand_id"))
                    && matches(variety, call.param("keyword"), "title", "title_en", "title_other");
            JSONObject attr = variety.getJSONObject("attr");
            for (String filter : FILTERS) {
                keep &= in(call, filter, attr == null ? 0 : attr.getIntValue(filter));
            }
            JSONArray tags = variety.getJSONArray("tags");
            keep &= call.list("tag").isEmpty()
                    || tags != null && tags.stream().anyMatch(tag -> call.list("tag").contains(String.valueOf(tag)));
            if (keep) {
                found.add(variety);
            }
        }
        Comparator<JSONObject> order;
        switch (call.param("order")) {
            case "1":
                order = Comparator.comparing((JSONObject v) -> v.getDoubleValue("score")).reversed();
                break;
            case "2":
                order = Comparator.comparing((JSONObject v) -> v.getIntValue("recommend_num")).reversed();
                break;
            case "3":
                order = Comparator.comparing((JSONObject v) -> v.getLongValue("postdate")).reversed();
                break;
            default:
                order = Comparator.comparing((JSONObject v) -> v.getIntValue("sort_order"));
        }
        found.sort(order);
        return list(shows(call, call.page(found), call.optUser()), found.size());
    }

    /** All brands grouped by their initial letter: [{letter, brand:[...]}], A to Z. */
    static Object brand(Call call) {
        Map<String, List<JSONObject>> groups = new TreeMap<>();
        for (JSONObject brand : call.store.table("brands")) {
            groups.computeIfAbsent(brand.getString("letter"), letter -> new ArrayList<>()).add(brand);
        }
        List<JSONObject> letters = new ArrayList<>();
        for (Map.Entry<String, List<JSONObject>> group : groups.entrySet()) {
            JSONObject letter = new JSONObject(true);
            letter.put("letter", group.getKey());
            letter.put("brand", group.getValue());
            letters.add(letter);
        }
        return letters;
    }

    /** {data_list, total}: the shape of every paged list. */
    public static JSONObject list(List<?> rows, int total) {
        JSONObject data = new JSONObject(true);
        data.put("data_list", rows);
        data.put("total", total);
        return data;
    }

    /** The first count rows by field (a number, or a date text such as 2024-05-20), largest first. */
    public static List<JSONObject> newest(List<JSONObject> rows, String field, int count) {
        List<JSONObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing((JSONObject row) -> row.get(field) instanceof Number
                ? String.format("%020d", row.getLongValue(field)) : String.valueOf(row.get(field))).reversed());
        return sorted.subList(0, Math.min(count, sorted.size()));
    }

    /** Whether keyword is empty or found, ignoring case, in one of the fields. */
    public static boolean matches(JSONObject row, String keyword, String... fields) {
        if (keyword.isEmpty()) {
            return true;
        }
        for (String field : fields) {
            String value = row.getString(field);
            if (value != null && value.toLowerCase().contains(keyword.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the id filter param is empty or lists id. */
    private static boolean in(Call call, String param, int id) {
        return call.list(param).isEmpty() || call.list(param).contains(String.valueOf(id));
    }

    private static List<JSONObject> shows(Call call, List<JSONObject> varieties, JSONObject user) {
        List<JSONObject> shows = new ArrayList<>();
        for (JSONObject variety : varieties) {
            shows.add(call.store.flowerShow(variety, user));
        }
        return shows;
    }
}
