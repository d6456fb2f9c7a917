/*
 * Asks the user to confirm losing data. The caller's callbacks and modifier go straight to
 * YesNoAlertDialog, with its alert icon; the title and message come from R.string.
 */
package com.alveno.portal.feature.core.uicomponents.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alveno.portal.R

@Composable
fun LooseDataDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Title and message are looked up during composition.
    YesNoAlertDialog(
        onYes = onConfirm,
        onNo = onDismiss,
        modifier = modifier,
        title = stringResource(R.string.looseDataDialogTitle),
        text = stringResource(R.string.looseDataDialogMessage),
        showAlertIcon = true,
    )
}
