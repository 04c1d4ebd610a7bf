package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Part of the replacement of the app's server: what the app calls while it starts (splash,
 * privacy page, update check, unread badge).
 */
public class StartArea implements Area {
    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("api/boot-page", StartArea::bootPage);
        routes.put("api/page-info", StartArea::pageInfo);
        routes.put("api/version", StartArea::version);
        routes.put("api/message-count", StartArea::messageCount);
    }

    /** The splash page (boot_page of the seed); a 404 when the server has none. */
    static Object bootPage(Call call) {
        JSONObject bootPage = call.store.object("boot_page");
        if (bootPage == null) {
            throw ApiError.notFound("No boot page");
        }
        return bootPage;
    }

    /** A page of the pages table (policy pages and notices) by id, as this_data. */
    static Object pageInfo(Call call) {
        JSONObject page = call.store.find("pages", call.intParam("id", 0));
        if (page == null) {
            throw ApiError.notFound("No such page");
        }
        JSONObject data = new JSONObject();
        data.put("this_data", page);
        return data;
    }

    /**
     * The newest version of the platform (paltform, sic), with is_update 1 when it is newer than
     * the caller's edition: a version code ("10") is compared with version_code, a version name
     * ("1.2.0") with edition.
     */
    static Object version(Call call) {
        JSONObject newest = null;
        for (JSONObject version : call.store.table("versions")) {
            if (version.getString("paltform").equals(call.param("paltform"))
                    && (newest == null || version.getIntValue("version_code") > newest.getIntValue("version_code"))) {
                newest = version;
            }
        }
        JSONObject data = new JSONObject();
        if (newest != null) {
            String edition = call.param("edition");
            boolean newer = edition.matches("\\d+")
                    ? newest.getIntValue("version_code") > Integer.parseInt(edition)
                    : compareNames(newest.getString("edition"), edition) > 0;
            JSONObject info = (JSONObject) newest.clone();
            info.put("is_update", newer ? 1 : 0);
            data.put("this_data", info);
        }
        return data;
    }

    private static int compareNames(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** How many of the caller's messages (messages table: user_id, is_read) are unread. */
    static Object messageCount(Call call) {
        int userId = call.user().getIntValue("user_id");
        int count = 0;
        for (JSONObject message : call.store.table("messages")) {
            if (message.getIntValue("user_id") == userId && message.getIntValue("is_read") == 0) {
                count++;
            }
        }
        JSONObject data = new JSONObject();
        data.put("count", count);
        return data;
    }
}
