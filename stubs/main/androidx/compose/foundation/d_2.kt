/*
 * Drop-in for R8's merged BackgroundKt / BorderStrokeKt / ClickableKt / ScrollKt / ImageKt of
 * compose-foundation as the files call them (compiled form: colours as Long, Dp as Float; in the
 * masks a set bit means "use the default"): e background(color, shape), a BorderStroke(width,
 * color), j clickable(enabled, onClickLabel, onClick), i clickable(interactionSource, indication,
 * enabled, onClickLabel, onClick), n rememberScrollState(initial), o verticalScroll(state, enabled),
 * c Image(painter, ...). Hands on to the real library.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

object d_2 {
    @JvmStatic fun e(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun a(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))

    @JvmStatic fun j(mask: Int, modifier: Modifier, onClickLabel: String?, onClick: () -> Unit, enabled: Boolean): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick
        )

    @JvmStatic fun i(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: () -> Unit, mask: Int
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (mask and 4 != 0) true else enabled,
        onClickLabel = if (mask and 8 != 0) null else onClickLabel,
        onClick = onClick
    )

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun n(initial: Int, composer: Composer, mask: Int): ScrollState {
        val body: @Composable () -> ScrollState = { rememberScrollState(if (mask and 1 != 0) 0 else initial) }
        return (body as (Composer, Int) -> ScrollState)(composer, 0)
    }

    @JvmStatic fun o(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int
    ) {
        val d = defaults
        val body: @Composable () -> Unit = {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (d and 0x4 != 0 || modifier == null) Modifier else modifier,
                alignment = if (d and 0x8 != 0 || alignment == null) Alignment.Center else alignment,
                contentScale = if (d and 0x10 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                alpha = if (d and 0x20 != 0) DefaultAlpha else alpha,
                colorFilter = if (d and 0x40 != 0) null else colorFilter
            )
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
