/*
 * Keeps the chosen document signing method in local storage and mirrors it in a read-only state
 * flow. The flow is seeded from the stored id at construction. selectMethod writes storage first
 * and then updates the flow, so both hold the same id after each call.
 */
package com.alveno.portal.feature.profile.settings

import androidx.lifecycle.ViewModel
import com.alveno.portal.feature.core.model.DocumentSigningMethod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import signing.LocalDataSource

internal class SigningMethodSettingViewModel(
    private val localDataSource: LocalDataSource,
) : ViewModel() {

    private val mutableState = MutableStateFlow(
        SigningMethodSettingUIState(
            methodId = localDataSource.signingMethodId,
        ))

    val state: StateFlow<SigningMethodSettingUIState> = mutableState.asStateFlow()

    fun selectMethod(method: DocumentSigningMethod) {
        localDataSource.signingMethodId = method.id
        mutableState.update { it.copy(methodId = method.id) }
    }
}
