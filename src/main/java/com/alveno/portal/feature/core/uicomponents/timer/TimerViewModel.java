/*
 * Holds the timer UI state in a flow seeded with empty text, 1.0f and false, and exposes it as
 * uiState wrapped in F_2. The job field starts null.
 */
package com.alveno.portal.feature.core.uicomponents.timer;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.F_2;
import kotlinx.coroutines.flow.T_2;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.q0_2;

public final class TimerViewModel
extends ViewModel {
    public final T_2 state = i_2.c(new TimerUIState("", 1.0f, false));
    public final F_2 uiState = new F_2(this.state);
    public q0_2 job;
}
