package com.google.firebase.remoteconfig;


import java.util.concurrent.Callable;

/**
 * Stand-in for Remote Config's setConfigSettings (mode 0, the only one made): the minimum fetch
 * interval goes into the fetch metadata.
 */
public final class SetConfigSettings implements Callable<Void> {
    private final FirebaseRemoteConfig config;
    private final FirebaseRemoteConfigSettings settings;

    public SetConfigSettings(FirebaseRemoteConfig config, int mode, FirebaseRemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.fetchHandler.metadata.prefs.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
        return null;
    }
}
