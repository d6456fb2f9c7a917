/*
 * Asks the user to confirm losing data. The caller's callbacks and modifier go straight to
 * YesNoAlertDialog, and the title, message, icon and icon color come from StringResources.
 */
package com.alveno.portal.feature.core.uicomponents.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alveno.portal.R.string as StringResources

@Composable
fun LooseDataDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Title and message are looked up during composition, while the icon and its color are passed
    // on unchanged.
    YesNoAlertDialog(
        confirmAction = onConfirm,
        dismissAction = onDismiss,
        modifier = modifier,
        title = stringResource(StringResources.looseDataDialogTitle),
        message = stringResource(StringResources.looseDataDialogMessage),
        icon = StringResources.looseDataDialogIcon,
        iconColor = StringResources.looseDataDialogIconColor,
    )
}
