package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Stand-in for Firebase's analytics holder: the process's FirebaseAnalytics, made once under lock.
 */
public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics instance;
    public static final Object lock = new Object();

    private AnalyticsHolder() {
    }
}
