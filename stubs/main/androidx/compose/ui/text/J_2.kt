/*
 * Drop-in for R8's name of TextStyle as the files call it statically: a(style, color, fontSize,
 * fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, mask) = R8's outline of
 * style.copy(...) `$default`, the mask bits in copy's parameter order (0 color, 1 fontSize,
 * 2 fontWeight, 5 fontFamily, 7 letterSpacing, 15 textAlign, 17 lineHeight); a set bit means "keep
 * the style's value". Hands on to the real TextStyle. Type uses are mended to TextStyle.
 */
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object J_2 {
    private fun tu(packed: Long): TextUnit {
        val v = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> v.sp
            0x200000000L -> v.em
            else -> TextUnit.Unspecified
        }
    }

    @JvmStatic fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int
    ): TextStyle = style.copy(
        color = if (mask and 0x1 != 0) style.color else Color(color.toULong()),
        fontSize = if (mask and 0x2 != 0) style.fontSize else tu(fontSize),
        fontWeight = if (mask and 0x4 != 0) style.fontWeight else fontWeight,
        fontFamily = if (mask and 0x20 != 0) style.fontFamily else fontFamily,
        letterSpacing = if (mask and 0x80 != 0) style.letterSpacing else tu(letterSpacing),
        textAlign = if (mask and 0x8000 != 0) style.textAlign else (androidx.compose.material3.A1_2.align(textAlign) ?: style.textAlign),
        lineHeight = if (mask and 0x20000 != 0) style.lineHeight else tu(lineHeight)
    )
}
