package com.alveno.portal.feature.uss.ui.search;

import kotlinx.coroutines.flow.F_2;
import kotlinx.coroutines.flow.T_2;

/**
 * Holds a boolean flag that starts false; writes go through mutableFlag and readers observe it
 * through flag.
 */
public final class SearchFlagHolder {
    public final T_2 mutableFlag = kotlinx.coroutines.flow.i_2.c(Boolean.FALSE);

    public final F_2 flag = new F_2(mutableFlag);
}
