package n6;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in name for Kotlin's Function2: d invokes it. A suspend lambda is one, taking its
 * continuation last.
 */
public interface p_2 extends Function2<Object, Object, Object> {
    Object d(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return d(first, second);
    }
}
