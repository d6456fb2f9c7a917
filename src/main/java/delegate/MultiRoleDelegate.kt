/*
 * Implements many unrelated callback and adapter interfaces in one class: the int kind fixed at
 * construction picks which role an instance plays, and the untyped target holds the object that
 * role reads or changes. Most methods cast target to the one type their role needs and forward to
 * it, so calling a method that does not match the current target throws ClassCastException. The
 * companion's parsePath turns SVG-style path text into path node objects. It reads the numbers
 * into a FloatArray held in another instance's target, which it grows as needed. The schedule
 * callbacks switch on kind (26, 27, 28 or anything else) to reset view-model flags and publish
 * loaded schedules. Constructors either take a ready target or build one from kind or from their
 * arguments.
 */
package delegate

import adapters.DocTypeAdapter
import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.util.SparseArray
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.collection.D_2
import androidx.collection.G_2
import androidx.compose.animation.core.j0_2
import androidx.compose.animation.core.l0_2
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.graphics.vector.p_2
import androidx.compose.ui.graphics.vector.q_2
import androidx.compose.ui.graphics.vector.r
import androidx.compose.ui.graphics.vector.s_2
import androidx.compose.ui.graphics.vector.t_2
import androidx.compose.ui.graphics.vector.u_2
import androidx.compose.ui.graphics.vector.v_2
import androidx.compose.ui.graphics.vector.w_2
import androidx.compose.ui.graphics.vector.x_2
import androidx.compose.ui.graphics.vector.y
import androidx.compose.ui.graphics.vector.z
import androidx.core.view.C_2
import androidx.lifecycle.Z_2
import androidx.lifecycle.c0_2
import androidx.recyclerview.widget.RecyclerView
import coil.decode.ExifOrientationPolicy
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.doc.DocType
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.models.schedule.MonthScheduleMapper
import com.alveno.portal.ui.activity.doc.SendingDocActivity
import com.alveno.portal.ui.fragment.schedule.ScheduleViewModel
import com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesScheduleViewModel
import com.alveno.portal.ui.fragment.schedule.manager.ManagerScheduleViewModel
import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleListViewModel
import com.alveno.portal.utils.SnapOffsetProvider
import compat.CompatImpl
import contentinfo.ContentInfoBuilders
import executor.TaskExecutor
import extras.ExtrasBase
import factory.InstanceFactory
import job.LoadJob
import jobfactory.LoadJobFactory
import kotlinx.coroutines.flow.T_2
import listeners.DocTypeSelectedListener
import okhttp3.J_2
import pool.InstancePool
import presenters.DocTypePresenter
import recycler.ChildBoundsCallback
import recycler.ChildLayoutManager
import recycler.ChildLayoutParams
import sqlite.SqlProgram
import sqlite.SqlQuery
import support.FloatAnimationSpec
import support.ModelProviderImpl
import textunit.TextUnitTypes
import textunit.TextUnitValues
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Holds one of several small behaviours, selected by [kind]; [target] is the state each one works on. */
class MultiRoleDelegate :
    SuccessListener,
    FailureListener,
    CanceledListener,
    l0_2,
    androidx.compose.foundation.lazy.layout.i_2,
    androidx.compose.foundation.gestures.snapping.e_2,
    androidx.core.view.c_2,
    SqlQuery,
    ChildBoundsCallback,
    InstanceFactory,
    com.datadog.android.core.internal.system.b_2,
    com.datadog.android.rum.f_2,
    Callback<Any?>,
    IOnFinishLoadListener,
    IOnErrorListener {

    /**
     * Chooses the role for the callbacks that switch on it: 26, 27 and 28 each pick a schedule
     * view model, and every other value falls to the manager branch. The constructors that take
     * specific arguments set it themselves (1, 11, 14, 22, 23).
     */
    @JvmField
    val kind: Int

    /**
     * Each method casts this to the one type it needs, so a call that does not fit the current
     * target fails with ClassCastException. parsePath may replace it with a larger FloatArray
     * while reading numbers.
     */
    @JvmField
    var target: Any? = null

    /**
     * Sets only kind; target stays null until it is assigned.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    companion object {
        /** Parses SVG path data into path nodes, collecting the arguments in [parser]'s float buffer. */
        @JvmStatic
        fun parsePath(parser: MultiRoleDelegate, pathData: String): ArrayList<Any> {
            // Collects one node per command or argument group, in the order the text gives them.
            val nodes = ArrayList<Any>()
            // Any character with a code at or below the space is treated as whitespace. Trimming
            // both ends lets every later scan stop at end, e.g. "  M1 2 " is scanned from 'M' to
            // '2'.
            var end = pathData.length
            var index = 0
            while (index < end && pathData[index] <= ' ') index++
            while (end > index && pathData[end - 1] <= ' ') end--
            var count = 0
            // Each pass finds one command letter, reads its numbers into the shared buffer and
            // emits nodes; index then moves to just past the last number read.
            while (index < end) {
                var command = '\u0000'
                var next = index + 1
                // Find the next command letter; an 'e' belongs to a number's exponent.
                while (true) {
                    next = index + 1
                    command = pathData[index]
                    // OR-ing 0x20 maps an ASCII upper-case letter to lower case ('M', code 77,
                    // becomes 'm', code 109). The product of the two differences is zero or
                    // negative only when that code lies from 'a' to 'z' inclusive.
                    val lower = command.code or 0x20
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) break
                    // When no letter appears before end, command becomes NUL, so nothing is
                    // emitted and the outer loop finishes.
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    index = next
                }
                if (command != '\u0000') {
                    // Close-path letters take no numbers, so no scan runs and the buffer is left
                    // untouched.
                    if ((command.code or 0x20) != 'z'.code) {
                        // Each command writes its arguments from slot 0, overwriting what the
                        // previous command left.
                        count = 0
                        while (true) {
                            // Whitespace before a number is skipped here; commas after it are
                            // skipped further down.
                            while (next < end && pathData[next] <= ' ') next++
                            // Upper 32 bits: position after the number; lower 32 bits: the float's bits (NaN if none).
                            val packed: Long = run number@{
                                // NaN in the low half signals that no number starts here; the
                                // argument loop stops on it without storing anything.
                                val nanBits = Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL
                                if (next == end) {
                                    return@number (next.toLong() shl 32) or nanBits
                                }
                                var c = pathData[next]
                                // A leading minus is consumed and remembered. It must be followed
                                // by a digit or '.', otherwise no number is read, as in "-x".
                                val negative = c == '-'
                                var digitsStart: Int
                                if (negative) {
                                    digitsStart = next + 1
                                    if (digitsStart == end) {
                                        return@number (digitsStart.toLong() shl 32) or nanBits
                                    }
                                    c = pathData[digitsStart]
                                    // (c - '0').toChar() >= '\n' tests for a digit in one
                                    // comparison: digits give 0 to 9, and anything below '0' gives
                                    // a negative Int whose Char wraps to a large code.
                                    if ((c - '0').toChar() >= '\n' && c != '.') {
                                        return@number (digitsStart.toLong() shl 32) or nanBits
                                    }
                                } else {
                                    digitsStart = next
                                }
                                // end limits what counts as part of the number, while length only
                                // keeps the one-character lookahead from indexing past the string.
                                val length = pathData.length
                                var signBits = 0L
                                var position = digitsStart
                                var significand = 0L
                                // Integer digits accumulate into the Long significand; for "12.5"
                                // it holds 12 when the loop stops at '.'.
                                while (position != end) {
                                    val digit = c - '0'
                                    if (digit.toChar() >= '\n') break
                                    significand = significand * 10L + digit
                                    c = if (++position < length) pathData[position] else '\u0000'
                                }
                                val integerEnd = position
                                // Counts the digits seen so far; fraction digits are added below,
                                // and a count of zero means no number was present.
                                var digitCount = position - digitsStart
                                var fractionEnd: Int
                                val fractionStart: Int
                                var exponent: Int
                                if (position != end && c == '.') {
                                    fractionStart = position + 1
                                    fractionEnd = fractionStart
                                    // Reads four fraction digits at a time while they are all digits.
                                    while (end - fractionEnd >= 4) {
                                        val chars = pathData[fractionEnd].code.toLong() or
                                            (pathData[fractionEnd + 1].code.toLong() shl 16) or
                                            (pathData[fractionEnd + 2].code.toLong() shl 32) or
                                            (pathData[fractionEnd + 3].code.toLong() shl 48)
                                        val base = chars - 13511005043687472L
                                        val fourDigits =
                                            if ((((chars + 19703549022044230L) or base) and 0x7f007f007f007fL.inv()) != 0L) {
                                                -1
                                            } else {
                                                ((base * 281475406208040961L) ushr 48).toInt()
                                            }
                                        // Any non-digit among the four characters gives -1 and
                                        // ends the block loop, leaving the one-by-one loop below
                                        // to finish the fraction.
                                        if (fourDigits < 0) break
                                        significand = significand * 10000L + fourDigits
                                        fractionEnd += 4
                                    }
                                    // c is reloaded because the block loop reads characters
                                    // without updating it.
                                    c = if (fractionEnd < length) pathData[fractionEnd] else '\u0000'
                                    while (fractionEnd != end) {
                                        val digit = c - '0'
                                        if (digit.toChar() >= '\n') break
                                        significand = significand * 10L + digit
                                        c = if (++fractionEnd < length) pathData[fractionEnd] else '\u0000'
                                    }
                                    // Every fraction digit lowers the decimal exponent by one:
                                    // "12.5" ends with significand 125, exponent -1 and digitCount
                                    // 3.
                                    exponent = fractionStart - fractionEnd
                                    digitCount -= exponent
                                } else {
                                    fractionStart = position
                                    fractionEnd = fractionStart
                                    exponent = 0
                                }
                                // With no digit on either side of the point, as in "." or "-.",
                                // the result is NaN and reading resumes after the point.
                                if (digitCount == 0) {
                                    return@number (fractionEnd.toLong() shl 32) or nanBits
                                }
                                var numberEnd: Int
                                var explicitExponent: Int
                                // An 'e' or 'E' directly after the digits starts an exponent with
                                // an optional sign.
                                if ((c.code or 0x20) == 'e'.code) {
                                    numberEnd = fractionEnd + 1
                                    val sign = if (numberEnd < length) pathData[numberEnd] else '\u0000'
                                    val exponentNegative = sign == '-'
                                    if (exponentNegative || sign == '+') {
                                        numberEnd = fractionEnd + 2
                                    }
                                    var expChar = pathData[numberEnd].code
                                    explicitExponent = 0
                                    while (numberEnd != end) {
                                        expChar -= 48
                                        if (expChar.toChar() >= '\n') break
                                        // Once the value reaches 1024, further exponent digits are
                                        // consumed but not added, so a long exponent cannot
                                        // overflow Int.
                                        if (explicitExponent < 1024) {
                                            explicitExponent = explicitExponent * 10 + expChar
                                        }
                                        expChar = if (++numberEnd < length) pathData[numberEnd].code else 0
                                    }
                                    if (exponentNegative) {
                                        explicitExponent = -explicitExponent
                                    }
                                    // The explicit exponent is added to the one from the fraction:
                                    // "1.5e3" gives significand 15 and exponent 2.
                                    exponent += explicitExponent
                                } else {
                                    numberEnd = fractionEnd
                                    explicitExponent = 0
                                }
                                var tooManyDigits = false
                                // Above 19 counted digits the significand may have overflowed.
                                // Leading zeros are discounted first, and if too many digits still
                                // remain, the significand is rebuilt.
                                if (digitCount > 19) {
                                    var ch = pathData[digitsStart]
                                    var scan = digitsStart
                                    // Each '0' met before any other digit lowers digitCount by
                                    // one; the point itself is passed over.
                                    while (numberEnd != end && (ch == '0' || ch == '.')) {
                                        if (ch == '0') digitCount--
                                        ch = if (++scan < length) pathData[scan] else '\u0000'
                                    }
                                    if (digitCount > 19) {
                                        // Keep only as many leading digits as fit, and move the rest into the exponent.
                                        var digitChar = pathData[digitsStart].code
                                        significand = 0L
                                        // Integer digits are taken until the significand reaches
                                        // the loop's bound; the integer digits left unread are
                                        // then counted into the exponent.
                                        while (digitsStart != integerEnd &&
                                            significand.toULong() < 1000000000000000000UL
                                        ) {
                                            digitChar -= 48
                                            significand = significand * 10L + digitChar
                                            digitsStart++
                                            digitChar = if (digitsStart < length) pathData[digitsStart].code else 0
                                        }
                                        // If the bound was reached inside the integer part, the
                                        // exponent is the number of unread integer digits.
                                        // Otherwise fraction digits continue, and the exponent is
                                        // minus the fraction digits used. Either way the explicit
                                        // exponent is added.
                                        if (significand.toULong() >= 1000000000000000000UL) {
                                            exponent = integerEnd - digitsStart + explicitExponent
                                        } else {
                                            var fractionChar = pathData[fractionStart].code
                                            var fractionIndex = fractionStart
                                            while (fractionIndex != fractionEnd &&
                                                significand.toULong() < 1000000000000000000UL
                                            ) {
                                                fractionChar -= 48
                                                significand = significand * 10L + fractionChar
                                                fractionIndex++
                                                fractionChar =
                                                    if (fractionIndex < length) pathData[fractionIndex].code else 0
                                            }
                                            exponent = fractionStart - fractionIndex + explicitExponent
                                        }
                                        // The rebuilt significand is truncated, so the exact
                                        // shortcut below is not taken.
                                        tooManyDigits = true
                                    }
                                }
                                // Example: "3.25" arrives as significand 325 with exponent -2, is
                                // divided by the table entry at index 2, and is then negated if a
                                // minus was read.
                                if (-10 <= exponent && exponent < 11 && !tooManyDigits &&
                                    significand.toULong() <= 16777216UL
                                ) {
                                    // Exact: the significand fits in a float and the power of ten is exact.
                                    val value = significand.toFloat()
                                    val powers = androidx.compose.ui.graphics.vector.b_2.a
                                    var scaled = if (exponent < 0) value / powers[-exponent] else value * powers[exponent]
                                    if (negative) scaled = -scaled
                                    return@number (numberEnd.toLong() shl 32) or
                                        (scaled.toRawBits().toLong() and 0xFFFFFFFFL)
                                }
                                // Reached only when the exponent is outside the shortcut's range,
                                // e.g. "0e50" or "-0e-40"; the result is a zero that keeps the
                                // sign.
                                if (significand == 0L) {
                                    val zero = if (negative) -0.0f else 0.0f
                                    return@number (numberEnd.toLong() shl 32) or
                                        (zero.toRawBits().toLong() and 0xFFFFFFFFL)
                                }
                                if (-126 <= exponent && exponent < 128) {
                                    // Multiplies by a 64-bit power of ten and rounds; ambiguous cases fall back below.
                                    val factor = androidx.compose.ui.graphics.vector.b_2.b[exponent + 325]
                                    // The significand is shifted left until its top bit is set.
                                    // Its product with the 64-bit factor is then built from four
                                    // 32-bit partial products, keeping only the upper 64 bits of
                                    // the 128-bit result.
                                    val zeros = significand.countLeadingZeroBits()
                                    val shifted = significand shl zeros
                                    val low = shifted and 0xFFFFFFFFL
                                    val high = shifted ushr 32
                                    val factorLow = factor and 0xFFFFFFFFL
                                    val factorHigh = factor ushr 32
                                    val cross = factorHigh * low
                                    val product = high * factorHigh +
                                        ((high * factorLow + ((low * factorLow) ushr 32) + (cross and 0xFFFFFFFFL)) ushr 32) +
                                        (cross ushr 32)
                                    // If the product's top bit is set, one extra bit is dropped,
                                    // so mantissa always keeps the same width and leadingZeros
                                    // records the shift for the exponent.
                                    val upperBit = (product ushr 63).toInt()
                                    val mantissa = product ushr (upperBit + 9)
                                    var leadingZeros = zeros + (upperBit xor 1)
                                    // The nine dropped bits decide the fallback. When they are all
                                    // ones, or all zeros while the mantissa ends in binary 01, the
                                    // number goes to the string parse.
                                    val lowBits = product and 0x1FFL
                                    if (lowBits != 511L && (lowBits != 0L || (mantissa and 3L) != 1L)) {
                                        // Halving after adding one rounds the extra low bit away.
                                        // When that carries into one more bit, the mantissa is
                                        // reset and leadingZeros is lowered by one, so the
                                        // exponent rises instead.
                                        var rounded = (mantissa + 1L) ushr 1
                                        if (rounded >= 9007199254740992L) {
                                            leadingZeros--
                                            rounded = 4503599627370496L
                                        }
                                        // Clearing the implicit leading bit leaves the 52 stored
                                        // fraction bits of an IEEE 754 double. A biased exponent
                                        // outside 1..2046 would need a zero, subnormal or infinite
                                        // encoding, so those cases also fall through.
                                        val fraction = rounded and 0x10000000000000L.inv()
                                        val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - leadingZeros
                                        if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                            val doubleBits = fraction or (biasedExponent shl 52)
                                            if (negative) {
                                                signBits = Long.MIN_VALUE
                                            }
                                            // The double is narrowed to Float, with the sign bit
                                            // set from the minus read earlier.
                                            val value = Double.fromBits(doubleBits or signBits).toFloat()
                                            return@number (numberEnd.toLong() shl 32) or
                                                (value.toRawBits().toLong() and 0xFFFFFFFFL)
                                        }
                                    }
                                }
                                // Fallback for every case the shortcuts reject: the text from
                                // next, including any minus, up to numberEnd is parsed by
                                // String.toFloat.
                                val parsed = pathData.substring(next, numberEnd).toFloat()
                                (numberEnd.toLong() shl 32) or (parsed.toRawBits().toLong() and 0xFFFFFFFFL)
                            }
                            // Unpacks the resume position and the value; next now points just past
                            // the number.
                            next = (packed ushr 32).toInt()
                            val number = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                            if (!number.isNaN()) {
                                // The buffer lives in parser.target, so the caller must set it to
                                // a non-empty FloatArray first. It doubles whenever a write fills
                                // it: size 4 with count 3 grows to 8 after storing, so the next
                                // write always fits.
                                val buffer = parser.target as FloatArray
                                val newCount = count + 1
                                buffer[count] = number
                                if (newCount >= buffer.size) {
                                    val grown = FloatArray(newCount * 2)
                                    parser.target = grown
                                    System.arraycopy(buffer, 0, grown, 0, buffer.size)
                                }
                                count = newCount
                            }
                            // Any run of commas separates numbers; reaching end or a NaN stops
                            // reading arguments for this command.
                            while (next < end && pathData[next] == ',') next++
                            if (next >= end || number.isNaN()) break
                        }
                    }
                    // Read again because the buffer may have been replaced by a larger array while
                    // growing.
                    val args = parser.target as FloatArray
                    // Arguments are consumed in fixed groups per command: 2 for M, L and T, 1 for
                    // H and V, 4 for S and Q, 6 for C and 7 for A. A trailing partial group emits
                    // nothing, so "L1 2 3" gives one node.
                    when (command) {
                        'z', 'Z' -> nodes.add(androidx.compose.ui.graphics.vector.i_2.c)
                        'm' -> {
                            // A move with fewer than two numbers emits no node.
                            val last = count - 2
                            if (last >= 0) {
                                nodes.add(u_2(args[0], args[1]))
                                for (i in 2..last step 2) {
                                    nodes.add(t_2(args[i], args[i + 1]))
                                }
                            }
                        }
                        'M' -> {
                            val last = count - 2
                            if (last >= 0) {
                                nodes.add(androidx.compose.ui.graphics.vector.m_2(args[0], args[1]))
                                for (i in 2..last step 2) {
                                    nodes.add(androidx.compose.ui.graphics.vector.l(args[i], args[i + 1]))
                                }
                            }
                        }
                        'l' -> for (i in 0..count - 2 step 2) {
                            nodes.add(t_2(args[i], args[i + 1]))
                        }
                        'L' -> for (i in 0..count - 2 step 2) {
                            nodes.add(androidx.compose.ui.graphics.vector.l(args[i], args[i + 1]))
                        }
                        'h' -> for (i in 0 until count) {
                            nodes.add(s_2(args[i]))
                        }
                        'H' -> for (i in 0 until count) {
                            nodes.add(androidx.compose.ui.graphics.vector.k(args[i]))
                        }
                        'v' -> for (i in 0 until count) {
                            nodes.add(y(args[i]))
                        }
                        'V' -> for (i in 0 until count) {
                            nodes.add(z(args[i]))
                        }
                        'c' -> for (i in 0..count - 6 step 6) {
                            nodes.add(r(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                        }
                        'C' -> for (i in 0..count - 6 step 6) {
                            nodes.add(
                                androidx.compose.ui.graphics.vector.j_2(
                                    args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5],
                                ),
                            )
                        }
                        's' -> for (i in 0..count - 4 step 4) {
                            nodes.add(w_2(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        'S' -> for (i in 0..count - 4 step 4) {
                            nodes.add(androidx.compose.ui.graphics.vector.o_2(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        'q' -> for (i in 0..count - 4 step 4) {
                            nodes.add(v_2(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        'Q' -> for (i in 0..count - 4 step 4) {
                            nodes.add(androidx.compose.ui.graphics.vector.n_2(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        't' -> for (i in 0..count - 2 step 2) {
                            nodes.add(x_2(args[i], args[i + 1]))
                        }
                        'T' -> for (i in 0..count - 2 step 2) {
                            nodes.add(p_2(args[i], args[i + 1]))
                        }
                        'a' -> for (i in 0..count - 7 step 7) {
                            nodes.add(
                                q_2(
                                    args[i], args[i + 1], args[i + 2],
                                    args[i + 3].compareTo(0.0f) != 0,
                                    args[i + 4].compareTo(0.0f) != 0,
                                    args[i + 5], args[i + 6],
                                ),
                            )
                        }
                        'A' -> for (i in 0..count - 7 step 7) {
                            nodes.add(
                                androidx.compose.ui.graphics.vector.h_2(
                                    args[i], args[i + 1], args[i + 2],
                                    args[i + 3].compareTo(0.0f) != 0,
                                    args[i + 4].compareTo(0.0f) != 0,
                                    args[i + 5], args[i + 6],
                                ),
                            )
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    // next was left just past the last number or comma, so scanning resumes there.
                    index = next
                } else {
                    index = next
                }
            }
            return nodes
        }
    }

    /**
     * Returns the String stored by the String constructor or by the last i() call.
     */
    override fun A(): String {
        val value = (target as AtomicReference<String>).get()
        return value
    }

    /**
     * Counts down the one-count latch that the kind constructor's default branch creates. Success
     * and cancel do the same, so a waiter is released on any outcome.
     */
    override fun onTaskFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Returns p of the visible entry whose a equals index, or an estimate when none matches. With
     * visible q values 100 and 120 and layoutInfo.p 10, the step is 110 + 10 = 120, so index 7
     * with H() 3 and x() 40 gives (7 − 3) × 120 − 40 = 440. An empty list returns 0, which also
     * keeps the average from dividing by zero.
     */
    override fun C(index: Int): Float {
        val layoutInfo = (target as androidx.compose.foundation.lazy.o_2).h()
        if ((layoutInfo.j as List<*>).isEmpty()) {
            return 0.0f
        }
        val visibleItems = layoutInfo.j as List<*>
        val item = visibleItems.firstOrNull {
            (it as androidx.compose.foundation.lazy.k).a == index
        } as androidx.compose.foundation.lazy.k?
        if (item == null) {
            // Estimate from the average visible item size.
            var totalSize = 0
            for (i in visibleItems.indices) {
                totalSize += (visibleItems[i] as androidx.compose.foundation.lazy.k).q
            }
            // Integer division truncates the average before p is added.
            val averageSize = totalSize / visibleItems.size + layoutInfo.p
            return ((index - H()) * averageSize).toFloat() - x()
        }
        return item.p.toFloat()
    }

    /**
     * Positions start at 1 to match SQL's 1-based parameters, so slot 0 of each array is never
     * read. d holds a code per position: 1 long, 2 double, 3 string, 4 blob, 5 null; any other
     * code leaves that position unbound. Strings and blobs must be non-null for codes 3 and 4.
     */
    override fun bindTo(statement: SqlProgram) {
        val query = target as androidx.room.driver.e_2
        val length = query.d.size
        for (index in 1 until length) {
            when (query.d[index]) {
                1 -> statement.bindLong(index, query.e[index])
                2 -> statement.bindDouble(index, query.f[index])
                3 -> statement.bindString(index, query.g[index]!!)
                4 -> statement.bindBlob(index, query.h[index]!!)
                5 -> statement.bindNull(index)
            }
        }
    }

    /**
     * Keeps one scope or a G_2 of several for each key. add(k, a) stores a, and repeating it keeps
     * a; add(k, b) swaps in a new G_2 that is given a and then b. Later scopes go to that G_2
     * through d. Scopes are compared by identity.
     */
    fun add(key: Any?, scope: Any?) {
        val map = target as D_2<Any?, Any?>
        val index = map.d(key)
        val absent = index < 0
        val existing = if (absent) null else map.c[index]
        var value = scope
        if (existing != null) {
            value = if (existing is G_2<*>) {
                (existing as G_2<Any?>).d(scope)
                existing
            } else if (existing !== scope) {
                val set = G_2<Any?>()
                set.d(existing)
                set.d(scope)
                set
            } else {
                existing
            }
        }
        // A negative result from d marks the key as missing, and its bitwise inverse is the slot
        // where key and value are written directly.
        if (absent) {
            val insertIndex = index.inv()
            map.b[insertIndex] = key
            map.c[insertIndex] = value
            return
        }
        map.c[index] = value
    }

    override fun getChildAt(index: Int): View? {
        return (target as ChildLayoutManager).getChildAt(index)
    }

    /**
     * Nothing happens when condition is false.
     */
    fun addIf(flag: Int, condition: Boolean) {
        val builder = target as androidx.media3.common.m_2
        if (condition) {
            builder.c(flag)
        }
    }

    override fun H(): Int {
        return (target as androidx.compose.foundation.lazy.o_2).d.b.j()
    }

    /**
     * The cast only checks that target is a ChildLayoutManager. The edge is the view's decorated
     * right plus its right margin, the counterpart of getChildStart subtracting the left margin.
     */
    override fun getChildEnd(view: View): Int {
        val layoutParams = view.layoutParams as ChildLayoutParams
        target as ChildLayoutManager
        return ChildLayoutManager.getDecoratedRight(view) + layoutParams.rightMargin
    }

    /**
     * Writes to the Parcel held in target; writeTextUnit writes through this and writeFloat2.
     */
    fun writeByte2(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun writeFloat2(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    /** Writes a text unit as its type code (0, 1 or 2) followed by its value unless the type is 0. */
    fun writeTextUnit(value: Long) {
        // A type of 0 writes only the byte 0. A type equal to the first non-zero constant writes
        // byte 1 and then the float value; the second constant writes byte 2 and then the value.
        val type = TextUnitValues.getType(value)
        var code = 0
        if (!TextUnitTypes.isSame(type, 0L)) {
            if (TextUnitTypes.isSame(type, 4294967296L)) {
                code = 1
            } else if (TextUnitTypes.isSame(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte2(code.toByte())
        if (!TextUnitTypes.isSame(TextUnitValues.getType(value), 0L)) {
            writeFloat2(TextUnitValues.getValue(value))
        }
    }

    /**
     * Returns the current value of the flow that the kind-13 constructor builds, cast to the state
     * type updateState works with.
     */
    fun getCurrentState(): androidx.datastore.core.v_2<*> {
        return (target as T_2<*>).value as androidx.datastore.core.v_2<*>
    }

    /**
     * A null target does nothing; "input_method" is the platform's name for the input method
     * service.
     */
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Undoes add for one scope and reports whether it was present. In a G_2 the scope is removed
     * through j, and if b() then holds, the whole key is removed. A single stored scope equal to
     * the argument removes the key. A missing key returns false.
     */
    fun removeValue(key: Any?, scope: Any?): Boolean {
        val map = target as D_2<Any?, Any?>
        val existing = map.e(key) ?: return false
        if (existing is G_2<*>) {
            val set = existing as G_2<Any?>
            val removed = set.j(scope)
            if (removed && set.b()) {
                map.g(key)
            }
            return removed
        }
        if (existing == scope) {
            map.g(key)
            return true
        }
        return false
    }

    /**
     * Removes the scope from every key in one pass over the table's control bytes, eight per Long.
     * A byte below 0x80 is taken as an occupied slot. In a G_2 the scope is dropped and the entry
     * is removed if b() holds afterwards; a single value is removed only if it is the same object.
     */
    fun removeScope(scope: Any?) {
        val map = target as D_2<Any?, Any?>
        val metadata = map.a
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Skip groups without any full slot.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // (i - lastIndex).inv() ushr 31 is 0 while i < lastIndex and 1 when they are
                    // equal. Every group before the last therefore gets 8, the last gets 7, and
                    // the walk ends after it.
                    val groupSize = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until groupSize) {
                        if ((slot and 0xFFL) < 0x80L) {
                            // Byte j of group i maps to entry i × 8 + j, e.g. byte 3 of group 2 is
                            // entry 19.
                            val index = (i shl 3) + j
                            val stored = map.c[index]
                            val removed = if (stored is G_2<*>) {
                                val set = stored as G_2<Any?>
                                set.j(scope)
                                set.b()
                            } else {
                                stored === scope
                            }
                            if (removed) {
                                map.h(index)
                            }
                        }
                        // The shift brings the next slot's byte into the low eight bits.
                        slot = slot shr 8
                    }
                    if (groupSize != 8) {
                        return
                    }
                }
                if (i == lastIndex) {
                    return
                }
                i++
            }
        }
    }

    /**
     * If a child exists at that index, it is passed to r and its animation is cleared before
     * removal. removeViewAt runs either way.
     */
    fun removeViewAt(index: Int) {
        val recyclerView = target as RecyclerView
        val child = recyclerView.getChildAt(index)
        if (child != null) {
            recyclerView.r(child)
            child.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    /**
     * A view that is not a text editor and not in edit mode yields the window's focused view;
     * otherwise the view itself takes focus. If neither gives a view, the content view is used.
     * C_2 is posted only when the chosen view has window focus. A null target does nothing.
     */
    fun showKeyboard() {
        val root = target as View?
        if (root != null) {
            var view: View?
            if (!root.isInEditMode && !root.onCheckIsTextEditor()) {
                view = root.rootView.findFocus()
            } else {
                root.requestFocus()
                view = root
            }
            if (view == null) {
                view = root.rootView.findViewById<View>(android.R.id.content)
            }
            if (view != null && view.hasWindowFocus()) {
                view.post(C_2(view, 0))
            }
        }
    }

    /**
     * Loops until flow.k(current, next) returns true, recomputing next from a fresh value each
     * time. q_2 or x_2.b is replaced outright. c_2 is replaced only by a state with a larger a: 3
     * to 5 is accepted, 3 to 2 is not. m_2 is kept, and any other state throws.
     */
    fun updateState(newState: androidx.datastore.core.v_2<*>) {
        val flow = target as T_2<Any?>
        do {
            val current = flow.value
            val state = current as androidx.datastore.core.v_2<*>
            val next = when {
                state is androidx.datastore.core.q_2<*> || state == androidx.datastore.core.x_2.b -> newState
                state is androidx.datastore.core.c_2<*> -> if (newState.a > state.a) newState else state
                state is androidx.datastore.core.m_2<*> -> state
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!flow.k(current, next))
    }

    override fun a(): Int {
        return (target as androidx.compose.foundation.lazy.o_2).h().m
    }

    /**
     * Always false; the cast only checks the target's type.
     */
    override fun b(): Boolean {
        target as FloatAnimationSpec
        return false
    }

    /**
     * Builds the platform ContentInfo from the builder the ClipData constructor made, and wraps
     * it. c, f and o set extras, link URI and flags on that same builder beforehand.
     */
    override fun build(): androidx.core.view.g_2 {
        return androidx.core.view.g_2(CompatImpl((target as ContentInfo.Builder).build()))
    }

    override fun c(bundle: Bundle?) {
        ContentInfoBuilders.setExtras(target as ContentInfo.Builder, bundle)
    }

    /**
     * d, l, s and t all forward to the FloatAnimationSpec built by the Float constructor.
     */
    override fun d(
        initialValue: androidx.compose.animation.core.m_2,
        targetValue: androidx.compose.animation.core.m_2,
        initialVelocity: androidx.compose.animation.core.m_2,
    ): Long {
        return (target as FloatAnimationSpec).d(initialValue, targetValue, initialVelocity)
    }

    /**
     * Releases the latch, as onTaskFailure does.
     */
    override fun onTaskSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Load error handling by kind: 26 clears isLoading and calls reload, 27 clears both colleague
     * flags, and 28 clears dateLoading. Every other kind treats target as a
     * ManagerScheduleViewModel and clears dateLoading. Only kind 26 retries.
     */
    override fun errorToken() {
        when (kind) {
            26 -> {
                val viewModel = target as ScheduleViewModel
                viewModel.isLoading.set(false)
                viewModel.reload()
            }
            27 -> {
                val fragment: ScheduleListViewModel = target as ColleaguesScheduleViewModel
                fragment.colleaguesLoading.set(false)
                fragment.colleaguesAbsent.set(false)
            }
            28 -> (target as MonthScheduleViewModel).dateLoading.set(false)
            else -> (target as ManagerScheduleViewModel).dateLoading.set(false)
        }
    }

    override fun f(uri: Uri?) {
        ContentInfoBuilders.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun getChildStart(view: View): Int {
        val layoutParams = view.layoutParams as ChildLayoutParams
        target as ChildLayoutManager
        return ChildLayoutManager.getDecoratedLeft(view) - layoutParams.leftMargin
    }

    /**
     * Pulls each dependency from the factory held in target, casting it to its expected type.
     * LoadJob receives them in this order: disk cache, source, unlimited source and animation
     * executors, then both listeners and the pool.
     */
    override fun create(): Any {
        val factory = target as LoadJobFactory
        val diskCacheExecutor = factory.diskCacheExecutor as TaskExecutor
        val jobListener = factory.jobListener as com.bumptech.glide.load.engine.c_2
        val resourceListener = factory.resourceListener as com.bumptech.glide.load.engine.c_2
        val sourceExecutor = factory.sourceExecutor as TaskExecutor
        val sourceUnlimitedExecutor = factory.sourceUnlimitedExecutor as TaskExecutor
        val animationExecutor = factory.animationExecutor as TaskExecutor
        val pool = factory.pool as InstancePool
        return LoadJob(
            diskCacheExecutor,
            sourceExecutor,
            sourceUnlimitedExecutor,
            animationExecutor,
            jobListener,
            resourceListener,
            pool,
        )
    }

    /**
     * Replaces the String the String constructor stored; A() returns it.
     */
    override fun i(value: String) {
        (target as AtomicReference<String>).set(value)
    }

    /**
     * Returns 0 for any velocity and offset.
     */
    override fun j(velocity: Float, offset: Float): Float {
        return 0.0f
    }

    /**
     * Returns a of the last visible entry, or 0 when none is visible.
     */
    override fun k(): Int {
        val item = ((target as androidx.compose.foundation.lazy.o_2).h().j as List<*>)
            .lastOrNull() as androidx.compose.foundation.lazy.k?
        if (item != null) {
            return item.a
        }
        return 0
    }

    override fun l(
        playTime: Long,
        initialValue: androidx.compose.animation.core.m_2,
        targetValue: androidx.compose.animation.core.m_2,
        initialVelocity: androidx.compose.animation.core.m_2,
    ): androidx.compose.animation.core.m_2 {
        return (target as FloatAnimationSpec).l(playTime, initialValue, targetValue, initialVelocity)
    }

    override fun m(velocity: Float): Float {
        return (target as SnapOffsetProvider).m(velocity)
    }

    /**
     * getParentStart and getParentEnd bound the space inside the horizontal padding: with width
     * 400 and paddings 16 and 24, the span runs from 16 to 376.
     */
    override fun getParentStart(): Int {
        return (target as ChildLayoutManager).getPaddingLeft()
    }

    override fun o(flags: Int) {
        ContentInfoBuilders.setFlags(target as ContentInfo.Builder, flags)
    }

    /**
     * Makes the same flag resets as errorToken, except that kind 26 does not reload.
     */
    override fun onFailure(message: String?) {
        when (kind) {
            26 -> (target as ScheduleViewModel).isLoading.set(false)
            27 -> {
                val fragment: ScheduleListViewModel = target as ColleaguesScheduleViewModel
                fragment.colleaguesLoading.set(false)
                fragment.colleaguesAbsent.set(false)
            }
            28 -> (target as MonthScheduleViewModel).dateLoading.set(false)
            else -> (target as ManagerScheduleViewModel).dateLoading.set(false)
        }
    }

    /**
     * Dispatches by kind. Each branch clears its loading flag before looking at the data, so the
     * flag is reset even when the result is empty.
     */
    override fun onFinishedLoad(result: Any?) {
        when (kind) {
            26 -> {
                result as J_2
                val viewModel = target as ScheduleViewModel
                viewModel.isLoading.set(false)
                viewModel.onLoaded()
            }
            27 -> {
                val mapper = result as MonthScheduleMapper
                val fragment: ScheduleListViewModel = target as ColleaguesScheduleViewModel

                val colleaguesLoading = fragment.colleaguesLoading
                val colleaguesAbsent = fragment.colleaguesAbsent

                colleaguesLoading.set(false)
                colleaguesAbsent.set(false)

                // A non-empty list is passed to setSchedules and also copied into schedules,
                // replacing its earlier contents, before onSchedulesLoaded runs. A null or empty
                // list sets emptyBoolean and still calls setSchedules with it.
                val scheduleList: Collection<MonthSchedule>? = mapper.scheduleList
                if (scheduleList != null && !scheduleList.isEmpty()) {
                    fragment.setSchedules(mapper.scheduleList)
                    fragment.hasSchedules.set(true)
                    val schedules = fragment.schedules
                    schedules.clear()
                    schedules.addAll(mapper.scheduleList)
                    fragment.onSchedulesLoaded()
                } else {
                    fragment.emptyBoolean.set(true)
                    fragment.setSchedules(mapper.scheduleList)
                }
            }
            28 -> {
                // Only the first schedule becomes current. The adapter receives it, redraws,
                // updates its days and refreshes its selection, in that order.
                val schedules = result as List<MonthSchedule>?
                val fragment = target as MonthScheduleViewModel

                val dateLoading = fragment.dateLoading
                val emptyBoolean = fragment.emptyBoolean
                dateLoading.set(false)
                if (!schedules.isNullOrEmpty()) {
                    emptyBoolean.set(false)
                    fragment.scheduleVisible.set(true)

                    val schedule = schedules[0]
                    fragment.currentSchedule.set(schedule)

                    fragment.adapter?.also {
                        it.schedule = fragment.currentSchedule.get()
                        it.notifyDataSetChanged()
                        it.updateDays()
                    }
                    fragment.adapter?.refreshSelection()

                    // Status comes from the task's status when a task exists, else from
                    // scheduleStatus, which must then be non-null or !! throws
                    // NullPointerException.
                    if (schedule.scheduleTask != null) {
                        fragment.status.set(schedule.scheduleTask!!.scheduleTaskStatus?.status)
                    } else {
                        fragment.status.set(schedule.scheduleStatus!!.status)
                    }
                } else {
                    emptyBoolean.set(true)
                }
            }
            else -> {
                // Follows the same steps as kind 28, but takes the list from the mapper instead of
                // the raw result.
                val mapper = result as MonthScheduleMapper
                val fragment: MonthScheduleViewModel = target as ManagerScheduleViewModel

                val dateLoading = fragment.dateLoading
                val emptyBoolean = fragment.emptyBoolean
                dateLoading.set(false)
                val scheduleList: Collection<MonthSchedule>? = mapper.scheduleList
                if (scheduleList != null && !scheduleList.isEmpty()) {
                    emptyBoolean.set(false)
                    val schedule = mapper.scheduleList[0]
                    fragment.currentSchedule.set(schedule)
                    fragment.scheduleVisible.set(true)

                    fragment.adapter?.also {
                        it.schedule = fragment.currentSchedule.get()
                        it.notifyDataSetChanged()
                        it.updateDays()
                    }
                    fragment.adapter?.refreshSelection()

                    if (schedule.scheduleTask != null) {
                        fragment.status.set(schedule.scheduleTask!!.scheduleTaskStatus?.status)
                    } else {
                        fragment.status.set(schedule.scheduleStatus!!.status)
                    }
                } else {
                    emptyBoolean.set(true)
                }
            }
        }
    }

    /**
     * When response.a.a() is true and the body is non-null, a DocType with id 0 is appended after
     * the fetched types and stored in the holder's g. The list is then shown in the activity's
     * spinner, with the selection set to adapter.count and a listener attached. A missing activity
     * just returns; any other outcome calls g() on the holder.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val successful = response.a.a()
        val presenter = target as DocTypePresenter
        if (successful) {
            val body = response.b
            if (body != null) {
                val list = body as MutableList<DocType>
                val holder = presenter as androidx.compose.runtime.r
                val activity = holder.d as SendingDocActivity?
                if (activity != null) {
                    holder.g = list
                    list.add(DocType(0L, "0", "      ", ""))
                    val adapter = DocTypeAdapter()
                    adapter.context = activity
                    adapter.items = list
                    activity.binding.docTypeSpinner.setAdapter(adapter)
                    activity.binding.docTypeSpinner.setSelection(adapter.count)
                    activity.binding.docTypeSpinner.setOnItemSelectedListener(DocTypeSelectedListener(activity, 1))
                }
                return
            }
        }
        (presenter as androidx.compose.runtime.r).g()
    }

    /**
     * The third latch release path, for cancellation.
     */
    override fun onTaskCanceled() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Returns the SQL text of the same query whose arguments bindTo applies.
     */
    override fun getSql(): String {
        return (target as androidx.room.driver.e_2).b
    }

    override fun s(
        initialValue: androidx.compose.animation.core.m_2,
        targetValue: androidx.compose.animation.core.m_2,
        initialVelocity: androidx.compose.animation.core.m_2,
    ): androidx.compose.animation.core.m_2 {
        return (target as FloatAnimationSpec).s(initialValue, targetValue, initialVelocity)
    }

    override fun t(
        playTime: Long,
        initialValue: androidx.compose.animation.core.m_2,
        targetValue: androidx.compose.animation.core.m_2,
        initialVelocity: androidx.compose.animation.core.m_2,
    ): androidx.compose.animation.core.m_2 {
        return (target as FloatAnimationSpec).t(playTime, initialValue, targetValue, initialVelocity)
    }

    override fun u(index: Int, offset: Int) {
        (target as androidx.compose.foundation.lazy.o_2).k(index, offset)
    }

    override fun getParentEnd(): Int {
        val manager = target as ChildLayoutManager
        return manager.width - manager.getPaddingRight()
    }

    override fun x(): Int {
        return (target as androidx.compose.foundation.lazy.o_2).d.c.j()
    }

    override suspend fun y(block: suspend ScrollScope.() -> Unit) {
        (target as androidx.compose.foundation.lazy.o_2).e(MutatePriority.Default, block)
    }

    /**
     * Forwards to the first two entries of the array only, so the array must hold at least two
     * listeners.
     */
    override fun z(sessionId: String, isDiscarded: Boolean) {
        val listeners = target as Array<com.datadog.android.rum.f_2>
        for (i in 0 until 2) {
            listeners[i].z(sessionId, isDiscarded)
        }
    }

    /**
     * General form that accepts any target with any kind; kind alone decides how the callbacks
     * that switch on it treat the target.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Creates a default target for the kinds that need one: 7 gets an empty D_2 for add and the
     * remove methods, and 13 a flow starting at x_2.b for updateState. 16 gets a SparseArray, and
     * every unlisted kind a one-count CountDownLatch for the task callbacks.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> target = androidx.compose.runtime.collection.d_2(
                arrayOfNulls<androidx.compose.foundation.lazy.layout.k>(16),
            )
            7 -> {
                androidx.collection.K_2.a
                target = D_2<Any?, Any?>()
            }
            13 -> target = kotlinx.coroutines.flow.i_2.c(androidx.datastore.core.x_2.b)
            15 -> target = androidx.media3.common.m_2(0)
            16 -> target = SparseArray<Any>()
            21 -> target = ExifOrientationPolicy.RESPECT_PERFORMANCE
            else -> target = CountDownLatch(1)
        }
    }

    override fun onFailure(error: Throwable?) {
        when (kind) {
            26 -> (target as ScheduleViewModel).isLoading.set(false)
            27 -> {
                val fragment: ScheduleListViewModel = target as ColleaguesScheduleViewModel
                fragment.colleaguesLoading.set(false)
                fragment.colleaguesAbsent.set(false)
            }
            28 -> (target as MonthScheduleViewModel).dateLoading.set(false)
            else -> (target as ManagerScheduleViewModel).dateLoading.set(false)
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        ((target as DocTypePresenter) as androidx.compose.runtime.r).g()
    }

    /**
     * Kind 23 holds the reference that A() reads and i() writes.
     */
    constructor(value: String) {
        kind = 23
        target = AtomicReference(value)
    }

    /**
     * The map is copied before it is wrapped as unmodifiable, so later changes to builder.a do not
     * show through.
     */
    constructor(builder: com.bumptech.glide.f_2) {
        kind = 22
        target = Collections.unmodifiableMap(HashMap(builder.a))
    }

    /**
     * Kind 14 keeps a ModelProviderImpl built from the store, the factory and the default extras.
     */
    constructor(store: c0_2, factory: Z_2, defaultCreationExtras: ExtrasBase) {
        kind = 14
        val provider = ModelProviderImpl(store, factory, defaultCreationExtras)
        target = provider
    }

    /**
     * Kind 11 starts a ContentInfo builder that c, f, o and build() then use.
     */
    constructor(data: ClipData, flags: Int) {
        kind = 11
        target = ContentInfoBuilders.newBuilder(data, flags)
    }

    /**
     * Kind 1 builds an animations object from both floats, adding the vector when one is given,
     * and wraps it in the FloatAnimationSpec that d, l, s and t forward to.
     */
    constructor(primary: Float, secondary: Float, vector: androidx.compose.animation.core.m_2?) {
        kind = 1
        val animations: androidx.compose.animation.core.n_2 =
            if (vector != null) j0_2(primary, secondary, vector) else CompatImpl(primary, secondary)
        target = FloatAnimationSpec(animations)
    }
}
