/*
 * Wraps a Material 3 button in a centered Box with a fixed 48 dp height, so that it can be passed
 * wherever a two-argument function taking a composer and change flags is expected. The constructor
 * fixes the modifier, colors, width mode, click handler, enabled state and content. invoke casts
 * its arguments and runs the composable body with them. The body draws the content lambda inside
 * the button, and again in a Row placed in the same Box.
 */
package app.ui.actionbuttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.y
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

/**
 * containerColor is a packed color value. It is turned into a Color through toULong and is used
 * only as the disabled content color.
 */
class ClaimDetailsButton(
    private val modifier: Modifier,
    private val containerColor: Long,
    private val fullWidth: Boolean,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val content: ComposableLambda,
) : (Any?, Any?) -> Any {

    // Composable body; invoke runs it with the caller's composer and change flags.
    private val body: @Composable () -> Unit = {
        val chrome = currentComposer
        val effective = modifier
            .then(Modifier.height(48.dp))

        Box(
            modifier = effective,
            contentAlignment = Alignment.Center,
        ) {
            // The button fills the Box width only when fullWidth is true. The 48 dp height is
            // added after the caller's modifier on the outer Box.
            Button(
                onClick = onClick,
                modifier = if (fullWidth) Modifier.fillMaxWidth() else Modifier,
                enabled = enabled,
                shape = MaterialTheme.shapes.extraSmall,
                colors = ButtonDefaults.buttonColors(
                    containerColor = ThemeColors.primary,
                    contentColor = y.h,
                    disabledContainerColor = ThemeColors.disabledContainer,
                    disabledContentColor = Color(containerColor.toULong()),
                ),
                contentPadding = ActionButtonDefaults.contentPadding,
                content = { content.invoke(chrome, 6) },
            )
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both calls pass the composer captured at the start of the body, together with
                // the same fixed flags value of 6.
                content.invoke(chrome, 6)
            }
        }
    }

    /**
     * p1 must be a Composer and p2 any Number. Other types throw ClassCastException before
     * anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
        // Returning Unit satisfies the Any return type of the function interface.
        return Unit
    }
}
