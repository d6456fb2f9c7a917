/*
 * Tracks which permission the UI should request or explain, all in one PermissionsUIState flow.
 * Each method changes that flow with update and copy, so the other fields keep their values. On
 * creation it checks the notification permission once and, if it is not granted, marks it in
 * showedRationaleIfNeeded; the UI then calls the request, rationale and clear methods as the user
 * responds.
 */
package com.alveno.portal.permissions

import androidx.lifecycle.ViewModel
import permissions.IsPermissionGrantedUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PermissionsViewModel(
    isPermissionGrantedUseCase: IsPermissionGrantedUseCase,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(PermissionsUIState())
    val uiState: StateFlow<PermissionsUIState> = mutableUiState.asStateFlow()

    private var lastPermission: Permission? = null

    init {
        val isNotificationGranted = isPermissionGrantedUseCase(Permission.NOTIFICATION)
        if (isNotificationGranted.not()) {
            mutableUiState.update { it.copy(showedRationaleIfNeeded = Permission.NOTIFICATION) }
        }
    }

    /**
     * Starting a request also drops any pending rationale dialog, so the two are never set
     * together by this call.
     */
    fun requestPermission(permission: Permission) {
        lastPermission = permission
        mutableUiState.update {
            it.copy(
                showRationaleDialog = null,
                requestPermission = permission
            )
        }
    }

    fun retryRequest(permission: Permission) {
        lastPermission = permission
        mutableUiState.update { it.copy(requestPermission = lastPermission) }
    }

    fun clearRequest() {
        mutableUiState.update { it.copy(requestPermission = null) }
    }

    fun showRationale(permission: Permission) {
        mutableUiState.update { it.copy(showRationaleDialog = permission) }
    }

    fun clearRationale() {
        mutableUiState.update { it.copy(showedRationaleIfNeeded = null) }
    }
}
