package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.Map;

/** Part of the replacement of the app's server: logging in and out: users, SMS codes, tokens, WeChat sign-in and phone binding, the account (steps 6 and 8). */
public class LoginArea implements Area {
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("api/phone-code", call -> call.store.table("country_codes"));
        routes.put("api/user-verification-code", LoginArea::sendCode);
        routes.put("api/user-phone-login", LoginArea::phoneLogin);
        routes.put("api/user-detail", LoginArea::userDetail);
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
        JSONObject sent = null;
        for (JSONObject row : call.store.table("sms_codes")) {
            if (matches(row, phone, areaCode)) {
                sent = row;
            }
        }
        if (sent == null || !sent.getString("code").equals(call.param("code"))) {
            throw ApiError.badRequest("The verification code is wrong or has expired");
        }
        call.store.table("sms_codes").remove(sent);
        JSONObject user = null;
        for (JSONObject row : call.store.table("users")) {
            if (matches(row, phone, areaCode)) {
                user = row;
            }
        }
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

    /** A user's details by user_id, as this_data; the phone number only to its owner. */
    static Object userDetail(Call call) {
        JSONObject user = call.store.find("users", "user_id", call.intParam("user_id", 0));
        if (user == null) {
            throw ApiError.notFound("No such user");
        }
        JSONObject detail = (JSONObject) user.clone();
        JSONObject caller = call.optUser();
        if (caller == null || caller.getIntValue("user_id") != user.getIntValue("user_id")) {
            detail.remove("phone");
        }
        JSONObject data = new JSONObject();
        data.put("this_data", detail);
        return data;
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
