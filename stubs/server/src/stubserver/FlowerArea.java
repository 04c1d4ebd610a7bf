package stubserver;

import java.util.Map;

/** Part of the replacement of the app's server: a variety's page and its lists: details, reviews, review photos, diaries, awards, likes (step 9). */
public class FlowerArea implements Area {
    @Override
    public void register(Map<String, Handler> routes) {
    }
}
