package pelverex.bwigweel.ww.scr.additional.utils;

import runtime.NullChecks;

import entries.ArrayEntryList;
import entries.EntryList;

public enum ViewScrMode {
    PlayBigWheel,
    ShowPolicy;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EntryList $ENTRIES;

    static {
        NullChecks.checkParameter("entries", values());
        $ENTRIES = new ArrayEntryList(values());
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
