/*
 * Drop-in for R8's name of material3's TextKt as the Kotlin files call it in compiled form: b =
 * Text(String, ...) and c = Text(AnnotatedString, ...) with the composer, changed flags and default
 * mask (a set bit means "use the default"); Text is @Composable and its callers are plain functions
 * holding the composer. Hands on to the real Text composable.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object A1_2 {
    internal fun align(o: Any?): TextAlign? = when (o) {
        null -> null
        is TextAlign -> o
        else -> null
    }

    /** A TextUnit from its packed compiled form (type in the high bits, the float's bits low). */
    internal fun tu(packed: Long): TextUnit {
        val v = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> v.sp
            0x200000000L -> v.em
            else -> TextUnit.Unspecified
        }
    }

    /**
     * Here changed1 is ignored, and changed goes to the wrapping lambda instead of to Text. The
     * compiled library function, by contrast, reads both flag words to decide whether Text can
     * skip recomposition; this applies to c as well.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int
    ) {
        val d = defaults
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (d and 0x2 != 0 || modifier == null) Modifier else modifier,
                color = if (d and 0x4 != 0) Color.Unspecified else Color(color.toULong()),
                fontSize = if (d and 0x8 != 0) TextUnit.Unspecified else tu(fontSize),
                fontStyle = if (d and 0x10 != 0) null else fontStyle,
                fontWeight = if (d and 0x20 != 0) null else fontWeight,
                fontFamily = if (d and 0x40 != 0) null else fontFamily,
                letterSpacing = if (d and 0x80 != 0) TextUnit.Unspecified else tu(letterSpacing),
                textDecoration = if (d and 0x100 != 0) null else textDecoration,
                textAlign = if (d and 0x200 != 0) null else align(textAlign),
                lineHeight = if (d and 0x400 != 0) TextUnit.Unspecified else tu(lineHeight),
                overflow = if (d and 0x800 != 0) TextOverflow.Clip else overflowOf(overflow),
                softWrap = if (d and 0x1000 != 0) true else softWrap,
                maxLines = if (d and 0x2000 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (d and 0x4000 != 0) 1 else minLines,
                onTextLayout = if (d and 0x8000 != 0) null else onTextLayout,
                style = if (d and 0x10000 != 0 || style == null) LocalTextStyle.current else style
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int
    ) {
        val d = defaults
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (d and 0x2 != 0 || modifier == null) Modifier else modifier,
                color = if (d and 0x4 != 0) Color.Unspecified else Color(color.toULong()),
                fontSize = if (d and 0x8 != 0) TextUnit.Unspecified else tu(fontSize),
                fontStyle = if (d and 0x10 != 0) null else fontStyle,
                fontWeight = if (d and 0x20 != 0) null else fontWeight,
                fontFamily = if (d and 0x40 != 0) null else fontFamily,
                letterSpacing = if (d and 0x80 != 0) TextUnit.Unspecified else tu(letterSpacing),
                textDecoration = if (d and 0x100 != 0) null else textDecoration,
                textAlign = if (d and 0x200 != 0) null else align(textAlign),
                lineHeight = if (d and 0x400 != 0) TextUnit.Unspecified else tu(lineHeight),
                overflow = if (d and 0x800 != 0) TextOverflow.Clip else overflowOf(overflow),
                softWrap = if (d and 0x1000 != 0) true else softWrap,
                maxLines = if (d and 0x2000 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (d and 0x4000 != 0) 1 else minLines,
                inlineContent = if (d and 0x8000 != 0 || inlineContent == null) mapOf() else inlineContent,
                onTextLayout = if (d and 0x10000 != 0 || onTextLayout == null) ({}) else onTextLayout,
                style = if (d and 0x20000 != 0 || style == null) LocalTextStyle.current else style
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    internal fun overflowOf(v: Int): TextOverflow = when (v) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
