package u6;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Stand-in name for Kotlin's sequence helpers: B map, C toList.
 */
public final class g_2 {
    private g_2() {
    }

    public static Sequence B(Sequence sequence, Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }

    public static List C(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
