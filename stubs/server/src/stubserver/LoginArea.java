package stubserver;

import java.util.Map;

/** Part of the replacement of the app's server: logging in and out: users, SMS codes, tokens, WeChat sign-in and phone binding, the account (steps 6 and 8). */
public class LoginArea implements Area {
    @Override
    public void register(Map<String, Handler> routes) {
    }
}
