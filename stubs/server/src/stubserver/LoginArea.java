package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.Map;

/**
 * Part of the replacement of the app's server: logging in and out: users, SMS codes, tokens, WeChat
 * sign-in and phone binding, the account. A WeChat user (openid, unionid of
 * WeChatArea's accounts) is a row of users from its first login, without a phone until one is
 * bound, and gets tokens only once bound. Also the feedback form (api/correction-inside): the
 * feedback table (id, user_id, record_id, content, pics, time).
 */
public class LoginArea implements Area {
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("api/phone-code", call -> call.store.table("country_codes"));
        routes.put("api/user-verification-code", LoginArea::sendCode);
        routes.put("api/user-phone-login", LoginArea::phoneLogin);
        routes.put("api/user-login-weixin", LoginArea::weixinLogin);
        routes.put("api/user-verification-code-valid", LoginArea::codeValid);
        routes.put("api/user-phone-bind", LoginArea::phoneBind);
        routes.put("api/user-destroy", LoginArea::destroy);
        routes.put("api/correction-inside", LoginArea::feedback);
    }

    /**
     * "Sends" a new six-digit code to the phone: keeps it in the sms_codes table (phone,
     * area_code, code) and writes it to the server's log. A malformed number is answered with
     * errno "1" and a message, as the app reads it.
     */
    static Object sendCode(Call call) {
        String phone = call.param("phone");
        String areaCode = areaCode(call);
        JSONObject data = new JSONObject(true);
        if (!validPhone(phone, areaCode)) {
            data.put("errno", "1");
            data.put("message", "Please enter a valid phone number");
            data.put("error", "Please enter a valid phone number");
            return data;
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        call.store.table("sms_codes").removeIf(row -> matches(row, phone, areaCode));
        JSONObject row = new JSONObject(true);
        row.put("phone", phone);
        row.put("area_code", areaCode);
        row.put("code", code);
        call.store.table("sms_codes").add(row);
        StubServer.log("SMS to +" + areaCode + " " + phone + ": your login code is " + code);
        data.put("errno", "0");
        data.put("error", "");
        return data;
    }

    /**
     * Logs in with the code last sent to the phone, which is used up: the phone's user, made on
     * its first login, gets a new token. A blacklisted user (is_black 1) gets no token.
     */
    static Object phoneLogin(Call call) {
        String phone = call.param("phone");
        String areaCode = areaCode(call);
        call.store.table("sms_codes").remove(sentCode(call, phone, areaCode));
        JSONObject user = last(call, "users", phone, areaCode);
        if (user == null) {
            user = call.store.newUser(phone, null);
            user.put("area_code", areaCode);
        }
        JSONObject data = new JSONObject(true);
        data.put("is_black", user.getIntValue("is_black"));
        data.put("user_id", user.getIntValue("user_id"));
        data.put("token", user.getIntValue("is_black") == 0 ? call.store.issueToken(user.getIntValue("user_id")) : "");
        return data;
    }

    /**
     * Logs in the WeChat account (openid, unionid, with its nickname and headimgurl): its user,
     * made on its first login, gets a token once a phone is bound; until then the token is empty
     * (the app then binds one). A blacklisted user (is_black 1) gets no token.
     */
    static Object weixinLogin(Call call) {
        JSONObject user = weixinUser(call);
        JSONObject data = new JSONObject(true);
        data.put("is_black", user.getIntValue("is_black"));
        data.put("user_id", user.getIntValue("user_id"));
        boolean bound = !user.getString("phone").isEmpty();
        data.put("token", bound && user.getIntValue("is_black") == 0 ? call.store.issueToken(user.getIntValue("user_id")) : "");
        return data;
    }

    /** Whether code is the one last sent to the phone; it stays valid for the binding that follows. */
    static Object codeValid(Call call) {
        sentCode(call, call.param("phone"), areaCode(call));
        JSONObject data = new JSONObject(true);
        data.put("errno", "0");
        return data;
    }

    /**
     * Binds the phone, with the code last sent to it (used up), to the WeChat account's user, which
     * gets a token. A phone that is another user's is refused; a blacklisted user gets a message
     * and no token.
     */
    static Object phoneBind(Call call) {
        String phone = call.param("phone");
        String areaCode = areaCode(call);
        if (!validPhone(phone, areaCode)) {
            throw ApiError.badRequest("Please enter a valid phone number");
        }
        JSONObject sent = sentCode(call, phone, areaCode);
        JSONObject user = weixinUser(call);
        JSONObject holder = last(call, "users", phone, areaCode);
        if (holder != null && holder != user) {
            throw ApiError.badRequest("This phone number is already bound to another account");
        }
        JSONObject data = new JSONObject(true);
        data.put("is_black", user.getIntValue("is_black"));
        data.put("user_id", user.getIntValue("user_id"));
        if (user.getIntValue("is_black") != 0) {
            data.put("token", "");
            data.put("message", "This account has been blocked, please contact customer service");
            return data;
        }
        call.store.table("sms_codes").remove(sent);
        user.put("phone", phone);
        user.put("area_code", areaCode);
        data.put("token", call.store.issueToken(user.getIntValue("user_id")));
        return data;
    }

    /** Deletes the caller's account: its user and every token of it, which the server then refuses. */
    static Object destroy(Call call) {
        JSONObject user = call.user();
        int userId = user.getIntValue("user_id");
        call.store.table("users").remove(user);
        call.store.tokens.values().removeIf(id -> id == userId);
        return MyArea.result("0", "Your account has been deleted");
    }

    /**
     * Stores the caller's feedback on the app (record_id 0) or report of a post or review
     * (record_id): the text, as the app sends it (URL-encoded), and up to three pictures (upload
     * keys, which FileArea answers as their URLs). Answered with errno and the messages in error.
     */
    static Object feedback(Call call) {
        JSONObject user = call.user();
        String content = PostingArea.decoded(call.param("content"));
        if (content.isEmpty()) {
            return PostingArea.answer("1", "Please enter your feedback");
        }
        JSONObject row = new JSONObject(true);
        row.put("user_id", user.getIntValue("user_id"));
        row.put("record_id", call.intParam("record_id", 0));
        row.put("content", content);
        row.put("pics", PostingArea.pics(call));
        row.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        call.store.insert("feedback", row);
        return PostingArea.answer("0", "Thank you for your feedback");
    }

    /** The code row last sent to the phone, when code is its code; else a 400. */
    private static JSONObject sentCode(Call call, String phone, String areaCode) {
        JSONObject sent = last(call, "sms_codes", phone, areaCode);
        if (sent == null || !sent.getString("code").equals(call.param("code"))) {
            throw ApiError.badRequest("The verification code is wrong or has expired");
        }
        return sent;
    }

    /** The last row of the table (sms_codes, or users: the user of the phone) that is of this phone, or null. */
    private static JSONObject last(Call call, String table, String phone, String areaCode) {
        JSONObject found = null;
        for (JSONObject row : call.store.table(table)) {
            if (matches(row, phone, areaCode)) {
                found = row;
            }
        }
        return found;
    }

    /**
     * The user of the WeChat account of the openid and unionid params (found by unionid, else
     * openid), made without a phone, with the nickname and headimgurl params, when it has none.
     */
    private static JSONObject weixinUser(Call call) {
        String openid = call.param("openid");
        String unionid = call.param("unionid");
        if (openid.isEmpty()) {
            throw ApiError.badRequest("The WeChat login failed, please try again");
        }
        for (JSONObject row : call.store.table("users")) {
            if (unionid.isEmpty() ? openid.equals(row.getString("openid")) : unionid.equals(row.getString("unionid"))) {
                return row;
            }
        }
        JSONObject user = call.store.newUser("", call.param("nickname").isEmpty() ? null : call.param("nickname"));
        user.put("headimgurl", call.param("headimgurl"));
        user.put("openid", openid);
        user.put("unionid", unionid);
        return user;
    }

    /** The areaCode parameter, 86 (China) when the app sends none. */
    private static String areaCode(Call call) {
        String areaCode = call.param("areaCode");
        return areaCode.isEmpty() ? "86" : areaCode;
    }

    /** Digits only: eleven starting with 1 in China (86), five to fifteen elsewhere. */
    private static boolean validPhone(String phone, String areaCode) {
        return areaCode.equals("86") ? phone.matches("1\\d{10}") : phone.matches("\\d{5,15}");
    }

    /** Whether the row (a code or a user) is of this phone; users without area_code are in China. */
    private static boolean matches(JSONObject row, String phone, String areaCode) {
        String rowArea = row.getString("area_code");
        return phone.equals(row.getString("phone")) && areaCode.equals(rowArea == null ? "86" : rowArea);
    }
}
