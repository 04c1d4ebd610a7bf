package stubserver;

import java.util.Map;

/** Part of the replacement of the app's server: the wiki, the glossary, notices and search (step 12). */
public class WikiArea implements Area {
    @Override
    public void register(Map<String, Handler> routes) {
    }
}
