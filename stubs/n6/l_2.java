package n6;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in name for Kotlin's Function1: e invokes it.
 */
public interface l_2 extends Function1<Object, Object> {
    Object e(Object value);

    @Override
    default Object invoke(Object value) {
        return e(value);
    }
}
