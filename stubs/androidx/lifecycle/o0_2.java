package androidx.lifecycle;

import n6.l_2;

/**
 * Stand-in name for the identity function that Kotlin's trimIndent maps each line with.
 */
public final class o0_2 implements l_2 {
    public static final o0_2 B = new o0_2();

    private o0_2() {
    }

    @Override
    public Object e(Object value) {
        return value;
    }
}
