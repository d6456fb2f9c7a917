/*
 * Maps each DocumentFilteringBy ordinal to a case number from 1 to 5 for switch statements over
 * five filter kinds, while every other constant, including both date kinds, keeps 0.
 */
package com.alveno.portal.feature.uss.ui.search;

import com.alveno.portal.feature.uss.ui.DocumentFilteringBy;

public abstract class FullFilterSwitchMap {
    public static final int[] $SwitchMap$com$dtek$portal$feature$uss$ui$DocumentFilteringBy;

    static {
        int[] is = new int[DocumentFilteringBy.values().length];
        // A constant missing from the enum at run time raises NoSuchFieldError, which is caught so
        // its slot stays 0 and the remaining entries still load.
        try {
            is[DocumentFilteringBy.SIGNING_STATUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DocumentFilteringBy.RESPONSIBLE_PERSON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DocumentFilteringBy.COMPANY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DocumentFilteringBy.DOCUMENT_TYPE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DocumentFilteringBy.ORIGIN_SYSTEM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dtek$portal$feature$uss$ui$DocumentFilteringBy = is;
    }
}
