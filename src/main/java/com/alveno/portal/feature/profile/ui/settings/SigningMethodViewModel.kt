/*
 * Exposes the stored document signing method id as observable state; the id is read from the
 * preference store once, at creation.
 */
package com.alveno.portal.feature.profile.ui.settings

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import localdata.LocalDataSource
import app.analytics.AppLogger

internal class SigningMethodViewModel(
    private val localDataSource: LocalDataSource,
    private val appLogger: AppLogger,
) : ViewModel() {
    val uiState = MutableStateFlow(
        SigningMethodUiState(
            selectedMethodId = 0
        )
    )

    val uiStateFlow = uiState.asStateFlow()

    init {
        // Reads the int saved under the "document_signing_method_id" key and uses 0 when none is
        // stored, which matches the initial state.
        uiState.update { oldState ->
            oldState.copy(
                selectedMethodId =
                    localDataSource.preferenceStore.getInt(
                        "document_signing_method_id",
                        0
                    )
            )
        }
    }
}
