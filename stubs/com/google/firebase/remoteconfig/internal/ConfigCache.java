package com.google.firebase.remoteconfig.internal;

import java.util.Properties;

import l3.CompletableTask;

/**
 * The values of the last fetch (none before the first): get gives them as a task.
 */
public final class ConfigCache {
    private Properties values;

    public synchronized CompletableTask get() {
        return CompletableTask.forResult(values);
    }

    public synchronized Properties values() {
        return values;
    }

    synchronized void put(Properties fetched) {
        values = fetched;
    }
}
