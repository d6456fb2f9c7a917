/*
 * Draws a text label in a top-aligned Row and adds an icon after it only when the label is
 * selected. A two-argument invoke that takes a composer and change flags exposes this drawing.
 * Selection chooses between two theme colors, which tint both the text and the icon. The label
 * string is resolved from textRes through d_2.H, using the current composer.
 */
package app.ui.actionbuttons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2

class LabelWithIcon(
    private val textRes: Int,
    private val isSelected: Boolean,
    private val iconFlipped: Boolean,
) : (Any?, Any?) -> Any {

    // Composable body; invoke runs it with the caller's composer and change flags.
    private val body: @Composable () -> Unit = {
        val composer = currentComposer
        val contentColor = if (isSelected) ThemeColors.selectedLabel else ThemeColors.unselectedLabel
        val labelText = d_2.H(composer, textRes)

        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
        ) {
            // End padding drops from 11 dp to 0 dp when the label is selected, so the icon sits
            // right against the text. Unselected labels keep 11 dp on both sides.
            Text(
                text = labelText,
                color = contentColor,
                modifier = Modifier.padding(
                    start = 11.dp,
                    top = 3.dp,
                    end = if (isSelected) 0.dp else 11.dp,
                    bottom = 3.dp,
                ),
                style = MaterialTheme.typography.bodyMedium,
            )
            if (isSelected) {
                // iconFlipped rotates the icon by 180 degrees. It only matters when the label is
                // selected, since otherwise no icon is drawn. A null contentDescription leaves the
                // icon without its own accessibility label.
                Icon(
                    painter = c_2.J(
                        2131231193,
                        composer,
                        0,
                    ),
                    contentDescription = null,
                    modifier = Modifier.rotate(
                        if (iconFlipped) 180f else 0f,
                    ),
                    tint = contentColor,
                )
            }
        }
    }

    /**
     * This has the same contract as the button wrapper: p1 must be a Composer and p2 a Number, or
     * the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
