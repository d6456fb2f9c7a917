/*
 * Builds a lookup from DocumentSystemType ordinals to the case numbers 1, 2 and 3 for D_CONTRACTS,
 * DOC_FLOW and SAP_ERP; any other constant keeps 0. Each assignment catches NoSuchFieldError, so a
 * missing constant leaves its slot at 0 instead of making class loading fail.
 */
package com.alveno.portal.feature.uss.ui.documentcard;

import com.alveno.portal.feature.uss.ui.DocumentSystemType;

public abstract class PageSelectCollector {
    public static final int[] $SwitchMap$com$dtek$portal$feature$uss$ui$DocumentSystemType;

    static {
        int[] is = new int[DocumentSystemType.values().length];
        try {
            is[DocumentSystemType.D_CONTRACTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DocumentSystemType.DOC_FLOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DocumentSystemType.SAP_ERP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dtek$portal$feature$uss$ui$DocumentSystemType = is;
    }
}
