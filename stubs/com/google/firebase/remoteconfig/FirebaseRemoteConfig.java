package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.regex.Pattern;

import l3.CompletableTask;

/**
 * Stand-in for Firebase Remote Config (no Firebase server here): fetch, activate and read work as
 * there, and the fetch handler takes its values from a local settings file. executor is its
 * background executor. A key that the active values lack reads as false.
 */
public final class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public final Executor executor = ForkJoinPool.commonPool();
    public final ConfigFetchHandler fetchHandler;
    private Properties active = new Properties();

    public FirebaseRemoteConfig(Context context) {
        this.fetchHandler = new ConfigFetchHandler(context, executor);
    }

    /**
     * The last fetched values become the active ones; the task's result tells whether they were
     * new.
     */
    public synchronized CompletableTask activate() {
        Properties fetched = fetchHandler.cache.values();
        boolean changed = fetched != null && fetched != active;
        if (changed) {
            active = fetched;
        }
        return CompletableTask.forResult(changed);
    }

    public synchronized boolean getBoolean(String key) {
        String value = active.getProperty(key);
        return value != null && TRUE.matcher(value.trim()).matches();
    }
}
