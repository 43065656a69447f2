package j5;

import android.content.SharedPreferences;

/**
 * Stand-in for Remote Config's fetch metadata, kept in a: the minimum fetch interval and the time
 * of the last fetch.
 */
public final class n_2 {
    public final SharedPreferences a;

    public n_2(SharedPreferences a) {
        this.a = a;
    }
}
