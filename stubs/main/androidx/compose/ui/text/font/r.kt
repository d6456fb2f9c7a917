/*
 * Drop-in for R8's name of FontWeight as the files use it statically: e W400 (Normal), f W500
 * (Medium), g W600 (SemiBold), h W700 (Bold) -- the companion's declaration order, matching the
 * app's regular/medium/semibold/bold font files. Hands on to the real values. Type uses are mended
 * to FontWeight.
 */
package androidx.compose.ui.text.font

object r {
    @JvmField val e: FontWeight = FontWeight.W400
    @JvmField val f: FontWeight = FontWeight.W500
    @JvmField val g: FontWeight = FontWeight.W600
    @JvmField val h: FontWeight = FontWeight.W700
}
