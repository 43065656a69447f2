package i5;

import android.content.Context;

import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.regex.Pattern;

import j5.k_2;
import l3.p_2;

/**
 * Stand-in for Firebase Remote Config (no Firebase server here): fetch, activate and read work as
 * there, and the fetch handler e takes its values from a local settings file. b is its background
 * executor. A key that the active values lack reads as false.
 */
public final class d_2 {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public final Executor b = ForkJoinPool.commonPool();
    public final k_2 e;
    private Properties active = new Properties();

    public d_2(Context context) {
        this.e = new k_2(context, b);
    }

    /**
     * The last fetched values become the active ones; the task's result tells whether they were
     * new.
     */
    public synchronized p_2 activate() {
        Properties fetched = e.e.values();
        boolean changed = fetched != null && fetched != active;
        if (changed) {
            active = fetched;
        }
        return p_2.forResult(changed);
    }

    public synchronized boolean getBoolean(String key) {
        String value = active.getProperty(key);
        return value != null && TRUE.matcher(value.trim()).matches();
    }
}
