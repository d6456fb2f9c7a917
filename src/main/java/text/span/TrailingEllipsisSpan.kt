/*
 * Draws nothing of its own and adds no margin. On a layout's last line, when that line is
 * ellipsized, it shifts the canvas horizontally by the sum of the two ellipsis offsets
 * DrawableResolver reports for that line.
 */
package text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.util.ui.DrawableResolver

class TrailingEllipsisSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        direction: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        if (layout == null || paint == null) {
            return
        }

        val line = layout.getLineForOffset(start)
        // Any other line, or a last line without an ellipsis, leaves the canvas untouched.
        if (line != layout.lineCount - 1 || layout.getEllipsisCount(line) <= 0) {
            return
        }

        val ellipsisOffsetStart =
            DrawableResolver.getEllipsisOffsetLeft(layout, line, paint)

        val ellipsisWidth =
            DrawableResolver.getEllipsisOffsetRight(layout, line, paint)

        val canvasTranslation =
            ellipsisOffsetStart + ellipsisWidth

        // A zero shift skips translate; a non-zero shift with a null canvas throws
        // NullPointerException.
        if (canvasTranslation != 0f) {
            canvas!!.translate(canvasTranslation, 0f)
        }
    }
}
