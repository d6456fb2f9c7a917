/*
 * Lays out a full-width column, centered with 16dp gaps, with a resource-labelled button on top
 * and a SecondaryAction below; onClick and enabled drive only the top button, while onAction goes
 * to the secondary one.
 */
package com.alveno.portal.feature.signdoc.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.ui.actionbuttons.ActionButtons
import components.SecondaryAction

@Composable
fun SignDocButtonContent(
    onClick: () -> Unit,
    enabled: Boolean,
    onAction: () -> Unit,
) {
    androidx.compose.foundation.layout.Column(
        modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label comes from a string resource id; enabled reaches only this button, so
        // SecondaryAction gets no enabled state from this function.
        ActionButtons.ResourceButton(
            text = com.alveno.portal.R.string.signdoc_button_sign_doc,
            onClick = onClick,
            modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
            enabled = enabled,
        )

        SecondaryAction(
            onAction = onAction,
            modifier = androidx.compose.ui.Modifier.fillMaxWidth()
        )
    }
}
