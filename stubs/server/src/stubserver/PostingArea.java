package stubserver;

import java.util.Map;

/** Part of the replacement of the app's server: reviews, error reports, new varieties, growing diaries and their rewards (step 10). */
public class PostingArea implements Area {
    @Override
    public void register(Map<String, Handler> routes) {
    }
}
