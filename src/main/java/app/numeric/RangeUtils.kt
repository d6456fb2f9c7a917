/*
 * Static helpers in the companion clamp a number into an inclusive [min, max] range for Double,
 * Float, Int, Long, a FloatRange and nullable Int bounds. They also build IntProgressions from
 * IntRanges and log errors under a fixed tag. An inverted range raises IllegalArgumentException
 * before any comparison is made. Subclass instances receive font-load results and integer error
 * codes through the two abstract callbacks.
 */
package app.numeric

import android.graphics.Typeface
import android.util.Log
import androidx.compose.ui.graphics.vector.f_2
import ranges.FloatRange
import ranges.IntProgression
import kotlin.ranges.IntRange

abstract class RangeUtils() {
    companion object{
        /**
         * Exposed as a plain static field for Java callers; it starts out null.
         */
        @JvmField
        var vector: f_2? = null

        /**
         * Example: (15.0, 0.0, 10.0) returns 10.0 and (-3.0, 0.0, 10.0) returns 0.0. A NaN value
         * fails both comparisons and comes back unchanged.
         */
        fun coerceInDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {

            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {

            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        fun coerceInInt(value: Int, minimumValue: Int, maximumValue: Int): Int {

            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        fun coerceInLong(value: Long, minimumValue: Long, maximumValue: Long): Long {

            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

 fun coerceInFloatRange(value: Float, range: FloatRange) :Comparable<*> {

    // Written as a negated <= so that a NaN start or end also counts as empty and throws.
    if (!(range.start <= range.end)) throw IllegalArgumentException("Cannot coerce value to an empty range: ${range}.")
    // Start is chosen only when FloatRange.lessThanOrEquals holds one way but not the other, that
    // is when value lies strictly below start; end is chosen likewise only strictly above, so a
    // value on a bound is returned as given.
    return if (FloatRange.lessThanOrEquals(value, range.start) && !FloatRange.lessThanOrEquals(range.start, value)) range.start
    else if (FloatRange.lessThanOrEquals(range.end, value) && !FloatRange.lessThanOrEquals(value, range.end)) range.end
    else value
}

        fun logError(str: String, e: Throwable){
            Log.e("android-crop",str, e);
        }

 /**
  * A null bound leaves that side open: (5, null, 3) gives 3 and (5, null, null) gives 5. The
  * inverted-range check runs only when both bounds are present.
  */
 fun coerceInBoxedInt(value: Int, minimumValue: Int?, maximumValue: Int?): Comparable<*> {

    if (minimumValue != null && maximumValue != null) {
        if (minimumValue.compareTo(maximumValue) > 0) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        else {
            if (value.compareTo(minimumValue) < 0) return minimumValue
            else if (value.compareTo(maximumValue) > 0) return maximumValue
            else return value
        }
    } else {
        if (minimumValue != null && value.compareTo(minimumValue) < 0) return minimumValue
        else if (maximumValue != null && value.compareTo(maximumValue) > 0) return maximumValue
        else return value
    }
}
        fun reverseProgression(range: IntRange): IntProgression {

            // An IntRange always has step 1, so 1..4 becomes the arguments (4, 1, -1).
            return IntProgression(range.last, range.first, (-range.step))
        }

        fun stepProgression(range: IntRange, step: Int): IntProgression {

            val a = range.first
            val b = range.last
            if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
            // The new step takes the sign of the range's own step; 0..10 with step 3 passes (0,
            // 10, 3).
            return IntProgression(a, b,if (range.step > 0) step else -step)
        }

        fun untilProgression(from: Int, until: Int): IntRange {
            // At Int.MIN_VALUE, until - 1 would wrap to Int.MAX_VALUE, so that case returns EMPTY
            // instead. Otherwise 0 until 5 gives 0..4, and 5 until 5 gives the empty 5..4.
            if (until <= Int.Companion.MIN_VALUE) return IntRange.EMPTY
            else return IntRange(from, until - 1)
        }}

    abstract fun onFontLoaded(typeface: Typeface, fromCache: Boolean)

    abstract fun onErrorCode(reason: Int)



}
