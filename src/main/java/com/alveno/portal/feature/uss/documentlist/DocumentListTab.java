/*
 * Lists the document list's two tabs, to-sign and all, each with an integer index equal to its
 * ordinal (0 and 1). getEntries returns one list built from values() when the class loads.
 */
package com.alveno.portal.feature.uss.documentlist;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentListTab {
    TAB_TO_SIGN(0),
    TAB_ALL(1);

    private static final EnumEntries ENTRIES_CACHE = EnumEntriesKt.enumEntries(values());
    private final int tabIndex;

    DocumentListTab(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public static EnumEntries getEntries() {
        return ENTRIES_CACHE;
    }

    public final int getTabIndex() {
        return this.tabIndex;
    }
}
