/*
 * Runs a load step and turns any thrown error into error flags in the view-model state instead of
 * propagating it.
 */
package com.alveno.portal.feature.profile.ui

import com.alveno.portal.data.core.network.ServiceIsUnavailableException

internal suspend fun ProfileViewModel.loadDataAndHandleException(load: suspend () -> Unit) {
    try {
        load()
    } catch (e: Throwable) {
        // A ServiceIsUnavailableException sets only showError500; any other error sets only
        // showErrorDialog.
        val needShowServerError = e is ServiceIsUnavailableException

        updateState {
            copy(
                showErrorDialog = !needShowServerError,
                showError500 = needShowServerError,
                isPersonalInfoLoading = false,
            )
        }
    }
}
