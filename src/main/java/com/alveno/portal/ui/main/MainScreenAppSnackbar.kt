package com.alveno.portal.ui.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The main screen's snackbar (the content of MainScreenContent's SnackbarHost), written from its
 * one call: the message, and the dismiss action's label when the snackbar was shown with one.
 */
@Composable
fun AppSnackbar(messageText: String, dismissAction: String?, contentPadding: PaddingValues) {
    Snackbar(
        modifier = Modifier.padding(contentPadding),
        action = dismissAction?.let { label -> { Text(label) } },
    ) {
        Text(messageText)
    }
}
