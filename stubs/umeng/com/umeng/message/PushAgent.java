// Stand-in for Umeng's com.umeng.message.PushAgent (push), which Maven does not serve: the members
// the app calls. It registers nothing and receives nothing.
package com.umeng.message;

import android.content.Context;

public final class PushAgent {
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }
}
