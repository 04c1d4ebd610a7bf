package com.rh.libnetwork;

/**
 * Posted on the default EventBus when the server answers HTTP 401: the token the request carried
 * belongs to no user any more, so the user has to log in again.
 */
public class UserChangeLogoutEvent {
}
