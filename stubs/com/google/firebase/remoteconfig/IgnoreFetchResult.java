package com.google.firebase.remoteconfig;

import l3.CompletableTask;
import l3.SuccessContinuation;
import l3.Task;

/**
 * Stand-in for Remote Config's step after a fetch (mode 10, the only one made): the fetch's
 * result is dropped, leaving a task that succeeded with no value.
 */
public final class IgnoreFetchResult implements SuccessContinuation {
    public final int mode;

    public IgnoreFetchResult(int mode) {
        this.mode = mode;
    }

    @Override
    public Task then(Object result) {
        return CompletableTask.forResult(null);
    }
}
