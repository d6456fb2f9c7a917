/*
 * Forwards a pending permission request from the permissions state to the requestPermission
 * callback, then sets requestPermission back to null in the permissions view model.
 */
package com.alveno.portal.ui.main

import androidx.compose.runtime.State
import com.alveno.portal.permissions.Permission
import permissionstate.PermissionFlowData
import permissionstate.PermissionsViewModel
import kotlinx.coroutines.flow.update

internal suspend fun requestPermissionEffect(
    permissionsUIState: State<PermissionFlowData>,
    requestPermission: (Permission) -> Unit,
    permissionsViewModel: PermissionsViewModel
) {
    permissionsUIState.value.requestPermission?.run {
        requestPermission(this)

        // With the field null again, a later run of this effect finds nothing to request; if it
        // was null to begin with, neither step runs.
        permissionsViewModel.uiState.update { it.copy(requestPermission = null) }
    }
}
