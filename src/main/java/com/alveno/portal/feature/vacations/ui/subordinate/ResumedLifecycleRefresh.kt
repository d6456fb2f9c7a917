/*
 * Reloads vacations only while the lifecycle is RESUMED and the lateinit subordinate has been
 * assigned by loadSubordinateVacations.
 */
package com.alveno.portal.feature.vacations.ui.subordinate

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.update

internal fun SubordinateVacationsViewModel.refreshVacationsWhenResumed(lifecycleState: State<Lifecycle.State>) {
    // Reading an unassigned lateinit throws, so this check skips refreshes that arrive before
    // loading has finished.
    if (lifecycleState.value == Lifecycle.State.RESUMED && ::subordinate.isInitialized) {
        _uiState.update { it.copy(vacations = getVacations()) }
    }
}
