package f6;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in name for Kotlin's collectionSizeOrDefault(10).
 */
public final class h_2 {
    private h_2() {
    }

    public static int I(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
