package stubserver;

import java.util.Map;

/** Part of the replacement of the app's server: the finder, brands, tags and rankings (step 11). */
public class FindArea implements Area {
    @Override
    public void register(Map<String, Handler> routes) {
    }
}
