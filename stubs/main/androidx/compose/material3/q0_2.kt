/*
 * Drop-in for R8's name of material3's IconKt as the files call it in compiled form: a = Icon(painter,
 * contentDescription, modifier, tint, composer, changed, defaults), a set default bit meaning "use
 * the default" (Modifier, LocalContentColor). Hands on to the real Icon.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object q0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int
    ) {
        val d = defaults
        val body: @Composable () -> Unit = {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (d and 0x4 != 0 || modifier == null) Modifier else modifier,
                tint = if (d and 0x8 != 0) LocalContentColor.current else Color(tint.toULong())
            )
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
