/*
 * Dismisses the view model's error only while the observed lifecycle state is exactly CREATED; any
 * other state, including null, does nothing.
 */
package com.alveno.portal.feature.payslips.ui

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle

internal suspend fun dismissErrorWhenCreated(
    viewModel: PayslipsViewModel,
    lifecycleState: State<Lifecycle.State?>,
) {
    if (lifecycleState.value == Lifecycle.State.CREATED) {
        viewModel.dismissError()
    }
}
