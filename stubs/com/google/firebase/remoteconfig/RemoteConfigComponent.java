package com.google.firebase.remoteconfig;

import core.DefaultApp;

/**
 * Stand-in for the app's Remote Config component: getDefault gives its default instance.
 */
public final class RemoteConfigComponent {
    private final DefaultApp app;
    private FirebaseRemoteConfig config;

    public RemoteConfigComponent(DefaultApp app) {
        this.app = app;
    }

    public synchronized FirebaseRemoteConfig getDefault() {
        if (config == null) {
            config = new FirebaseRemoteConfig(app.context);
        }
        return config;
    }
}
