package i5;

import core.DefaultApp;

/**
 * Stand-in for the app's Remote Config component: c is its default instance.
 */
public final class l_2 {
    private final DefaultApp app;
    private d_2 config;

    public l_2(DefaultApp app) {
        this.app = app;
    }

    public synchronized d_2 c() {
        if (config == null) {
            config = new d_2(app.context);
        }
        return config;
    }
}
