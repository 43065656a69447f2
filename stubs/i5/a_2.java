package i5;

import androidx.emoji2.text.v_2;

import java.util.concurrent.Callable;

/**
 * Stand-in for Remote Config's setConfigSettings (mode 0, the only one made): the minimum fetch
 * interval goes into the fetch metadata.
 */
public final class a_2 implements Callable<Void> {
    private final d_2 config;
    private final v_2 settings;

    public a_2(d_2 config, int mode, v_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.e.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.b).commit();
        return null;
    }
}
