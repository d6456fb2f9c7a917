/*
 * Maps DocumentFilteringBy ordinals to case numbers 1 to 3 for switch statements over signing
 * status, document type and origin system, and every other constant keeps 0.
 */
package com.alveno.portal.feature.uss.ui.search;

import com.alveno.portal.feature.uss.ui.DocumentFilteringBy;

public abstract class SigningFilterSwitchMap {
    public static final int[] $SwitchMap$com$dtek$portal$feature$uss$ui$DocumentFilteringBy;

    static {
        int[] is = new int[DocumentFilteringBy.values().length];
        // A NoSuchFieldError for a missing constant is caught, which leaves its slot at 0.
        try {
            is[DocumentFilteringBy.SIGNING_STATUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DocumentFilteringBy.DOCUMENT_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DocumentFilteringBy.ORIGIN_SYSTEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dtek$portal$feature$uss$ui$DocumentFilteringBy = is;
    }
}
