package stubserver;

import java.util.Map;

/** Part of the replacement of the app's server: messages: kinds, unread counts, likes and replies received, marking read (step 14). */
public class MessageArea implements Area {
    @Override
    public void register(Map<String, Handler> routes) {
    }
}
