/*
 * Builds two ordinal-to-case tables when the class loads, one for DocumentListTab and one for
 * DocumentSortingBy, so switches on either enum can branch on fixed numbers.
 */
package com.alveno.portal.feature.uss.ui.documentlist;

import com.alveno.portal.feature.uss.ui.DocumentSortingBy;

public abstract class DocumentListTabSwitchMappings {
    public static final int[] $SwitchMap$com$dtek$portal$feature$uss$ui$documentlist$DocumentListTab;
    public static final int[] $SwitchMap$com$dtek$portal$feature$uss$ui$DocumentSortingBy;

    static {
        // Sized by the enum's own constant count, so any tab besides the two listed keeps 0, which
        // matches no case label.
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
        int[] iArr2 = new int[DocumentSortingBy.values().length];
        try {
            // For example, DATE_RECEIVED maps to 1 and DATE_SIGNED maps to 2, whatever their
            // declared order.
            iArr2[DocumentSortingBy.DATE_RECEIVED.ordinal()] = 1;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr2[DocumentSortingBy.DATE_SIGNED.ordinal()] = 2;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$com$dtek$portal$feature$uss$ui$DocumentSortingBy = iArr2;
    }
}
