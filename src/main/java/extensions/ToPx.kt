package extensions

import android.content.Context
import android.util.TypedValue

/** These dp in pixels for [context]'s display (declared nowhere; written from ScheduleAdapter3's row height). */
fun Float.toPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)
