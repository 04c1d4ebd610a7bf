package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the replacement of the app's server: the finder, brands, tags and rankings.
 * The finder's varieties (api/flower) and the brands by letter (api/brand) are HomeArea's.
 */
public class FindArea implements Area {
    /** How many varieties a ranking lists. */
    static final int RANK_SIZE = 50;

    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("api/page-setting", FindArea::pageSetting);
        routes.put("api/attribute", FindArea::attribute);
        routes.put("api/flower-rank", FindArea::flowerRank);
    }

    /** A page setting by type: brand_hot lists the brands marked hot, in id order. */
    static Object pageSetting(Call call) {
        List<JSONObject> rows = new ArrayList<>();
        if (call.param("type").equals("brand_hot")) {
            for (JSONObject brand : call.store.table("brands")) {
                if (brand.getIntValue("hot") == 1) {
                    rows.add(brand);
                }
            }
        }
        return HomeArea.list(rows, rows.size());
    }

    /** Every attribute list the finder filters by, as one object under data_list. */
    static Object attribute(Call call) {
        JSONObject data = new JSONObject(true);
        data.put("data_list", call.store.object("attributes"));
        return data;
    }

    /**
     * A ranking of the varieties, highest first, ties by id: type "" by their score, "recommend" by
     * their likes (recommend_num, which api/member-recommend-click keeps), "raise" by their growers
     * (the users with a diary of the variety, raise_num). Each row is a variety as the ranking
     * shows it (Rank): its brand as an object, every attribute as its title and pic.
     */
    static Object flowerRank(Call call) {
        String field;
        switch (call.param("type")) {
            case "":
                field = "score";
                break;
            case "recommend":
                field = "recommend_num";
                break;
            case "raise":
                field = "raise_num";
                break;
            default:
                throw ApiError.badRequest("Unknown ranking: " + call.param("type"));
        }
        JSONObject attributes = call.store.object("attributes");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject variety : call.store.table("varieties")) {
            JSONObject row = call.store.flowerShow(variety, null);
            row.put("brand", call.store.find("brands", variety.getIntValue("brand_id")));
            JSONObject attr = variety.getJSONObject("attr");
            if (attr != null) {
                for (String name : attr.keySet()) {
                    row.put(name, Store.attribute(attributes, name, attr.getIntValue(name), "title"));
                    row.put(name + "_pic", Store.attribute(attributes, name, attr.getIntValue(name), "pic"));
                }
            }
            Set<Integer> growers = new HashSet<>();
            for (JSONObject diary : call.store.table("diaries")) {
                if (diary.getIntValue("flower_id") == variety.getIntValue("id")) {
                    growers.add(diary.getIntValue("user_id"));
                }
            }
            row.put("raise_num", growers.size());
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JSONObject row) -> -row.getDoubleValue(field))
                .thenComparing(row -> row.getIntValue("id")));
        rows = rows.subList(0, Math.min(RANK_SIZE, rows.size()));
        return HomeArea.list(rows, rows.size());
    }
}
