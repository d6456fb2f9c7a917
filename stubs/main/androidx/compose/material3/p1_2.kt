/*
 * Drop-in for R8's name of material3's SurfaceKt as the files call it in compiled form: a = Surface
 * (modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer,
 * changed, defaults), a set default bit meaning "use the default". Hands on to the real Surface.
 */
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object p1_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Function2<Composer, Int, Unit>,
        composer: Composer, changed: Int, defaults: Int
    ) {
        val d = defaults
        val body: @Composable () -> Unit = {
            val bg = if (d and 0x4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
            Surface(
                modifier = if (d and 0x1 != 0 || modifier == null) Modifier else modifier,
                shape = if (d and 0x2 != 0 || shape == null) RectangleShape else shape,
                color = bg,
                contentColor = if (d and 0x8 != 0) contentColorFor(bg) else Color(contentColor.toULong()),
                tonalElevation = if (d and 0x10 != 0) Dp(0f) else Dp(tonalElevation),
                shadowElevation = if (d and 0x20 != 0) Dp(0f) else Dp(shadowElevation),
                border = if (d and 0x40 != 0) null else border,
                content = { content(currentComposer, 0) }
            )
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
