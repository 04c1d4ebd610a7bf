package stubserver;

import java.util.Arrays;
import java.util.List;

/** Part of the replacement of the app's server: every area it serves. */
public final class Areas {
    public static final List<Area> ALL = Arrays.asList(
            new StartArea(),
            new HomeArea(),
            new FileArea(),
            new LoginArea(),
            new WeChatArea(),
            new FlowerArea(),
            new PostingArea(),
            new FindArea(),
            new WikiArea(),
            new CommunityArea(),
            new MessageArea(),
            new MyArea());

    private Areas() {
    }
}
