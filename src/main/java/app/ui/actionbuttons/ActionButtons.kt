/*
 * Compose building blocks for labelled buttons, plus a few non-UI helpers. ResourceButton resolves
 * a string and hands off to TextButton, which wraps an outlined button whose row content is drawn
 * by IconLabel; FilledActionButton and SelectableButton are separate variants that share the theme
 * shape. The helpers probe AVC decoder performance points, join labelled values, map biometric
 * error codes to messages, and pack a number and DurationUnit into a tagged long.
 */
package app.ui.actionbuttons

import android.content.Context
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.N1_2
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.T0_2
import androidx.compose.material3.Text
import androidx.compose.material3.e_2
import androidx.compose.material3.f1_2
import androidx.compose.material3.k
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.y
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.media3.common.E_2
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.rippleConfiguration
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette as ThemeColors
import model.LabeledValue
import kotlin.time.DurationUnit
import p2.I_2
import q1.t_2

@JvmField
var cachedVector: androidx.compose.ui.graphics.vector.f_2? = null

@Composable
fun ResourceButton(
  resId: Int,
  onClick: () -> Unit,
  modifier: Modifier,
  enabled: Boolean = true,
  isFullWidth: Boolean = true,
  icon: Int? = null,
  textColor: Color = y.i
) {
  // Only the text is resolved here; every other argument is forwarded unchanged, and unlike
  // TextButton the modifier has no default.
  TextButton(
    text = stringResource(resId),
    onClick = onClick,
    enabled = enabled,
    modifier = modifier,
    isFullWidth = isFullWidth,
    icon = icon,
    textColor = textColor
  )
}

@Composable
fun TextButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  isFullWidth: Boolean = true,
  icon: Int? = null,
  textColor: Color = y.i
) {
  // A disabled button ignores the caller's textColor, and since the border below uses the same
  // colour, label and outline always change together.
  val finalTextColor = when {
    enabled.not() -> y.d
    else -> textColor
  }

  val content: @Composable RowScope.() -> Unit = {
    IconLabel(
      text = text,
      color = finalTextColor,
      trailingIconRes = icon
    )
  }

  // The ripple configuration built from the theme ripple colour is provided to everything composed
  // inside this block, including the button.
  CompositionLocalProvider(T0_2.b provides rippleConfiguration(ThemeColors.rippleColor)) {
    OutlinedButton(
      onClick = onClick,
      modifier = if (isFullWidth) modifier.fillMaxWidth() else modifier,
      enabled = enabled,
      border = BorderStroke(1.dp, finalTextColor),
      content = content,
    )
  }
}

/**
 * Emits icon, text and icon as siblings with no container of its own, so the caller's layout, such
 * as the button's RowScope, arranges them.
 */
@Composable
fun IconLabel(
    text: String,
    color: Color,
    textStyle: TextStyle = N1_2.a.current.titleMedium,
    leadingIconRes: Int? = null,
    leadingIconTint: Color = y.i,
    trailingIconRes: Int? = null,
) {
    if (leadingIconRes != null) {
        // size comes before padding, so the 32 dp box includes the 8 dp end gap and the icon
        // itself gets 24 dp of width.
        Icon(
            painter = painterResource(leadingIconRes),
            contentDescription = null,
            modifier =
                Modifier
                    .size(32.dp)
                    .padding(end = 8.dp),
            tint = leadingIconTint,
        )
    }

    Text(
        text = text,
        color = color,
        style = textStyle,
    )

    if (trailingIconRes != null) {
        // Here padding comes first, giving an 8 dp gap plus a 24 dp icon, 32 dp in all; the tint
        // is fixed and does not follow color.
        Icon(
            painter = painterResource(trailingIconRes),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(start = 8.dp)
                    .size(24.dp),
            tint = y.i,
        )
    }
}

@Composable
fun FilledActionButton(
    labelRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean
) {
    // Only the label colour follows isEnabled; the container colours for both states go through
    // colors below.
    val labelColor = if (isEnabled) ThemeColors.textDefaultColorLong
                                    else ThemeColors.disabledTextColorLong
    e_2.l(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = f1_2.a.current.a,
        colors =
            k.d(
                containerColor = ThemeColors.htmlButtonBackground,
                disabledContainerColor = y.h,
            ),
    ) {
        Text(
            text = stringResource(labelRes),
            color = labelColor
        )
    }
}

@Composable
fun SelectableButton(
    labelRes: Int,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keyed on onClick keeps the same wrapper lambda across recompositions until a
    // different onClick arrives.
    val clickAction = remember(onClick) { { onClick() } }
    // The surface reacts to clicks only while enabled.
    Surface(
        modifier = modifier.clickable(enabled = enabled, onClick = clickAction),
        shape = f1_2.a.current.a,
        color =
            if (selected) ThemeColors.primaryButtonBackgroundColor
                        else ThemeColors.light_white_greyish)
    { Text(text = stringResource(labelRes)) }
}

// Encodes a millisecond value in the tagged long form used for durations (lowest bit set).
fun encodeMillisDuration(millis: Long): Long {
    // Example: 5 ms becomes (5 shl 1) + 1 = 11; the shift frees the lowest bit for the tag.
    return (millis shl 1) + 1L
}

// 0: no performance point information, 1: the reference point is not covered, 2: it is covered.
fun checkAvcPerformancePointCoverage(secure: Boolean): Int {
    try {
        val builder = androidx.media3.common.o_2()
        builder.l = E_2.m("video/avc")
        val format = androidx.media3.common.p_2(builder)
        if (format.m != null) {
            // Decoder entries for this format and secure flag, scanned in order.
            val decoderInfos = t_2.g(q1.i_2.b, format, secure, false)
            for (i in 0 until decoderInfos.size) {
                val capabilities = (decoderInfos[i] as q1.m_2).d
                if (capabilities != null && capabilities.videoCapabilities != null) {
                    val supportedPerformancePoints = capabilities.videoCapabilities.supportedPerformancePoints
                    // The first decoder that reports a non-empty performance point list decides
                    // between 2 and 1; later decoders are never examined.
                    if (supportedPerformancePoints != null && supportedPerformancePoints.isNotEmpty()) {
                        I_2.g()
                        val point = I_2.c()
                        for (j in 0 until supportedPerformancePoints.size) {
                            if (supportedPerformancePoints[j].covers(point)) {
                                return 2
                            }
                        }
                        return 1
                    }
                }
            }
        }
    } catch (e: DecoderQueryException) {
    }
    // Reached when format.m is null, when no decoder reports performance points, or when the query
    // throws DecoderQueryException.
    return 0
}

@Composable
fun joinLabeledValues(values: List<LabeledValue>, separator: String): String? {
    // Entries with a null value are dropped; each remaining one becomes its resolved label, a
    // spaced em dash, then the value.
    val texts = values.mapNotNull { item ->
        val value = item.value
        if (value != null) stringResource(item.labelRes) + " \u2014 " + value else null
    }
    // No remaining entries gives null rather than an empty string; two items where one value is
    // null yield a single label and value with no separator.
    return texts.ifEmpty { null }?.joinToString(separator)
}

fun biometricErrorMessage(context: Context?, errorCode: Int): String {
    // Without a context no resource can be read, so an empty string is returned.
    if (context == null) {
        return ""
    }
    return when (errorCode) {
        1 -> context.getString(2131886550)
        7, 9 -> context.getString(2131886552)
        10 -> context.getString(2131886554)
        11 -> context.getString(2131886553)
        12 -> context.getString(2131886551)
        else -> {
            // A code not listed is logged and falls back to one shared message instead of failing.
            Log.e("BiometricUtils", "Unknown error code: $errorCode")
            context.getString(2131886351)
        }
    }
}

fun durationFromInt(value: Int, unit: DurationUnit): Long {
    // DurationUnit entries run upward from NANOSECONDS, so this covers nanoseconds to seconds; an
    // Int of seconds is at most about 2.1e18 ns, which fits without a range check. Example: 3
    // SECONDS is 3,000,000,000 ns, shifted to 6,000,000,000 with the low bit clear.
    if (unit <= DurationUnit.SECONDS) {
        return DurationUnitConversions.convert(value.toLong(), unit, DurationUnit.NANOSECONDS) shl 1
    }
    return durationFromLong(value.toLong(), unit)
}

fun durationFromLong(value: Long, unit: DurationUnit): Long {
    val nanoseconds = DurationUnit.NANOSECONDS
    // The fixed nanosecond bound expressed in the target unit; values inside it keep full
    // nanosecond precision.
    val maxInUnit = DurationUnitConversions.convert(4611686018426999999L, nanoseconds, unit)
    if (-maxInUnit <= value && value <= maxInUnit) {
        return DurationUnitConversions.convert(value, unit, nanoseconds) shl 1
    }
    // Larger magnitudes are converted to milliseconds by the overflowing conversion, clamped to
    // the fixed range, then stored in the millisecond form with the low bit set.
    return encodeMillisDuration(
        DurationUnitConversions.convertOverflowing(value, unit, DurationUnit.MILLISECONDS)
            .coerceIn(-4611686018427387903L, 4611686018427387903L)
    )
}
