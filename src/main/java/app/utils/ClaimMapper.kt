/*
 * Collects stateless helpers used across the app: UTC date math and number rounding, text-view
 * padding and text-layout parameters for old and new API levels, action-mode callback wrapping,
 * whole-stream byte reading and recursive file deletion, claim form and domain conversions,
 * vacation-day checks, a few Compose building blocks, and Gson parsers for RUM event parts. Most
 * functions take all their input as arguments; the object itself holds only a nullable thread
 * field and a few constants. readAllBytes hands its chunk deque to joinChunks, and
 * deleteRecursively and deleteFile call each other to walk a directory tree.
 * isVacationDaysExceeded builds on computeVacationOffset, and logDebug and logError both derive
 * their tag through buildLogTag.
 */
package app.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.Range
import android.view.ActionMode
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.p0_2
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import buttons.LinkButton
import app.helpers.MarkMapper
import com.datadog.android.rum.internal.tracking.e_2
import com.datadog.android.rum.model.ActionEvent
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.model.ViewEvent
import com.datadog.android.rum.tracking.l
import com.alveno.portal.R
import com.alveno.portal.feature.insurance.domain.model.BankType
import com.alveno.portal.feature.insurance.ui.ui.model.BankTypeUIModel
import com.alveno.portal.feature.vimeo.ui.podcast.card.PodcastCardViewModel
import com.alveno.portal.utils.DateFormats
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import constraints.ConstraintsAccess
import dates.daysBetweenInclusive
import insurancedomain.Claim
import insurancedomain.ClaimDraft
import insuranceui.BankTypeUiMapper
import insuranceui.ClaimFormState
import layoutmath.ConstraintsFactory
import nodes.NodeUtils
import podcastmodel.Podcast
import precomputed.TextParams
import rummodel.ActionEventSession
import rummodel.CiTest
import rummodel.Configuration
import rummodel.ErrorDdSession
import rummodel.Os
import rummodel.Resource
import rummodel.ResourceEventView
import rummodel.ViewDdSession
import streams.ByteSourceStream
import telemetrymodel.Application
import textcompat.ActionModeCallbackWrapper
import textcompat.TextViewApi23
import textcompat.TextViewApi24
import textcompat.TextViewApi28
import theme.AppColors
import vacation.VacationFormState
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.min

object ClaimMapper {

    @JvmField
    var thread: Thread? = null

    // Largest array size that is safe to allocate on most VMs.
    private const val MAX_BUFFER_SIZE = 2147483639

    /**
     * Upper bound applied to a bounded maximum width in computeTextConstraints; an unbounded
     * Int.MAX_VALUE width is left uncapped.
     */
    private const val COORDINATE_MAX_VALUE = 262142

    /**
     * Returns midnight UTC at the start of the current UTC day, or of the next day once the UTC
     * hour is past 18. E.g. at 19:30 UTC on the 5th the date moves to the 6th and the result is
     * the 6th at 00:00:00.000; at 18:59 the hour is still 18, so the result is the 5th at 00:00,
     * already in the past.
     */
    @JvmStatic
    fun getNextUtcMidnight(): Date {
        val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Hour 18 itself does not roll over; only hours 19 through 23 do.
        if (utcCalendar.get(Calendar.HOUR_OF_DAY) > 18) {
            utcCalendar.add(Calendar.DATE, 1)
        }
        // All four fields are cleared, milliseconds included, so the Date lands exactly on the day
        // boundary.
        utcCalendar[Calendar.HOUR_OF_DAY] = 0
        utcCalendar[Calendar.MINUTE] = 0
        utcCalendar[Calendar.SECOND] = 0
        utcCalendar[Calendar.MILLISECOND] = 0
        return utcCalendar.time
    }

    /**
     * Prefixes the tag with "TRuntime." and, below API 26, cuts it to 23 characters, the
     * tag-length limit android.util.Log enforces on those versions. E.g. tag SchedulerService
     * gives the 25-character TRuntime.SchedulerService, which becomes TRuntime.SchedulerServi on
     * API 25 and stays whole on API 26 and later.
     */
    @JvmStatic
    fun buildLogTag(tag: String): String {
        val baseTag = "TRuntime.$tag"
        return if (Build.VERSION.SDK_INT < 26 && baseTag.length > 23) {
            baseTag.substring(0, 23)
        } else {
            baseTag
        }
    }

    /**
     * Builds the parameters used to precompute text for this view. On API 28 and later they come
     * straight from the view; otherwise the paint is copied, break strategy and hyphenation
     * frequency are read, and a direction heuristic is resolved from the view's settings, starting
     * from first-strong left-to-right.
     */
    @JvmStatic
    fun createTextLayoutParams(textView: AppCompatTextView): TextParams {
        if (Build.VERSION.SDK_INT >= 28) {
            return TextParams(TextViewApi28.getTextMetricsParams(textView))
        }

        // Copies the paint so later changes to the view's paint do not alter the captured
        // parameters.
        val textPaint = TextPaint(textView.paint)
        var textDirection: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR

        val breakStrategy = TextViewApi23.getBreakStrategy(textView)
        val hyphenationFrequency = TextViewApi23.getHyphenationFrequency(textView)

        // Password fields are always measured left-to-right, whatever their content or layout
        // direction.
        if (textView.transformationMethod is PasswordTransformationMethod) {
            textDirection = TextDirectionHeuristics.LTR
        } else if (Build.VERSION.SDK_INT >= 28 && (textView.inputType and
                InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
            val defaultDirection = Character.getDirectionality(
                TextViewApi28.getDigitStrings(
                    TextViewApi24.getDecimalFormatSymbols(
                        textView.textLocale
                    )
                )[0].codePointAt(0)
            )
            textDirection = if (defaultDirection == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                defaultDirection == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                TextDirectionHeuristics.RTL
            } else {
                TextDirectionHeuristics.LTR
            }
        } else {
            var defaultIsRtl = false
            if (textView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                defaultIsRtl = true
            }

            // Maps the View.TEXT_DIRECTION_* values (1 first strong, 2 any RTL, 3 LTR, 4 RTL, 5
            // locale, 6 first-strong LTR, 7 first-strong RTL) to heuristics; for 1 and any
            // unmatched value the layout direction picks the side. E.g. value 0 in an RTL layout
            // gives FIRSTSTRONG_RTL, while in an LTR layout it keeps FIRSTSTRONG_LTR.
            when (textView.textDirection) {
                1 -> textDirection = if (defaultIsRtl) {
                    TextDirectionHeuristics.FIRSTSTRONG_RTL
                } else {
                    TextDirectionHeuristics.FIRSTSTRONG_LTR
                }
                2 -> textDirection = TextDirectionHeuristics.ANYRTL_LTR
                3 -> textDirection = TextDirectionHeuristics.LTR
                4 -> textDirection = TextDirectionHeuristics.RTL
                5 -> textDirection = TextDirectionHeuristics.LOCALE
                6 -> textDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR
                7 -> textDirection = TextDirectionHeuristics.FIRSTSTRONG_RTL
                else -> if (defaultIsRtl) {
                    textDirection = TextDirectionHeuristics.FIRSTSTRONG_RTL
                }
            }
        }

        return TextParams(textPaint, textDirection, breakStrategy, hyphenationFrequency)
    }

    /**
     * Produces the localized validity label, then the date on a second line in the app's shared
     * display date format.
     */
    @JvmStatic
    fun formatValidityDate(validityDate: Date, context: Context): String {
        return "${context.getString(R.string.insurance_message_validity)}\n" +
            DateFormats.displayDateFormat.format(validityDate)
    }

    /**
     * Returns the 5-bit field that starts at bit offset. E.g. opCode 2912 with offset 5: 2912 shr
     * 5 is 91, and 91 and 31 is 27.
     */
    @JvmStatic
    fun extractBits(opCode: Int, offset: Int): Int {
        return (opCode shr offset) and 31
    }

    @JvmStatic
    fun disposeView(view: p0_2) {
        NodeUtils.requireLayoutNode(view).C()
    }

    /**
     * True in two cases: a limited balance with zero available and zero advance days, or a
     * requested range that overshoots the available days by more than the advance allowance. E.g.
     * 10 available, 2 advance and a 3-day overshoot give 3 > 2, so exceeded; a 2-day overshoot is
     * not greater, so not exceeded.
     */
    @JvmStatic
    fun isVacationDaysExceeded(state: VacationFormState): Boolean {
        val balance = state.balance
        if (balance?.hasLimit == true && balance.availableDays == 0 && state.balance?.advanceDays == 0) {
            return true
        }

        // A null offset, whether from missing dates, a missing balance or a range that fits,
        // counts as 0.
        val diff = computeVacationOffset(state) ?: 0
        // Without a balance or advance value the allowance is Int.MAX_VALUE, so no offset can
        // exceed it and the result is false.
        val available = state.balance?.advanceDays ?: Int.MAX_VALUE
        return diff > available
    }

    const val unsetValue = 0

    const val defaultValue = 0

    @JvmStatic
    fun describeTargetView(tracker: e_2, target: l): String {
        val view = target.a.get() as View?
        return ""
    }

    /**
     * Returns the resource's entry name, or the id in hex when the context is null or the id is
     * unknown. E.g. an unknown id 255 gives 0xff; negative ids keep their sign, so -1 gives 0x-1.
     */
    @JvmStatic
    fun Context?.getResourceNameOrHex(resId: Int): String {
        return try {
            this?.resources?.getResourceEntryName(resId) ?: "0x${resId.toString(16)}"
        } catch (e: Resources.NotFoundException) {
            "0x${resId.toString(16)}"
        }
    }

    /**
     * Rounds half away from zero by adding plus or minus 0.5 and truncating toward zero: 2.5 gives
     * 3, -2.5 gives -3, 2.4 gives 2 and -2.4 (-2.9 after the shift) gives -2.
     */
    @JvmStatic
    fun roundHalfUp(number: Float): Int {
        val offset = if (number < 0) -0.5f else 0.5f
        return (number + offset).toInt()
    }

    /**
     * Clamps values outside the Int range to its bounds before rounding, so 3e9 or positive
     * infinity give Int.MAX_VALUE instead of a narrowed Long. In range, Math.round rounds half
     * toward positive infinity: 2.5 gives 3, -2.5 gives -2.
     */
    @JvmStatic
    fun roundDoubleToInt(value: Double): Int {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        } else if (value > Int.MAX_VALUE) {
            return Int.MAX_VALUE
        } else if (value < Int.MIN_VALUE) {
            return Int.MIN_VALUE
        } else {
            return Math.round(value).toInt()
        }
    }

    /**
     * Math.round(Float) already saturates at the Int bounds, so only NaN, which it would turn into
     * 0, is rejected. E.g. 1.5f gives 2 and -1.5f gives -1.
     */
    @JvmStatic
    fun roundFloatToInt(value: Float): Int {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        } else {
            return Math.round(value)
        }
    }

    /**
     * Math.round(Double) saturates at the Long bounds; NaN is rejected rather than silently
     * becoming 0.
     */
    @JvmStatic
    fun roundToLong(value: Double): Long {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        } else {
            return Math.round(value)
        }
    }

    /**
     * Sets the distance from the top of the view to the first baseline. On API 28 and later the
     * platform does it; earlier, the top padding becomes paddingPx plus the negative font top.
     * E.g. paddingPx 40 and top -30 give a top padding of 10. If paddingPx is not larger than that
     * font extent, the padding is left as it was.
     */
    @JvmStatic
    fun setFontPaddingTop(textView: TextView, paddingPx: Int) {
        MarkMapper.checkNonNegative(paddingPx)
        if (Build.VERSION.SDK_INT >= 28) {
            TextViewApi28.setFirstBaselineToTopHeight(textView, paddingPx)
        } else {
            val paint: Paint = textView.paint
            val metrics: Paint.FontMetricsInt = paint.fontMetricsInt

            // top includes the extra font padding and ascent does not; both are negative because
            // they lie above the baseline.
            val currentTop = if (textView.includeFontPadding) metrics.top else metrics.ascent

            if (paddingPx > kotlin.math.abs(currentTop)) {
                textView.setPadding(
                    textView.paddingLeft,
                    paddingPx + currentTop,
                    textView.paddingRight,
                    textView.paddingBottom,
                )
            }
        }
    }

    /**
     * Sets the distance from the last baseline to the bottom of the view on every API level by
     * making the bottom padding paddingPx minus the descent, or minus bottom when font padding is
     * included. E.g. paddingPx 20 and descent 8 give a bottom padding of 12; if paddingPx is not
     * larger, the padding is unchanged.
     */
    @JvmStatic
    fun setFontPaddingBottom(textView: TextView, paddingPx: Int) {
        MarkMapper.checkNonNegative(paddingPx)
        val metrics = textView.paint.fontMetricsInt
        val currentBottom = if (textView.includeFontPadding) metrics.bottom else metrics.descent

        if (paddingPx > abs(currentBottom)) {
            textView.setPadding(
                textView.paddingLeft,
                textView.paddingTop,
                textView.paddingRight,
                paddingPx - currentBottom,
            )
        }
    }

    /**
     * Makes each line lineHeight pixels tall by adding the difference from the font's natural line
     * height as extra spacing with a multiplier of 1. E.g. natural 19 and requested 24 add 5;
     * requested 15 adds -4, tightening lines. An equal height leaves spacing untouched.
     */
    @JvmStatic
    fun setFontLineSpacing(textView: TextView, lineHeight: Int) {
        MarkMapper.checkNonNegative(lineHeight)
        // getFontMetricsInt(null) returns the font's recommended interline spacing.
        val defaultLineHeight = textView.paint.getFontMetricsInt(null)
        if (lineHeight != defaultLineHeight) {
            textView.setLineSpacing((lineHeight - defaultLineHeight).toFloat(), 1f)
        }
    }

    /**
     * Sums with Int arithmetic, so totals past Int.MAX_VALUE wrap; an empty array gives 0.
     */
    @JvmStatic
    fun sumArray(array: IntArray): Int {
        var sum = 0
        for (element in array) {
            sum += element
        }
        return sum
    }

    /**
     * Falls back to the simple name for classes that have no canonical name, such as local or
     * anonymous classes.
     */
    @JvmStatic
    fun classNameOf(view: View): String {
        return view.javaClass.canonicalName ?: view.javaClass.simpleName
    }

    // Reads the stream into growing chunks, then joins them into a single array.
    @Throws(IOException::class)
    @JvmStatic
    fun readAllBytes(reader: ByteSourceStream): ByteArray {
        // Evaluates to 128: highestOneBit(0) is 0, so max(128, 0) is 128, which is below 8192.
        val defaultBufferSize: Int = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
        // Keeps every allocated chunk in order; joinChunks later consumes them from the front.
        val bufferList: ArrayDeque<ByteArray> = ArrayDeque(20)

        var capacity = defaultBufferSize
        var totalBytesRead = 0

        // Each pass allocates one chunk of the current capacity, never past MAX_BUFFER_SIZE in
        // total, and fills it completely unless the stream ends first.
        while (totalBytesRead < MAX_BUFFER_SIZE) {
            val bytesLeftToRead = MAX_BUFFER_SIZE - totalBytesRead
            val currentBufferSize = min(capacity, bytesLeftToRead)
            val buffer = ByteArray(currentBufferSize)
            bufferList.add(buffer)
            var bytesReadInBuffer = 0

            while (bytesReadInBuffer < currentBufferSize) {
                val result: Int = reader.read(
                    buffer, bytesReadInBuffer,
                    currentBufferSize - bytesReadInBuffer,
                )
                // End of stream: only the bytes actually read are joined, so the unused tail of
                // the last chunk is dropped.
                if (result == -1) return joinChunks(bufferList, totalBytesRead)

                bytesReadInBuffer += result
                totalBytesRead += result
            }

            // Capacity grows 128, 512, 2048, 8192, then doubles to 16384 and beyond; the product
            // is taken in Long and clamped so it cannot overflow Int.
            val nextCapacityLong = capacity.toLong() * (if (capacity < 4096) 4 else 2)
            capacity =
                if (nextCapacityLong > Int.MAX_VALUE) Int.MAX_VALUE
                else if (nextCapacityLong < Int.MIN_VALUE) Int.MIN_VALUE
                else nextCapacityLong.toInt()
        }

        // Reached only after MAX_BUFFER_SIZE bytes were read; one extra read tells an exact fit
        // from a larger input.
        if (reader.read() != -1) {
            throw OutOfMemoryError("input is too large to fit in a byte array")
        } else {
            return joinChunks(bufferList, MAX_BUFFER_SIZE)
        }
    }

    /**
     * Copies the form fields into ClaimDraft by position, so their order must match ClaimDraft's
     * constructor. The when covers all three UI bank types, so a new BankTypeUIModel value needs a
     * branch here before this compiles.
     */
    @JvmStatic
    fun ClaimFormState.toDomainModel() = ClaimDraft(
        this.id,
        this.latitude,
        this.longitude,
        this.dateOfEvent,
        this.timeOfEventStart,
        this.timeOfEventFinish,
        this.addressOfEventBegin,
        this.addressOfEventEnd,
        this.carModelAndNumber,
        this.documentDate,
        this.driverLicense,
        this.isConfirmed,
        this.isAgreed,
        this.isNotified,
        when (this.bankTypeUI) {
            BankTypeUIModel.PRIVAT -> BankType.PRIVAT
            BankTypeUIModel.OSCHAD -> BankType.OSCHAD
            BankTypeUIModel.ACCOUNT -> BankType.ACCOUNT
        },
        this.bankAccount,
        this.bankAccountRegistrator,
        this.photoListJson,
        this.dateOfInsertion,
    )

    /**
     * Turns the nullable domain fields into non-null form values: empty strings for missing text,
     * BankTypeUiMapper's default for a missing bank type and an empty map for missing photo names.
     * The allowed event-date range is not read from the Claim; the caller passes it in.
     */
    @JvmStatic
    fun Claim.toUiModel(dateOfEventAvailableRange: Range<Date>) = ClaimFormState(
        this.id,
        this.latitude ?: "",
        this.longitude ?: "",
        this.dateOfEvent,
        this.timeOfEventStart ?: "",
        this.timeOfEventFinish ?: "",
        this.addressOfEventBegin ?: "",
        this.addressOfEventEnd ?: "",
        this.carModelAndNumber ?: "",
        this.documentDate,
        dateOfEventAvailableRange,
        this.driverLicense ?: "",
        this.isConfirmed,
        this.isNotified,
        this.isAgreed,
        this.bankType?.let { BankTypeUiMapper.toUiModel(it) } ?: BankTypeUiMapper.defaultBankType,
        this.bankAccount ?: "",
        this.bankAccountRegistrator ?: "",
        this.photoListJson ?: "",
        this.dateOfInsertion ?: "",
        this.photoNames?.let { org.slf4j.helpers.f_2.S(it) } ?: emptyMap(),
    )

    /**
     * Reverses wrapCallback: on API 26 and later a wrapper gives back the callback it holds;
     * anything else, null included, is returned unchanged.
     */
    @JvmStatic
    fun unwrapCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
        if (callback is ActionModeCallbackWrapper && Build.VERSION.SDK_INT >= 26) {
            return callback.wrappedCallback
        }

        return callback
    }

    /**
     * Wraps only on API 26 and 27, and only a non-null callback that is not already a wrapper, so
     * repeated calls never nest wrappers; every other case returns the receiver as it is.
     */
    @JvmStatic
    fun ActionMode.Callback?.wrapCallback(view: TextView): ActionMode.Callback? {
        val apiLevel: Int = Build.VERSION.SDK_INT
        return if (apiLevel < 26 || apiLevel > 27 || this is ActionModeCallbackWrapper || this == null) {
            this
        } else {
            ActionModeCallbackWrapper(this, view)
        }
    }

    /**
     * A full-width card with only the top corners rounded; checked raises it with an 8dp shadow
     * and unchecked leaves it flat. isChecked defaults to true but comes before the required
     * modifier, so a caller that skips it must pass modifier by name.
     */
    @Composable
    @JvmStatic
    fun CheckableItem(
        isChecked: Boolean = true,
        modifier: Modifier,
        content: @Composable () -> Unit,
    ) {
        Surface(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            color = AppColors.cardBackground,
            shadowElevation = if (isChecked) 8.dp else 0.dp,
        ) {
            content()
        }
    }

    /**
     * Collects the view model's podcast state with lifecycle awareness and renders nothing until a
     * podcast is present. Both click lambdas are remembered, keyed on their inputs, so
     * recomposition passes the same instances unless the podcast or a callback changes.
     */
    @Composable
    @JvmStatic
    fun PodcastCard(
        onOpenPodcastClick: (Podcast) -> Unit,
        onAllClick: () -> Unit,
        modifier: Modifier,
        viewModel: PodcastCardViewModel = hiltViewModel(),
    ) {
        val state by viewModel.podcast.collectAsStateWithLifecycle()
        val podcast = state.podcast

        if (podcast != null) {
            val onOpenClick = remember(onOpenPodcastClick, podcast) {
                { onOpenPodcastClick(podcast) }
            }
            val onAllClickAction = remember(onAllClick) {
                { onAllClick() }
            }
            com.datadog.android.okhttp.e_2.d(
                podcast,
                onOpenClick,
                false,
                true,
                modifier,
                onAllClickAction,
            )
        }
    }

    /**
     * Lays out an optional 24dp icon beside a small title in the secondary text color with the
     * caller's content under it, and adds a link button below the row only when onMoreClick is
     * given.
     */
    @Composable
    @JvmStatic
    fun IconTextRow(
        title: Int,
        modifier: Modifier = Modifier,
        icon: Int? = null,
        onMoreClick: (() -> Unit)? = null,
        content: @Composable () -> Unit,
    ) {
        Column(modifier) {
            Row {
                if (icon != null) {
                    Icon(
                        painter = painterResource(id = icon), contentDescription = null,
                        modifier = Modifier.padding(8.dp).size(24.dp), tint = AppColors.iconTint,
                    )
                }
                Column {
                    Text(
                        text = stringResource(title),
                        color = AppColors.secondaryText,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    content()
                }
            }
            if (onMoreClick != null) {
                LinkButton(2131886891, onMoreClick, Modifier.padding(top = 4.dp))
            }
        }
    }

    /**
     * Renders nothing when text is null; otherwise delegates to IconTextRow with the text as its
     * plain content.
     */
    @Composable
    @JvmStatic
    fun TitledIconRow(
        title: Int,
        text: String?,
        modifier: Modifier = Modifier,
        icon: Int? = null,
        onMoreClick: (() -> Unit)? = null,
    ) {
        if (text != null) {
            IconTextRow(
                title = title,
                modifier = modifier,
                icon = icon,
                onMoreClick = onMoreClick,
                content = {
                    Text(text = text)
                }
            )
        }
    }

    /**
     * Returns a new array two longer, with first and second at index and index + 1 and the later
     * elements shifted right by two; the input array is not modified. E.g. [a, b, c] at index 1
     * with x and y gives [a, x, y, b, c]. index must lie in 0..size, or copyInto throws.
     */
    @JvmStatic
    inline fun insertPair(
        subject: Array<Any?>,
        index: Int,
        first: Any?, second: Any?
    ): Array<Any?> {
        val newSize = subject.size + 2
        val result = arrayOfNulls<Any?>(newSize)

        subject.copyInto(result, endIndex = index)

        result[index] = first
        result[index + 1] = second

        subject.copyInto(result, index + 2, startIndex = index)

        return result
    }

    /**
     * Undoes insertPair by dropping the elements at index and index + 1. E.g. [a, x, y, b, c] at
     * index 1 gives [a, b, c]. An array shorter than two fails when the result is allocated.
     */
    @JvmStatic
    inline fun removePair(index: Int, subject: Array<Any?>): Array<Any?> {
        val result = arrayOfNulls<Any?>(subject.size - 2)

        subject.copyInto(result, endIndex = index)

        subject.copyInto(result, index, startIndex = index + 2)

        return result
    }

    /**
     * Copies every element except the one at index into an array one shorter. E.g. [a, b, c] at
     * index 2 gives [a, b].
     */
    @JvmStatic
    inline fun removeAt(index: Int, subject: Array<Any?>): Array<Any?> {
        val result = arrayOfNulls<Any>(subject.size - 1)

        subject.copyInto(result, endIndex = index)

        subject.copyInto(result, index, startIndex = index + 1)

        return result
    }

    /**
     * Closes the way try-with-resources does: with no pending throwable a close failure
     * propagates, and with one the failure is attached as suppressed so the original stays
     * primary. A null resource is ignored.
     */
    @JvmStatic
    fun closeWithSuppressed(resource: AutoCloseable?, subject: Throwable?) {
        if (resource == null) return

        if (subject == null) {
            resource.close()
            return
        }

        runCatching {
            resource.close()
        }.onFailure {
            subject.addSuppressed(it)
        }
    }

    /**
     * Concatenates chunks from the front of the deque into one array of totalLength, taking only
     * as many bytes from the last chunk as are needed, and removes each chunk as it is consumed.
     * E.g. chunks of 128 and 512 with a total of 300: copyOf yields 300 bytes with the first 128
     * filled, then the next 172 come from the second chunk.
     */
    @JvmStatic
    fun joinChunks(bufferList: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
        if (bufferList.isEmpty()) return ByteArray(0)

        val firstChunk = bufferList.remove()
        // When the first chunk is exactly the right size it is returned as is, with no copy.
        if (firstChunk.size == totalLength) return firstChunk

        var remaining = totalLength - firstChunk.size
        val result = Arrays.copyOf(firstChunk, totalLength)

        while (remaining > 0) {
            val chunk = bufferList.remove()
            val copyCount = min(remaining, chunk.size)

            System.arraycopy(chunk, 0, result, totalLength - remaining, copyCount)
            remaining -= copyCount
        }

        return result
    }

    /**
     * Flattens the bundle into a map, prefixing each key so that e.g. key id becomes
     * view.arguments.id; values are taken as stored, and a null bundle gives an empty map.
     */
    @JvmStatic
    fun bundleToMap(bundle: Bundle?): Map<String, Any?> {
        if (bundle == null) {
            return emptyMap()
        }
        val map = mutableMapOf<String, Any?>()
        bundle.keySet().forEach { key ->
            map["view.arguments.$key"] = bundle.get(key)
        }
        return map
    }

    @JvmStatic
    fun logDebug(tag: String, message: String, logParam: Any?) {
        val logTag = buildLogTag(tag)
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            val formattedMessage = message.format(logParam)
        }
    }

    /**
     * Deletes a directory after deleting each child through deleteFile, which calls back here for
     * subdirectories. A missing path does nothing and a path that is not a directory fails the
     * require check with IllegalArgumentException. A failing child does not stop the loop; the
     * last IOException is rethrown after every child has been tried.
     */
    @Throws(IOException::class)
    @JvmStatic
    fun deleteRecursively(file: File) {
        if (file.exists()) {
            require(file.exists()) { "$file does not exist" }
            require(file.isDirectory) { "$file is not a directory" }

            // listFiles returns null when the directory cannot be read, and that becomes an
            // IOException.
            val chunks = file.listFiles()
                ?: throw IOException("Failed to list contents of $file")

            var failure: IOException? = null

            chunks.forEach { child ->
                try {
                    deleteFile(child)
                } catch (e: IOException) {
                    failure = e
                }
            }

            // Thrown before deleting the directory itself, which still holds the children that
            // failed.
            failure?.let { throw it }

            if (!file.delete()) {
                throw IOException("Unable to delete directory $file.")
            }
        }
    }

    /**
     * Logs only when the derived tag is loggable at ERROR; the tag goes through buildLogTag first,
     * so Log.isLoggable is not handed an over-long tag on older API levels.
     */
    @JvmStatic
    fun logError(tag: String, message: String, error: Exception) {
        val logTag = buildLogTag(tag)
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, error)
        }
    }

    // Width is only bounded when text wraps or ellipsizes; the result prefers the width bounds.
    @Throws(IllegalArgumentException::class)
    @JvmStatic
    fun computeTextConstraints(
        inputConstraints: Long,
        singleLine: Boolean,
        maxLines: Int,
        fontScale: Float,
    ): Long {
        // Width stays unbounded unless the text is single-line or maxLines is 2, and the incoming
        // constraints also have a bounded width.
        val inputMaxWidth =
            if (!singleLine && maxLines != 2 || !ConstraintsAccess.hasBoundedWidth(inputConstraints)) Int.MAX_VALUE
            else ConstraintsAccess.getMaxWidth(inputConstraints)

        // When min and max width differ, the value e_2.n returns for fontScale is coerced into
        // that range; equal bounds take the max directly. E.g. min 0, max 300 and a value of 420
        // give 300.
        val alignmentBasedWidth =
            if (ConstraintsAccess.getMinWidth(inputConstraints) != inputMaxWidth) {
                val expectedWidth = androidx.compose.foundation.text.e_2.n(fontScale)

                expectedWidth.coerceIn(ConstraintsAccess.getMinWidth(inputConstraints), inputMaxWidth)
            } else {
                inputMaxWidth
            }

        val prefMaxHeight = ConstraintsAccess.getMaxHeight(inputConstraints)

        // The minimum width is always 0; the incoming minimum is not carried into the result.
        val minWidth = Math.min(0, COORDINATE_MAX_VALUE)
        // A bounded width is capped at COORDINATE_MAX_VALUE, so 300000 becomes 262142, while
        // Int.MAX_VALUE stays unbounded.
        val maxWidth = if (alignmentBasedWidth == Int.MAX_VALUE) alignmentBasedWidth
        else Math.min(alignmentBasedWidth, COORDINATE_MAX_VALUE)

        // The height cap is whatever ConstraintsFactory.maxAllowedForSize returns for the chosen
        // width, or for 0 when the width is unbounded.
        val maxAllowedHeight = ConstraintsFactory.maxAllowedForSize(
            if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
        )
        // The minimum height is 0 unless that cap is negative.
        val minHeight = Math.min(maxAllowedHeight, 0)
        // An unbounded incoming height stays unbounded; otherwise the smaller of the cap and the
        // incoming maximum wins.
        val maxHeight = if (prefMaxHeight == Int.MAX_VALUE) Int.MAX_VALUE
        else Math.min(maxAllowedHeight, prefMaxHeight)

        return ConstraintsFactory.createConstraints(minWidth, maxWidth, minHeight, maxHeight)
    }

    /**
     * Sends directories to deleteRecursively; for anything else a missing path raises
     * FileNotFoundException and a refused delete raises IOException, so callers can tell the two
     * cases apart.
     */
    @Throws(IOException::class)
    @JvmStatic
    fun deleteFile(file: File) {
        if (file.isDirectory) {
            deleteRecursively(file)
            return
        }

        if (!file.exists()) {
            throw FileNotFoundException("File does not exist: $file")
        }

        if (!file.delete()) {
            throw IOException("Unable to delete file: $file")
        }
    }

    /**
     * Reads the required id and type and the optional has_replay. A missing required key, which
     * makes .asString hit null, a wrong JSON kind or a bad number is rethrown as
     * JsonParseException naming the target type.
     */
    @JvmStatic
    fun parseActionEventSession(json: JsonObject): ActionEventSession {
        try {
            val id = json.get("id").asString
            val type = json.get("type").asString
            val sessionType = ActionEvent.ActionEventSessionType.fromJson(type)

            val hasRawReplay = json.get("has_replay")?.asBoolean

            return ActionEventSession(id, sessionType, hasRawReplay)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type ActionEventSession", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type ActionEventSession", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type ActionEventSession", e)
        }
    }

    /**
     * build is the only optional field; name, version and version_major must all be present.
     */
    @JvmStatic
    fun parseOs(json: JsonObject): Os {
        try {
            val name = json.get("name").asString
            val version = json.get("version").asString
            val build = json.get("build")?.asString
            val versionMajor = json.get("version_major").asString

            return Os(name, version, build, versionMajor)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Os", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Os", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Os", e)
        }
    }

    /**
     * Both fields are optional and stay null when absent; present values go through the ErrorEvent
     * enum fromJson lookups.
     */
    @JvmStatic
    fun parseErrorSession(json: JsonObject): ErrorDdSession {
        try {
            val plan = json.get("plan")?.asString?.let {
                ErrorEvent.Plan.fromJson(it)
            }

            val satisfiedPrecondition = json.get("session_precondition")?.asString?.let {
                ErrorEvent.SessionPrecondition.fromJson(it)
            }

            return ErrorDdSession(plan, satisfiedPrecondition)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type DdSession", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type DdSession", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type DdSession", e)
        }
    }

    /**
     * session_sample_rate is required and the replay rate optional; both are kept as Number
     * without conversion.
     */
    @JvmStatic
    @Suppress("ktlint:standard:parameter-list-wrapping")
    fun parseConfiguration(json: JsonObject): Configuration {
        try {
            val sessionSampleRate = json.get("session_sample_rate").asNumber
            val sessionReplaySampleRate = json.get("session_replay_sample_rate")?.asNumber

            return Configuration(sessionSampleRate, sessionReplaySampleRate)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Configuration", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Configuration", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Configuration", e)
        }
    }

    /**
     * test_execution_id is the only field and it is required.
     */
    @JvmStatic
    fun parseCiTest(json: JsonObject): CiTest {
        try {
            val testExecutionId = json.get("test_execution_id").asString

            return CiTest(testExecutionId)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type CiTest", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type CiTest", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type CiTest", e)
        }
    }

    /**
     * id and url are required, while referrer and name may be absent.
     */
    @JvmStatic
    fun parseResourceEventView(json: JsonObject): ResourceEventView {
        try {
            val id = json.get("id").asString
            val referrer = json.get("referrer")?.asString
            val url = json.get("url").asString
            val name = json.get("name")?.asString

            return ResourceEventView(id, referrer, url, name)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type ResourceEventView", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type ResourceEventView", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type ResourceEventView", e)
        }
    }

    /**
     * Same shape as parseErrorSession but resolves the ViewEvent enums; both report failures under
     * the name DdSession.
     */
    @JvmStatic
    fun parseViewSession(json: JsonObject): ViewDdSession {
        try {
            val plan = json.get("plan")?.asString?.let {
                ViewEvent.Plan.fromJson(it)
            }

            val satisfiedPrecondition = json.get("session_precondition")?.asString?.let {
                ViewEvent.SessionPrecondition.fromJson(it)
            }

            return ViewDdSession(plan, satisfiedPrecondition)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type DdSession", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type DdSession", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type DdSession", e)
        }
    }

    /**
     * count is required and read as Long; a string that is not a number surfaces as
     * NumberFormatException and is wrapped like the other failures.
     */
    @JvmStatic
    fun parseResource(json: JsonObject): Resource {
        try {
            val count = json.get("count").asLong

            return Resource(count)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Resource", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Resource", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Resource", e)
        }
    }

    /**
     * id is the only field and it is required.
     */
    @JvmStatic
    fun parseApplication(json: JsonObject): Application {
        try {
            val id = json.get("id").asString

            return Application(id)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Application", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Application", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Application", e)
        }
    }

    /**
     * Returns how many days the range overshoots the available days, or null when it fits or any
     * input is missing. E.g. with 5 available days and daysBetweenInclusive giving 8, the offset
     * is -3 and the result is 3.
     */
    @JvmStatic
    fun computeVacationOffset(state: VacationFormState): Int? {
        val endDate = state.endDate ?: return null
        val startDate = state.startDate ?: return null
        val diffInDays = daysBetweenInclusive(startDate, endDate, true) ?: return null
        val availableDays = state.balance?.availableDays ?: return null
        val offset = availableDays - diffInDays
        // A range that uses exactly the available days also gives null, not 0.
        return if (offset >= 0) null else offset * -1
    }

    /**
     * Returns available plus advance days, only for a limited balance with both values set;
     * unlimited or incomplete balances give null. E.g. 12 available and 3 advance give 15.
     */
    @JvmStatic
    fun computeVacationTotal(state: VacationFormState): Int? {
        val balance = state.balance ?: return null
        if (!balance.hasLimit) return null

        val combine: (Int, Int) -> Int = { available, advance -> available + advance }
        val available = balance.availableDays
        val advance = balance.advanceDays
        return if (available == null || advance == null) null else combine(available, advance)
    }
}
