/*
 * Drop-in for R8's name of compose-ui-text's FontKt as the files call it: a(resId, weight, mask) =
 * Font(resId, weight, style), R8's outline of the `$default` call: a cleared bit 4 means the style
 * was given (Italic, the one style the outline carries). Hands on to the real Font().
 */
package androidx.compose.ui.text.font

object x_2 {
    @JvmStatic fun a(resId: Int, weight: FontWeight, mask: Int): Font =
        Font(resId, weight, if (mask and 4 != 0) FontStyle.Normal else FontStyle.Italic)
}
