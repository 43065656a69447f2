package o6;

import kotlin.jvm.internal.Lambda;

/**
 * Stand-in name for Kotlin's Lambda base class.
 */
public abstract class h_2 extends Lambda {
    public h_2(int arity) {
        super(arity);
    }
}
