package j5;

import java.util.Properties;

import l3.p_2;

/**
 * The values of the last fetch (none before the first): b gives them as a task.
 */
public final class ConfigCache {
    private Properties values;

    public synchronized p_2 b() {
        return p_2.forResult(values);
    }

    public synchronized Properties values() {
        return values;
    }

    synchronized void put(Properties fetched) {
        values = fetched;
    }
}
