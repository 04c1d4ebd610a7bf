package stubserver;

import java.util.Map;

/** Part of the replacement of the app's server: the my tab: profiles and their edits, points, follows, the user's own content (step 15). */
public class MyArea implements Area {
    @Override
    public void register(Map<String, Handler> routes) {
    }
}
