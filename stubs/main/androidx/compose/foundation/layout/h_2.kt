/*
 * Drop-in for R8's name of foundation-layout's Arrangement as the files use it, handing on to the
 * real object: a Start, b End, c Top, d Bottom, e Center, f SpaceEvenly, g SpaceBetween,
 * h SpaceAround (its declaration order), g(space) = spacedBy(space).
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

object h_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround

    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}
