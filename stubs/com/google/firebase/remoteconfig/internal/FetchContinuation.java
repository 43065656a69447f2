package com.google.firebase.remoteconfig.internal;

import java.io.IOException;
import java.util.Map;
import java.util.Properties;

import l3.CompletableTask;
import l3.TaskContinuation;

/**
 * Stand-in for Remote Config's fetch: the cached values stand while they are younger than the
 * minimum fetch interval; else the server is asked, and its answer is cached.
 */
public final class FetchContinuation implements TaskContinuation {
    private final ConfigFetchHandler handler;
    private final long minimumFetchIntervalSeconds;
    public final Map headers;

    public FetchContinuation(ConfigFetchHandler handler, long minimumFetchIntervalSeconds, Map headers) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public l3.Task then(CompletableTask cachedTask) throws IOException {
        long now = System.currentTimeMillis();
        long lastFetch = handler.metadata.prefs.getLong("last_fetch_time_in_millis", 0L);
        Object cached = cachedTask.getResult();
        if (cached != null && now - lastFetch < minimumFetchIntervalSeconds * 1000L) {
            return CompletableTask.forResult(cached);
        }
        Properties fetched = handler.fetchFromServer();
        handler.cache.put(fetched);
        handler.metadata.prefs.edit().putLong("last_fetch_time_in_millis", now).apply();
        return CompletableTask.forResult(fetched);
    }
}
