/*
 * Reserves a slot of zero width and zero height in text and draws nothing. getSize captures the
 * paint's font metrics and stretches the line metrics to cover the placeholder height.
 */
package text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class PlaceholderSpan() : ReplacementSpan() {

    lateinit var fontMetrics: Paint.FontMetricsInt
    private var width: Int = 0
    private var height: Int = 0
    private var laidOut: Boolean = false

    fun getHeight(): Int {
        // Throws IllegalStateException until getSize has run at least once.
        check(laidOut) { "PlaceholderSpan is not laid out yet." }
        return height
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) = Unit

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fmi: Paint.FontMetricsInt?,
    ): Int {
        laidOut = true
        paint.textSize
        fontMetrics = paint.fontMetricsInt
        // Throws IllegalArgumentException unless descent is greater than ascent.
        require(fontMetrics.descent > fontMetrics.ascent) {
            "Invalid fontMetrics: line height can not be negative."
        }
        width = ceil(0f).toInt()
        height = ceil(0f).toInt()

        fmi?.let {
            it.ascent = fontMetrics.ascent
            it.descent = fontMetrics.descent
            it.leading = fontMetrics.leading
            // Raises the space above the baseline to at least the placeholder height; with height
            // 0, a usual negative ascent such as -20 stays unchanged.
            if (it.ascent > -getHeight()) it.ascent = -getHeight()
            it.top = min(fontMetrics.top, it.ascent)
            it.bottom = max(fontMetrics.bottom, it.descent)
        }

        check(laidOut) { "PlaceholderSpan is not laid out yet." }
        // Returns 0, so the span takes no horizontal space.
        return width
    }

}
