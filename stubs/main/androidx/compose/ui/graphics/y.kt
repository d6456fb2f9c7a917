/*
 * Drop-in for R8's name of compose-ui-graphics' Color as the files use it statically, in Color's
 * compiled form (the packed Long): b Black, c Gray, d White, h Transparent, i Unspecified (the
 * constants' declaration order less the ones R8 dropped; c is the least certain); b(alpha, color) =
 * color.copy(alpha). Hands on to the real Color. Type uses are mended to Color.
 */
package androidx.compose.ui.graphics

object y {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.Gray.value.toLong()
    @JvmField val d: Long = Color.White.value.toLong()
    @JvmField val h: Long = Color.Transparent.value.toLong()
    @JvmField val i: Long = Color.Unspecified.value.toLong()

    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
