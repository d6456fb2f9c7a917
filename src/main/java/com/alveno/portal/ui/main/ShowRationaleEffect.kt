/*
 * Passes a permission that is waiting for a rationale to showRationaleOrRequestPermission, then
 * sets rationalePermission to null in the permissions view model.
 */
package com.alveno.portal.ui.main

import androidx.compose.runtime.State
import com.alveno.portal.permissions.Permission
import permissionstate.PermissionFlowData
import permissionstate.PermissionsViewModel
import kotlinx.coroutines.flow.update

internal suspend fun showRationaleEffect(
    permissionsUIState: State<PermissionFlowData>,
    showRationaleOrRequestPermission: (Permission) -> Unit,
    permissionsViewModel: PermissionsViewModel
) {
    permissionsUIState.value.rationalePermission?.run {
        showRationaleOrRequestPermission(this)

        // Inside run, this is the Permission itself; clearing the field afterwards keeps the same
        // permission from being handed over twice.
        permissionsViewModel.uiState.update { it.copy(rationalePermission = null) }
    }
}
