package i4;

import l3.SuccessContinuation;
import l3.h_2;
import l3.p_2;

/**
 * Stand-in for Remote Config's step after a fetch (mode 10, the only one made): the fetch's
 * result is dropped, leaving a task that succeeded with no value.
 */
public final class w_2 implements SuccessContinuation {
    public final int mode;

    public w_2(int mode) {
        this.mode = mode;
    }

    @Override
    public h_2 then(Object result) {
        return p_2.forResult(null);
    }
}
