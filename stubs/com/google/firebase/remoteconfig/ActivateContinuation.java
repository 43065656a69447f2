package com.google.firebase.remoteconfig;

import l3.SuccessContinuation;
import l3.Task;

/**
 * Stand-in for Remote Config's step after a successful fetch: activate.
 */
public final class ActivateContinuation implements SuccessContinuation {
    private final FirebaseRemoteConfig config;

    public ActivateContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task then(Object result) {
        return config.activate();
    }
}
