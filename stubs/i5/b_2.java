package i5;

import l3.SuccessContinuation;
import l3.h_2;

/**
 * Stand-in for Remote Config's step after a successful fetch: activate.
 */
public final class b_2 implements SuccessContinuation {
    private final d_2 config;

    public b_2(d_2 config) {
        this.config = config;
    }

    @Override
    public h_2 then(Object result) {
        return config.activate();
    }
}
