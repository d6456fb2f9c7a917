/*
 * Shows a yes/no alert with the expired-token message, passing the caller's confirm and decline
 * callbacks straight through as the positive and negative button actions.
 */
package com.alveno.portal.feature.auth.ui.expiredtoken

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.dialogs.YesNoAlertDialog

@Composable
fun ExpiredTokenDialog(
    onLoginConfirm: () -> Unit,
    onLoginDecline: () -> Unit
) {
    YesNoAlertDialog(
        text = stringResource(R.string.expiredTokenMessage),
        onYes = onLoginConfirm,
        onNo = onLoginDecline,
        title = ""
    )
}
