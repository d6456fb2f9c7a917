/*
 * Shows a one-button info dialog whose body is the string resource named by the permission's
 * rationaleTextId, passing the OK click back to the caller.
 */
package com.alveno.portal.permissions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alveno.portal.feature.core.uicomponents.dialogs.InfoAlertDialog

@Composable
fun PermissionRationaleDialog(
    permission: Permission,
    onOkClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    InfoAlertDialog(
        text = stringResource(permission.rationaleTextId),
        onOkClick = onOkClick,
        modifier = modifier,
    )
}
