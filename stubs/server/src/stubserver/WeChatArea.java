package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for WeChat's sign-in service, which can't be had here: the OAuth endpoints that
 * LoginActivity calls on WeChat's API host (sns/oauth2/access_token, then sns/userinfo),
 * served on this server, which the app's wechat_api_url setting names. WeChat's accounts are the
 * wechat_users table (openid, unionid, nickname, headimgurl, sex, province, city, country) of
 * seed-wechat.json. What the WeChat app does when its user agrees to a login, handing the app a
 * one-time code, is grant() (runs and tests call it); the code buys an access token for that
 * account. Answers are WeChat's plain JSON, errors with errcode and errmsg.
 */
public class WeChatArea implements Area {
    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("sns/oauth2/access_token", WeChatArea::accessToken);
        routes.put("sns/userinfo", WeChatArea::userInfo);
    }

    /**
     * The WeChat app's part: its user (openid of wechat_users) agrees to log in to the app appid;
     * returns the one-time code the app gets back (wechat_codes: code, appid, openid).
     */
    public static String grant(Store store, String appid, String openid) {
        synchronized (store) {
            if (account(store, openid) == null) {
                throw new IllegalArgumentException("no WeChat user " + openid);
            }
            JSONObject row = new JSONObject(true);
            row.put("code", UUID.randomUUID().toString().replace("-", ""));
            row.put("appid", appid);
            row.put("openid", openid);
            store.table("wechat_codes").add(row);
            return row.getString("code");
        }
    }

    /** Trades a code granted to appid for an access token of its account; the code is used up. */
    static Object accessToken(Call call) {
        if (!call.param("grant_type").equals("authorization_code") || call.param("secret").isEmpty()) {
            return error(40002, "invalid grant_type or secret");
        }
        JSONObject granted = null;
        for (JSONObject row : call.store.table("wechat_codes")) {
            if (row.getString("code").equals(call.param("code")) && row.getString("appid").equals(call.param("appid"))) {
                granted = row;
            }
        }
        if (granted == null) {
            return error(40029, "invalid code");
        }
        call.store.table("wechat_codes").remove(granted);
        JSONObject token = new JSONObject(true);
        token.put("access_token", UUID.randomUUID().toString().replace("-", ""));
        token.put("openid", granted.getString("openid"));
        call.store.table("wechat_tokens").add(token);
        JSONObject answer = new JSONObject(true);
        answer.put("access_token", token.getString("access_token"));
        answer.put("expires_in", 7200);
        answer.put("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        answer.put("openid", granted.getString("openid"));
        answer.put("scope", "snsapi_userinfo");
        answer.put("unionid", account(call.store, granted.getString("openid")).getString("unionid"));
        return raw(answer);
    }

    /** The profile of the token's account. */
    static Object userInfo(Call call) {
        if (!valid(call)) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        JSONObject profile = (JSONObject) account(call.store, call.param("openid")).clone();
        profile.put("privilege", new String[0]);
        return raw(profile);
    }

    /** Whether the access token is valid for the openid. */
    private static boolean valid(Call call) {
        for (JSONObject token : call.store.table("wechat_tokens")) {
            if (token.getString("access_token").equals(call.param("access_token"))
                    && token.getString("openid").equals(call.param("openid"))) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject account(Store store, String openid) {
        for (JSONObject row : store.table("wechat_users")) {
            if (row.getString("openid").equals(openid)) {
                return row;
            }
        }
        return null;
    }

    private static Raw error(int code, String message) {
        JSONObject answer = new JSONObject(true);
        answer.put("errcode", code);
        answer.put("errmsg", message);
        return raw(answer);
    }

    private static Raw raw(JSONObject answer) {
        return new Raw(JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }
}
