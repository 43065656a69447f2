package androidx.emoji2.text;

/**
 * Stand-in name for Remote Config's settings and their builder: b is the minimum fetch interval,
 * in seconds.
 */
public final class v_2 {
    public long b = j5.k_2.i;

    public v_2() {
    }

    public v_2(v_2 builder) {
        this.b = builder.b;
    }
}
