/*
 * Drop-in for R8's name of foundation-layout's SizeKt as the files use it (Dp values in compiled
 * form, Float), handing on to the real library: a/b/c = the whole-width/height/size fill modifiers,
 * l/m = size, d = height, p = width, a(3)/f = heightIn (f with defaults: a set mask bit means
 * Dp.Unspecified).
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object i0_2 {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val b: Modifier = Modifier.fillMaxHeight()
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun l(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun m(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
    @JvmStatic fun d(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    @JvmStatic fun p(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    @JvmStatic fun a(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))
    @JvmStatic fun f(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))
}
