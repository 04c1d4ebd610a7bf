package stubserver;

import java.util.Map;

/** Part of the replacement of the app's server: the community: feeds, sign-in, notes, post pages, comments, likes, follows, reports (step 13). */
public class CommunityArea implements Area {
    @Override
    public void register(Map<String, Handler> routes) {
    }
}
