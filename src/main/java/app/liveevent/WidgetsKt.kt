/*
 * Provides shared Compose building blocks for screens, plus a reflective loader for Glide modules.
 * weightedRowWithDefaults decides whether a Scaffold with a top bar is needed and then hands
 * layout to weightedRow, which stacks leading content, a transparent card and an optional bottom
 * panel in a full-size column. showStatusPopups reads a single shared global-events view model and
 * shows its success, warning and in-progress texts as timed popups. businessCardItem draws an
 * outlined field with a floating label. instantiateGlideModule creates a GlideModule from a class
 * name and turns each reflective failure into a runtime exception.
 */
package app.liveevent

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.businesscard.BusinessCardVariant
import app.data.DataChange
import app.globalstate.GlobalEventsViewModel
import app.panel.BottomPanel
import app.settings.ServiceAccess
import app.services.ServiceCode
import app.theme.BackgroundColor
import app.theme.LabelBackgroundColor
import app.theme.OutlineColor
import app.theme.PlaceholderColor
import com.alveno.portal.feature.core.uicomponents.PopupType
import com.alveno.portal.feature.core.uicomponents.animatedPopup
import com.bumptech.glide.module.GlideModule

/**
 * The fillMaxWidth flag does not change width here: it only decides whether the card or a spacer
 * absorbs the column's free height, so the bottom panel stays at the bottom either way.
 */
@Composable
fun weightedRow(
    modifier: androidx.compose.ui.Modifier,
    bottomBar: (@Composable () -> Unit)?,
    leading: @Composable () -> Unit,
    fillMaxWidth: Boolean,
    trailing: @Composable ColumnScope.() -> Unit
) {
    Column(modifier = modifier.fillMaxSize().background(BackgroundColor)) {
        leading()
        // The card takes the free height only when asked to; otherwise a spacer does
        val cardModifier = if (fillMaxWidth) Modifier.weight(1f) else Modifier
        // The card's container is transparent, so only the trailing content shows, laid out in the
        // card's ColumnScope.
        Card(
            modifier = cardModifier.fillMaxWidth().padding(vertical = 8.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            content = trailing
        )
        if (!fillMaxWidth) {
            Spacer(modifier = Modifier.weight(1f))
        }
        if (bottomBar != null) {
            // Emitted last in the column, so the panel sits below the card or spacer.
            BottomPanel(modifier = Modifier.fillMaxWidth(), content = bottomBar)
        }
    }
}

/**
 * Same as weightedRow, but with defaults and an optional top bar.
 */
@Composable
fun weightedRowWithDefaults(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    topBar: (@Composable () -> Unit)? = null,
    bottomBar: (@Composable () -> Unit)?,
    leading: @Composable () -> Unit = {},
    fillMaxWidth: Boolean = false,
    trailing: @Composable ColumnScope.() -> Unit
) {
    topBar?.let {
        // With a top bar, the caller's modifier goes on the Scaffold and the inner row gets only
        // the Scaffold's content padding, so content is not drawn under the bar. Scaffold returns
        // Unit, so the let result is non-null and the elvis branch runs only when topBar is null.
        Scaffold(modifier = modifier, topBar = it) { padding ->
            weightedRow(
                modifier = Modifier.padding(padding),
                bottomBar = bottomBar,
                leading = leading,
                fillMaxWidth = fillMaxWidth,
                trailing = trailing
            )
        }
    } ?: weightedRow(
        modifier = modifier,
        bottomBar = bottomBar,
        leading = leading,
        fillMaxWidth = fillMaxWidth,
        trailing = trailing
    )
}

@Composable
fun showStatusPopups(modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) {
    val context = LocalContext.current
    val popupModifier = modifier
        .padding(start = 16.dp, top = 24.dp, end = 16.dp)
        .semantics { }
    // The view model comes from a getInstance call keyed on the context, so every caller reads and
    // resets the same event state.
    val viewModel by lazy { GlobalEventsViewModel.getInstance(context) }
    val state = viewModel.globalEventsFlow.collectAsStateWithLifecycle()
    val fixedDuration = 3000L
    // Popups are shown only within the fixed duration after they were launched
    val delay = (state.value.timePopupLaunched + fixedDuration) - System.currentTimeMillis()
    // Example: launched at 10000 ms and composed at 11200 ms gives delay 1800, which is passed on
    // to each popup; composed at 13500 ms gives -500 and nothing is shown. The time is read only
    // when this function recomposes.
    if (delay > 0L) {
        // The three texts are checked on their own, so more than one popup can show at once, all
        // with the same modifier, and cancelling any of them calls resetEvents.
        state.value.successPopupText?.let { text ->
            animatedPopup(
                type = PopupType.Success,
                content = text,
                onCancelClick = { viewModel.resetEvents() },
                delayMillis = delay,
                modifier = popupModifier
            )
        }
        state.value.warningPopupText?.let { text ->
            animatedPopup(
                type = PopupType.Warning,
                content = text,
                onCancelClick = { viewModel.resetEvents() },
                delayMillis = delay,
                modifier = popupModifier
            )
        }
        state.value.inProgressPopupText?.let { text ->
            animatedPopup(
                type = PopupType.InProgress,
                content = text,
                onCancelClick = { viewModel.resetEvents() },
                delayMillis = delay,
                modifier = popupModifier
            )
        }
    }
}

/**
 * Every method is an empty default, so a subclass overrides only the change it cares about.
 */
abstract class ChangeCallback {
    open fun onTextChanged(nextValue: CharSequence?) {}
    open fun onDataChanged(change: DataChange) {}
}

/**
 * Draws an outlined box with the text resource either as placeholder text inside it or as a small
 * label over its top border, chosen by variant.isActive().
 */
@Composable
fun businessCardItem(
    textRes: Int,
    variant: BusinessCardVariant,
    iconRes: Int?,
    onIconClick: (() -> Unit)?
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // The 12 dp top padding leaves room above the border for the floating label drawn later in
        // the outer Box.
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .border(1.dp, OutlineColor, MaterialTheme.shapes.extraSmall)
                .clip(MaterialTheme.shapes.extraSmall)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                Box(modifier = Modifier.padding(6.dp).weight(1f)) {
                    // In the active state the label text fills the field as a placeholder and no
                    // floating label is drawn.
                    if (variant.isActive()) {
                        Text(
                            text = stringResource(textRes),
                            modifier = Modifier.padding(4.dp),
                            color = PlaceholderColor,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    } else {
                        // Otherwise the variant supplies the field's content through onClick, with
                        // a padded full-width modifier.
                        variant.onClick(Modifier.padding(6.dp).fillMaxWidth())
                    }
                }
                if (iconRes != null) {
                    // The icon is clickable whenever it is shown; a null onIconClick becomes a
                    // no-op. The null tint keeps the drawable's own colours.
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = onIconClick ?: {}).padding(8.dp),
                        tint = Color.Unspecified
                    )
                }
            }
        }
        // Floating label over the border, shown once the field has its own content
        if (!variant.isActive()) {
            // Drawn after the outlined box, so it sits on top; its background covers the part of
            // the border behind the text.
            Box(modifier = Modifier.padding(start = 4.dp).background(LabelBackgroundColor)) {
                Text(
                    text = stringResource(textRes),
                    modifier = Modifier.padding(start = 4.dp, top = 4.dp, end = 4.dp),
                    color = OutlineColor,
                    style = MaterialTheme.typography.bodySmall.copy(lineHeight = 12.sp)
                )
            }
        }
    }
}

/**
 * Needs a no-argument constructor, which may be non-public because getDeclaredConstructor is used.
 */
fun instantiateGlideModule(className: String): GlideModule {
    try {
        val clazz = Class.forName(className)
        // Each catch calls a function returning Nothing, so result holds only a successfully built
        // instance.
        val result = try {
            val constructor = clazz.getDeclaredConstructor()
            constructor.newInstance()
        } catch (t: java.lang.InstantiationException) {
            throwGlideModuleInstantiationError(clazz, t)
        } catch (t: java.lang.IllegalAccessException) {
            throwGlideModuleInstantiationError(clazz, t)
        } catch (t: java.lang.NoSuchMethodException) {
            throwGlideModuleInstantiationError(clazz, t)
        } catch (t: java.lang.reflect.InvocationTargetException) {
            throwGlideModuleInstantiationError(clazz, t)
        }
        // Reaching this line means construction succeeded. A built object that is no GlideModule
        // ends in a RuntimeException naming it.
        if (result !is GlideModule) throw RuntimeException("Expected instanceof GlideModule, but found: $result")
        return result
    } catch (t: ClassNotFoundException) {
        throw IllegalArgumentException("Unable to find GlideModule implementation", t)
    }
}

/**
 * Declared as Nothing so callers can use it in expression position, as the catch branches above
 * do.
 */
fun throwGlideModuleInstantiationError(clazz: Class<*>, e: ReflectiveOperationException): Nothing {
    throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
}

