/*
 * Drop-in for R8's merged material3 helpers (CardDefaults, CardKt) as the Kotlin files call them in
 * compiled form (colours as Long; in the default mask a set bit means "use the default"): u
 * CardDefaults.cardColors(containerColor), c Card. Both are @Composable and their callers are plain
 * functions holding the composer. Hands on to the real library.
 */
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object e_2 {
    @Suppress("UNCHECKED_CAST")
    private fun <T> composed(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)

    @JvmStatic fun u(containerColor: Long, composer: Composer): CardColors =
        composed(composer) { CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Function3<ColumnScope, Composer, Int, Unit>, composer: Composer, changed: Int, defaults: Int
    ) {
        val d = defaults
        val body: @Composable () -> Unit = {
            Card(
                modifier = if (d and 0x1 != 0 || modifier == null) Modifier else modifier,
                shape = if (d and 0x2 != 0 || shape == null) CardDefaults.shape else shape,
                colors = if (d and 0x4 != 0 || colors == null) CardDefaults.cardColors() else colors,
                elevation = if (d and 0x8 != 0 || elevation == null) CardDefaults.cardElevation() else elevation,
                border = if (d and 0x10 != 0) null else border,
                content = { content(this, currentComposer, 0) }
            )
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
