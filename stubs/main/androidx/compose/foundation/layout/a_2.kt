/*
 * Drop-in for R8's merged PaddingKt + SpacerKt of foundation-layout as the files call it (Dp values
 * in their compiled form, Float); each member hands on to the real library. In the `$default`
 * forms a set mask bit means "use the default" (0.dp).
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object a_2 {
    private fun d(mask: Int, bit: Int, value: Float): Dp = if (mask and bit != 0) Dp(0f) else Dp(value)

    /** Modifier.padding(all) */
    @JvmStatic fun r(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** Modifier.padding(horizontal, vertical) */
    @JvmStatic fun s(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /** Modifier.padding(horizontal, vertical) with defaults */
    @JvmStatic fun t(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(d(mask, 1, horizontal), d(mask, 2, vertical))

    /** Modifier.padding(start, top, end, bottom) */
    @JvmStatic fun u(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** Modifier.padding(start, top, end, bottom) with defaults */
    @JvmStatic fun v(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(d(mask, 1, start), d(mask, 2, top), d(mask, 4, end), d(mask, 8, bottom))

    /** Modifier.padding(paddingValues) */
    @JvmStatic fun q(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** PaddingValues(horizontal, vertical) with defaults */
    @JvmStatic fun b(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(d(mask, 1, horizontal), d(mask, 2, vertical))

    /** Spacer(modifier) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun e(composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
