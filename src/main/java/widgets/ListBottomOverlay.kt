/*
 * A fade laid over the bottom edge of a list, so items scrolling under it run out softly instead
 * of being cut off. Placed inside the list's Box, after the list.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.theme.screenBackgroundColor

@Composable
fun BoxScope.ListBottomOverlay() {
    Spacer(
        Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .height(32.dp)
            .background(Brush.verticalGradient(listOf(Color.Transparent, screenBackgroundColor)))
    )
}
