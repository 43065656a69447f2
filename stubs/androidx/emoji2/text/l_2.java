package androidx.emoji2.text;

import com.google.android.gms.internal.measurement.v4_2;

/**
 * Stand-in name for emoji2's metadata loader: a loads, and reports to the callback.
 */
public interface l_2 {
    void a(v4_2 callback);
}
