/*
 * Composable icon buttons each fix a drawable, a test tag, a size and sometimes colours, then pass
 * these to one of three private helpers. The helpers turn the Float size into dp and call
 * ActionButton, ActionButtonDefault or ActionButtonAlt. semanticButton calls IconButton directly
 * instead. The file also holds InternalLogger extensions that forward their arguments unchanged,
 * an index-to-step mapping and an id lookup over HeightUIModel lists; nothing holds shared state.
 */
@file:JvmName("IconButtonsKt")
package app.ads.ui

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import com.datadog.android.api.InternalLogger
import com.alveno.portal.feature.core.uicomponents.ArrowDirection
import com.alveno.portal.ui.fragment.FragmentSemanticsLambda
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import app.ui.sizes.HeightUIModel
import com.alveno.portal.R

/**
 * The down-arrow drawable is turned by direction.rotation through the rotate that actionButton
 * applies after the "ArrowButton" tag. The color argument becomes the container colour, while the
 * icon keeps the default primaryIcon colour.
 */
@Composable
fun arrowButton(onClick: () -> Unit, direction: ArrowDirection, modifier: Modifier = Modifier, iconSize: Float = 24f, color: Color = AppColorPalette.primary) = actionButton(R.drawable.arrow_down_24, onClick, modifier.testTag("ArrowButton"), iconSize, direction.rotation, containerColor = color)

@Composable
fun backButton(onClick: () -> Unit, modifier: Modifier = Modifier) = actionButtonDefault(R.drawable.arrow_back_24, onClick, modifier.testTag("BackButton"))

/**
 * The caller may swap the drawable, but the "CloseButton" test tag stays, so tests find any close
 * icon the same way.
 */
@Composable
fun closeButton(onClick: () -> Unit, modifier: Modifier = Modifier, @DrawableRes iconRes: Int = R.drawable.close_24, iconSize: Float = 48f) = actionButtonDefault(iconRes, onClick, modifier.testTag("CloseButton"), iconSize)

/**
 * No parameter has a default here. The two wrappers below supply the palette colours, and both
 * share the "DeleteButton" tag added at this point.
 */
@Composable
fun deleteButton(onClick: () -> Unit, containerColor: Color, contentColor: Color, modifier: Modifier, iconSize: Float) = actionButton(R.drawable.delete_24, onClick, modifier.testTag("DeleteButton"), iconSize, containerColor = containerColor, contentColor = contentColor)

@Composable
fun editButton(onClick: () -> Unit, modifier: Modifier = Modifier, iconSize: Float = 48f) = actionButtonAlt(R.drawable.edit_24, onClick, modifier.testTag("EditButton"), iconSize)

@Composable
fun defaultDeleteButton(onClick: () -> Unit, modifier: Modifier = Modifier, iconSize: Float = 48f) = deleteButton(onClick, containerColor = AppColorPalette.primary, contentColor = AppColorPalette.onPrimary, modifier = modifier, iconSize = iconSize)

/**
 * The size is fixed at 48 and the caller cannot change it; searchButton does the same.
 */
@Composable
fun infoButton(onClick: () -> Unit, modifier: Modifier = Modifier) = actionButtonDefault(R.drawable.info_24, onClick, modifier.testTag("InfoButton"), 48f)

/**
 * No test tag is set here. The semantics lambda is remembered, so recompositions reuse one
 * FragmentSemanticsLambda instance, and mergeDescendants = false keeps child semantics separate.
 */
@Composable
fun semanticButton(onClick: () -> Unit, modifier: Modifier = Modifier) { IconButton(48.dp, modifier.semantics(mergeDescendants = false, properties = remember { FragmentSemanticsLambda(24) } as SemanticsPropertyReceiver.() -> Unit), onClick, false) }

@Composable
fun accentDeleteButton(onClick: () -> Unit, modifier: Modifier = Modifier, iconSize: Float = 48f) = deleteButton(onClick, containerColor = AppColorPalette.accent, contentColor = AppColorPalette.onAccent, modifier = modifier, iconSize = iconSize)

@Composable
fun searchButton(onClick: () -> Unit, modifier: Modifier = Modifier) = actionButtonDefault(R.drawable.search_24, onClick, modifier.testTag("SearchButton"), 48f)

/**
 * The onlyOnce flag defaults to false, so the message is logged on each call unless the caller
 * sets it.
 */
fun InternalLogger.logWithTarget(
    level: InternalLogger.Level,
    targets: InternalLogger.Target,
    messageBuilder: () -> String,
    throwable: Throwable? = null,
    onlyOnce: Boolean = false,
) = log(level, targets, messageBuilder, throwable, onlyOnce)

/**
 * This list form has no onlyOnce parameter and passes the whole list of targets at once.
 */
fun InternalLogger.logWithList(
    level: InternalLogger.Level,
    targets: List<InternalLogger.Target>,
    messageBuilder: () -> String,
    throwable: Throwable? = null,
) = log(level, targets, messageBuilder, throwable)

/**
 * The sampling rate goes to logMetric unchanged, so the caller must supply a rate the logger
 * accepts.
 */
fun InternalLogger.logWithMap(
    messageBuilder: () -> String,
    additionalProperties: Map<String, Any?>,
    samplingRate: Float,
) = logMetric(messageBuilder, additionalProperties, samplingRate)

// Maps a zero-based index to its 1-based value; falls back to 1 when out of range.
fun Int.nextStep(): Int {
    val steps = intArrayOf(1, 2, 3)
    // For example, 0 matches 1 and returns 1, and 2 matches 3 and returns 3. Both 3 and -1 match
    // nothing and fall through to 1, so the steps wrap from the last back to the first.
    for (number in steps) if (number - 1 == this) return number
    return 1
}

fun ArrayList<HeightUIModel>.findById(id: Int?): HeightUIModel? {
    // A null id returns null at once, so a null never reaches the comparison.
    if (id == null) return null
    // With duplicate ids the first match in list order wins, and no match gives null.
    return find { heightUiModel -> heightUiModel.id == id }
}

// The icon buttons above in the size and colour form they are written in; they hand on to the
// ButtonsKt buttons (sizes in dp).
@Composable
private fun actionButton(@DrawableRes iconRes: Int, onClick: () -> Unit, modifier: Modifier, iconSize: Float, rotation: Float = 0f, containerColor: Color = AppColorPalette.primaryBackground, contentColor: Color = AppColorPalette.primaryIcon) =
    ActionButton(iconRes, onClick, modifier.rotate(rotation), iconSize.dp, backgroundColor = containerColor, iconColor = contentColor)

/**
 * Only the size is converted to dp; rotation and colours are left to ActionButtonDefault.
 */
@Composable
private fun actionButtonDefault(@DrawableRes iconRes: Int, onClick: () -> Unit, modifier: Modifier, iconSize: Float = 48f) =
    ActionButtonDefault(iconRes, onClick, modifier, iconSize.dp)

/**
 * editButton is the only caller in this file.
 */
@Composable
private fun actionButtonAlt(@DrawableRes iconRes: Int, onClick: () -> Unit, modifier: Modifier, iconSize: Float = 48f) =
    ActionButtonAlt(iconRes, onClick, modifier, iconSize.dp)
