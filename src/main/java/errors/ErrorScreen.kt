/*
 * A screen's load error, written from its caller (the profile edit screen): the message and a
 * retry button.
 */
package errors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alveno.portal.R

/**
 * Fills all the space it is given, and the caller's modifier comes first, so its sizing applies
 * outside the 16 dp inner padding.
 */
@Composable
fun ErrorScreen(message: String, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Centred text, so a message that wraps onto several lines stays centred under the
        // column's horizontal centring.
        Text(text = message, textAlign = TextAlign.Center)
        // The button only calls onRetry; the caller decides what reloading means and when this
        // screen goes away.
        Button(onClick = onRetry, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.retry)) }
    }
}
