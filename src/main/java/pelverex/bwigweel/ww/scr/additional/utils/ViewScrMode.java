package pelverex.bwigweel.ww.scr.additional.utils;

import runtime.NullChecks;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewScrMode {
    PlayBigWheel,
    ShowPolicy;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES;

    static {
        NullChecks.checkParameter("entries", values());
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
