package dimens

import android.content.Context
import extensions.toPx

/** Declared nowhere under this name (the month table's callers): extensions' toPx. */
object DimensionUtils {
    fun dpToPx(dp: Float, context: Context): Float = dp.toPx(context)
}
