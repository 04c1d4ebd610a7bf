package com.rh.rosehome.event;

/**
 * WeChat granted the login: the authorisation code to exchange for an access token.
 */
public class WechatLoginEvent {
    private final String code;

    public WechatLoginEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
