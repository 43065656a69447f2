package a2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/**
 * Stand-in name for Kotlin's result and list helpers: G throwOnFailure, o lastIndex, F
 * throwIndexOverflow, x listOf.
 */
public final class d_2 {
    private d_2() {
    }

    public static void G(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int o(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void F() {
        CollectionsKt.throwIndexOverflow();
    }

    public static List x(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
