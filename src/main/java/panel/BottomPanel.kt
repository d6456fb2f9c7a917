/*
 * The bottom panel holding a screen's action buttons (declared nowhere): written from the document card's
 * call. A white surface laid at the bottom of the screen; [elevated] gives it a shadow.
 */
package panel

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun BottomPanel(elevated: Boolean, modifier: Modifier, content: @Composable () -> Unit) {
    Surface(modifier = modifier, color = Color.White, shadowElevation = if (elevated) 8.dp else 0.dp) { content() }
}
