/*
 * Wraps Material3 Button in a ripple color from the app palette and builds a text button with an
 * optional count on top of it, reachable from a string resource or a plain string. Also renders a
 * profile card, converts between time units, splits SVG path data into command segments with float
 * arguments, and joins two formatted status lines. The three buttons form a chain:
 * SurveyResourceButton resolves its text and calls SurveyTextButton, which lays out one or two
 * Text children inside SurveyButton.
 */
package app.ui.actionbuttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.rippleConfiguration
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import pathparser.PathSegment
import profile.ReportDetailsModel
import strings.FormattedText
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette as AppColors

@JvmField
var enabled: Boolean? = null

@JvmField
var icon: ImageVector? = null

/**
 * Only onClick, modifier, enabled, contentPadding and content reach the Button; active has no
 * effect on the result.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SurveyButton(
    onClick: () -> Unit,
    enabled: Boolean = true,
    modifier: Modifier,
    active: Boolean = true,
    contentPadding: PaddingValues = SurveyButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // Providing the ripple configuration here scopes RippleColor to this Button's subtree alone,
    // leaving the rest of the screen on the theme's ripple.
    CompositionLocalProvider(LocalRippleConfiguration provides rippleConfiguration(AppColors.RippleColor)) {
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            contentPadding = contentPadding,
            content = content
        )
    }
}

/**
 * Resolves textRes during composition and forwards every other argument unchanged to
 * SurveyTextButton.
 */
@Composable
internal fun SurveyResourceButton(
    textRes: Int,
    onClick: () -> Unit,
    enabled: Boolean = true,
    modifier: Modifier,
    count: Int? = null,
    textColor: Color = Color.Unspecified
) {
    SurveyTextButton(
        text = stringResource(textRes),
        onClick = onClick,
        enabled = enabled,
        modifier = modifier,
        count = count,
        textColor = textColor
    )
}

@Composable
internal fun SurveyTextButton(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    modifier: Modifier,
    count: Int? = null,
    textColor: Color = Color.Unspecified
) {
    SurveyButton(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier
    ) {
        Text(text = text, color = textColor)
        // The count follows the label in the same row with the same color; zero still shows as
        // "0", and only null hides it.
        if (count != null) {
            Text(text = count.toString(), color = textColor)
        }
    }
}

@Composable
internal fun ProfileSection(
    profile: ReportDetailsModel,
    modifier: Modifier = Modifier
) {
    // The card always fills the width and ignores the caller's modifier, which goes to the Text
    // instead; only the bottom corners are rounded.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        Text(text = profile.toString(), modifier = modifier)
    }
}

/**
 * Delegates to TimeUnit.convert, which truncates toward zero and clamps to Long.MIN_VALUE or
 * Long.MAX_VALUE on overflow, e.g. 1500 milliseconds to seconds gives 1.
 */
internal fun convertDuration(sourceValue: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.toTimeUnit().convert(sourceValue, sourceUnit.toTimeUnit())
}

/**
 * Performs exactly the same TimeUnit conversion as convertDuration.
 */
internal fun convertDurationValue(sourceValue: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.toTimeUnit().convert(sourceValue, sourceUnit.toTimeUnit())
}

/**
 * Copies the floats from `source` to `dest`. The resulting array
 * will be either truncated or padded with zeros,
 * depending on the specified `length`.
 */
internal fun copyFloats(source: FloatArray, length: Int): FloatArray {
    // A negative length fails here with IllegalArgumentException before any allocation.
    require(length >= 0)
    val sourceLength = source.size
    if (sourceLength < 0) throw ArrayIndexOutOfBoundsException()
    // With a 5-element source, length 3 copies 3 values, while length 7 copies all 5 and leaves
    // the last two at the FloatArray default of 0.
    val copyLength = min(length, sourceLength)
    val dest = FloatArray(length)
    System.arraycopy(source, 0, dest, 0, copyLength)
    return dest
}

/**
 * Parses the svg path data specified into an array of PathSegment objects.
 * @param pathData The path data in SVG format
 * @return An array of path segment objects.
 */
internal fun parsePathData(pathData: String): Array<PathSegment> {
    // start marks the command letter that opens the current segment, and end scans ahead for the
    // next letter; each finished segment runs from start up to, but not including, end.
    val result = ArrayList<PathSegment>()
    var start = 0
    var end = 1
    while (end < pathData.length) {
        // move end to the next command letter; 'e'/'E' belong to exponents
        while (end < pathData.length) {
            val c = pathData[end]
            // Each product is at most zero only when c lies between 'A' and 'Z' or between 'a' and
            // 'z', so any letter except e/E ends the segment.
            if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                break
            }
            end++
        }
        val `val` = pathData.substring(start, end).trim { it <= ' ' }
        if (`val`.isNotEmpty()) {
            // z/Z segments take no arguments, so their float array is empty; any other letter has
            // its numbers parsed from index 1, after the letter.
            val floats = if (`val`[0] != 'z' && `val`[0] != 'Z') {
                try {
                    // The segment length is an upper bound on how many numbers it can hold, and
                    // copyFloats later trims the array to numberCount.
                    val output = FloatArray(`val`.length)
                    var index = 1
                    var endpos: Int
                    val len = `val`.length
                    var numberCount = 0
                    while (index < len) {
                        var isExponential = false
                        var gobbledPoint = false
                        // a separator ends the current number
                        var lookingToEnd = false
                        // the next number starts at the char that ended this one
                        var gobbleSign = false
                        endpos = index
                        while (endpos < `val`.length) {
                            val isPrevExponential = isExponential
                            isExponential = false
                            when (`val`[endpos]) {
                                ' ', ',' -> lookingToEnd = true
                                '-' -> if (endpos != index && !isPrevExponential) {
                                    lookingToEnd = true
                                    gobbleSign = true
                                }
                                '.' -> if (!gobbledPoint) {
                                    gobbledPoint = true
                                } else {
                                    lookingToEnd = true
                                    gobbleSign = true
                                }
                                'E', 'e' -> isExponential = true
                            }
                            if (lookingToEnd) {
                                break  // get out of `while' loop
                            }
                            endpos++
                        }
                        // Adjacent separators such as ", " produce an empty span, which is skipped
                        // rather than passed to toFloat.
                        if (index < endpos) {
                            output[numberCount++] = `val`.substring(index, endpos).toFloat()
                        }
                        // A number that ended on a sign or point resumes at that character, while
                        // one that ended on a separator skips past it.
                        index = if (gobbleSign) endpos else endpos + 1
                    }
                    copyFloats(output, numberCount)
                } catch (ex: NumberFormatException) {
                    // A malformed token such as "1e" surfaces as a RuntimeException that carries
                    // the segment text.
                    throw RuntimeException("error in parsing \"" + `val` + "\"", ex)
                }
            } else {
                FloatArray(0)
            }
            result.add(PathSegment(`val`[0], floats))
        }
        // Setting start to end - 1 makes the next segment begin at the letter the inner scan
        // stopped on.
        end++
        start = end - 1
    }
    // A letter at the very end never reaches the loop body, so for "M1,2L3 4Z" the loop adds M and
    // L and this step adds Z with no floats; an empty string adds nothing.
    if (end - start == 1 && start < pathData.length) {
        result.add(PathSegment(pathData[start], FloatArray(0)))
    }
    return result.toTypedArray()
}

internal fun copyPathSegments(fromPath: Array<PathSegment>): Array<PathSegment> {
    // Builds a new array of new PathSegment instances, one per element, each made by PathSegment's
    // single-argument constructor.
    return Array(fromPath.size) { i -> PathSegment(fromPath[i]) }
}

@Composable
internal fun statusText(
    reportCount: Int,
    queuedCount: Int
): String {
    val countText = FormattedText(R.string.survey_count, reportCount.toString())
    // The queued count becomes an argument only when reportCount is positive; otherwise null goes
    // to FormattedText in its place.
    val queuedText = FormattedText(R.string.survey_status, if (reportCount > 0) queuedCount.toString() else null)
    val lines = listOf(countText, queuedText)
    return joinDetails(lines, "\n")
}
