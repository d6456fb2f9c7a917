/*
 * The HTML dialog (moved here from Dialogs.kt: it waits on HtmlText, whose image loading needs the
 * news repository).
 */
package com.alveno.portal.feature.core.uicomponents.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.html.HtmlText
import com.alveno.portal.R

/**
 * Renders HTML through HtmlText in the standard text slot. The OK button and any dismiss request
 * (outside tap or back press, allowed by the default dialog properties) both call onDismiss, so
 * the caller handles them the same way. A tonalElevation of 0 keeps the container free of an
 * elevation tint.
 */
@Composable
fun HtmlAlertDialog(
    html: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        confirmButton = {
            TextButton(onClick = onDismiss, shape = MaterialTheme.shapes.extraLarge) {
                Text(text = stringResource(R.string.ok))
            }
        },
        text = { HtmlText(html = html) },
        tonalElevation = 0.dp,
    )
}
