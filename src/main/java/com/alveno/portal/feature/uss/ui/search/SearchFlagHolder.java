/*
 * Keeps one boolean that starts as false: mutableFlag is the writable side and flag is a read-only
 * view of the same flow, so readers see each write.
 */
package com.alveno.portal.feature.uss.ui.search;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SearchFlagHolder {
    public final MutableStateFlow<Boolean> mutableFlag = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public final StateFlow<Boolean> flag = FlowKt.asStateFlow(mutableFlag);
}
