/*
 * Drop-in for R8's merged ColorKt / RectangleShapeKt / AndroidPath of compose-ui-graphics as the
 * files call them: d(argb Long) and c(argb Int) = Color(...) in its packed form, a = RectangleShape,
 * h() = Path(), z(color) = toArgb(). Hands on to the real library.
 */
package androidx.compose.ui.graphics

object I_2 {
    @JvmField val a: Shape = RectangleShape

    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun c(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun h(): Path = Path()
    @JvmStatic fun z(color: Long): Int = Color(color.toULong()).toArgb()
}
