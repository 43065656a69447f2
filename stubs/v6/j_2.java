package v6;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * Stand-in name for Kotlin's string helpers: U the index ranges between delimiters, T isBlank, a0
 * startsWith.
 */
public final class j_2 {
    private j_2() {
    }

    /**
     * The ranges of text between the delimiters, at most limit of them (0: no limit). Where several
     * delimiters match at one place, the first one listed wins.
     */
    public static Sequence U(CharSequence text, String[] delimiters, boolean ignoreCase, int limit) {
        String string = text.toString();
        List<IntRange> ranges = new ArrayList<>();
        int start = 0;
        int index = 0;
        while (index < string.length() && (limit == 0 || ranges.size() < limit - 1)) {
            String match = null;
            for (String delimiter : delimiters) {
                if (!delimiter.isEmpty() && string.regionMatches(ignoreCase, index, delimiter, 0, delimiter.length())) {
                    match = delimiter;
                    break;
                }
            }
            if (match == null) {
                index++;
                continue;
            }
            ranges.add(new IntRange(start, index - 1));
            start = index + match.length();
            index = start;
        }
        ranges.add(new IntRange(start, string.length() - 1));
        return CollectionsKt.asSequence(ranges);
    }

    public static boolean T(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean a0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
