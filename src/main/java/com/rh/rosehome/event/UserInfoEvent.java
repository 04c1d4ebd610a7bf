package com.rh.rosehome.event;

import com.rh.rosehome.beans.User;

/**
 * The current user's profile was reloaded.
 */
public class UserInfoEvent {
    private final User user;

    public UserInfoEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
