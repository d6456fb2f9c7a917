package emptystate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A titled placeholder with an image, as the file viewer shows it when a file can't be shown.
 * [textAlignment] 0 centres the texts (otherwise they start at the left); in landscape the image
 * is left out.
 */
@Composable
fun EmptyState(
    title: String,
    description: String,
    modifier: Modifier?,
    icon: Int,
    textAlignment: Int,
    isInLandscape: Boolean,
) {
    val align = if (textAlignment == 0) TextAlign.Center else TextAlign.Start
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        if (!isInLandscape) {
            Image(painter = painterResource(icon), contentDescription = null)
        }
        Text(text = title, modifier = Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium, textAlign = align)
        Text(text = description, modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodyMedium, textAlign = align)
    }
}
