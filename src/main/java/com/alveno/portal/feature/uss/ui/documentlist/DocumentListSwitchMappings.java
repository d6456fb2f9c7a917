/*
 * Maps each DocumentListTab constant's ordinal to a small case number, 1 for TAB_TO_SIGN and 2 for
 * TAB_ALL, so switches over the tab can use fixed labels.
 */
package com.alveno.portal.feature.uss.ui.documentlist;

public abstract class DocumentListSwitchMappings {
    public static final int[] $SwitchMap$com$dtek$portal$feature$uss$ui$documentlist$DocumentListTab;

    static {
        int[] iArr = new int[DocumentListTab.values().length];
        try {
            iArr[DocumentListTab.TAB_TO_SIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DocumentListTab.TAB_ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$dtek$portal$feature$uss$ui$documentlist$DocumentListTab = iArr;
    }
}
