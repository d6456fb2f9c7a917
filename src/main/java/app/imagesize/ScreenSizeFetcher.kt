/*
 * Supplies a square target size whose side is the screen's longer pixel edge, read from the
 * context's display metrics.
 */
package app.imagesize

import android.content.Context

class ScreenSizeFetcher(val context: Context) : SizeFetcher {

    override suspend fun create(): Size {
        // A 1080 by 2400 screen gives 2400 on both axes.
        val screenSize = context.resources.displayMetrics.run { widthPixels.coerceAtLeast(heightPixels) }
        val screenDimension = ScreenDimension(screenSize)
        return Size(screenDimension, screenDimension)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ScreenSizeFetcher && context == other.context
    }

    override fun hashCode() = context.hashCode()
}
