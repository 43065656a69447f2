package androidx.activity.result;

/**
 * View binding of a screen with two bound views: the loading screen (kind 19: error view,
 * progress), the quit dialog (20: no, yes) and the rules dialog (21: wheel, policy). b is the
 * root.
 */
public final class c_2 {
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public c_2(Object b, Object c, Object d, int kind) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }
}
