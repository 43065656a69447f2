/*
 * Two screen modes, PlayBigWheel (passed by LoadingScr when it opens the play screen) and
 * ShowPolicy; getEntries returns a list of both that is built once.
 */
package pelverex.bwigweel.ww.scr.additional.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum ViewScrMode {
    PlayBigWheel,
    ShowPolicy;

    private static final EnumEntries $ENTRIES;

    static {
        Intrinsics.checkNotNullParameter(values(), "entries");
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
