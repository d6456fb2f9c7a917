/*
 * Drop-in for R8's merged material3 helpers (MaterialTheme, CardDefaults, CardKt, ButtonKt,
 * DividerKt) as the files call them in compiled form (colours as Long, Dp as Float; in the default
 * masks a set bit means "use the default"): y MaterialTheme.typography, p/u CardDefaults.cardColors
 * (containerColor), c Card, l Button, g HorizontalDivider. Hands on to the real library.
 */
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object e_2 {
    @Suppress("UNCHECKED_CAST")
    private fun <T> composed(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)

    @JvmStatic fun y(composer: Composer): Typography = composed(composer) { MaterialTheme.typography }

    @JvmStatic fun p(containerColor: Long, composer: Composer, changed: Int): CardColors =
        composed(composer) { CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }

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

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun l(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Function3<RowScope, Composer, Int, Unit>,
        composer: Composer, changed: Int, defaults: Int
    ) {
        val d = defaults
        val body: @Composable () -> Unit = {
            Button(
                onClick = onClick,
                modifier = if (d and 0x2 != 0 || modifier == null) Modifier else modifier,
                enabled = if (d and 0x4 != 0) true else enabled,
                shape = if (d and 0x8 != 0 || shape == null) ButtonDefaults.shape else shape,
                colors = if (d and 0x10 != 0 || colors == null) ButtonDefaults.buttonColors() else colors,
                elevation = if (d and 0x20 != 0) ButtonDefaults.buttonElevation() else elevation,
                border = if (d and 0x40 != 0) null else border,
                contentPadding = if (d and 0x80 != 0 || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                interactionSource = if (d and 0x100 != 0) null else interactionSource,
                content = { content(this, currentComposer, 0) }
            )
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun g(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val d = defaults
        val body: @Composable () -> Unit = {
            HorizontalDivider(
                modifier = if (d and 0x1 != 0 || modifier == null) Modifier else modifier,
                thickness = if (d and 0x2 != 0) DividerDefaults.Thickness else Dp(thickness),
                color = if (d and 0x4 != 0) DividerDefaults.color else Color(color.toULong())
            )
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
