/*
 * Wraps BusinessCardSheet in a Dialog and gives both the same onDismiss, so a back press, an
 * outside tap and the sheet's own dismiss all use one callback.
 */
package com.alveno.portal.feature.businesscard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import card.BusinessCardData

@Composable
fun BusinessCardDialogContent(
    onDismiss: () -> Unit,
    userInfo: BusinessCardData?,
    currentYear: Int,
    modifier: Modifier
) {
    Dialog(onDismissRequest = onDismiss) {
        BusinessCardSheet(
            onDismiss = onDismiss,
            userInfo = userInfo,
            modifier = modifier,
            currentYear = currentYear,
        )
    }
}
