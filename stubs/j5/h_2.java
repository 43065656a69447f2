package j5;

import java.io.IOException;
import java.util.Map;
import java.util.Properties;

import l3.TaskContinuation;
import l3.p_2;

/**
 * Stand-in for Remote Config's fetch: the cached values stand while they are younger than the
 * minimum fetch interval; else the server is asked, and its answer is cached.
 */
public final class h_2 implements TaskContinuation {
    private final k_2 handler;
    private final long minimumFetchIntervalSeconds;
    public final Map headers;

    public h_2(k_2 handler, long minimumFetchIntervalSeconds, Map headers) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public l3.h_2 then(p_2 cachedTask) throws IOException {
        long now = System.currentTimeMillis();
        long lastFetch = handler.g.a.getLong("last_fetch_time_in_millis", 0L);
        Object cached = cachedTask.getResult();
        if (cached != null && now - lastFetch < minimumFetchIntervalSeconds * 1000L) {
            return p_2.forResult(cached);
        }
        Properties fetched = handler.fetchFromServer();
        handler.e.put(fetched);
        handler.g.a.edit().putLong("last_fetch_time_in_millis", now).apply();
        return p_2.forResult(fetched);
    }
}
