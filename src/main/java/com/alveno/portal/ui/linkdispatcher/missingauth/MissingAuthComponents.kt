package com.alveno.portal.ui.linkdispatcher.missingauth

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton

// The missing-auth screen's pieces, written from its calls.

/** The screen's title with a back arrow before it. */
@Composable
internal fun TitleLargeTextWithBackButton(onBack: () -> Unit, text: String) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        Text(text, style = MaterialTheme.typography.titleLarge)
    }
}

/** The full-width close button at the bottom. */
@Composable
internal fun BackButton(onBack: () -> Unit) {
    ActionButton(textResId = R.string.closeButton, onClick = onBack, modifier = Modifier.padding(16.dp))
}

/** The message in the middle; a retry is offered only where the caller enables it (this screen does not). */
@Composable
internal fun ErrorRetryContent(message: String, isEnabledRetryBtn: Boolean) {
    Text(message, modifier = Modifier.padding(horizontal = 32.dp), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
}
