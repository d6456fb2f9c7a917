/*
 * Supplies the radio buttons and labeled text used by the screens, along with a few helpers for
 * reflection, view model lookup and model mapping. A radio group (column or row) draws one item
 * per data entry and marks only the entry whose index equals the selected index. Each item pairs a
 * press-animated indicator with a clickable label, and both run the entry's listener. The text
 * helpers show an optional resource label above a value and fall back to a dash when the value is
 * missing or blank.
 */
package app.radiobutton

import androidx.annotation.StringRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alveno.portal.feature.core.uicomponents.rippleConfiguration
import domain.OrgUnitDomain
import domain.PositionDomain
import drawing.DrawTarget
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import model.RadioButtonData
import profile.PositionInfo
import shared.SharedViewModel
import app.theme.ThemeColors

/**
 * Radio button and labeled text composables together with a few shared helpers.
 */
abstract class RadioButtonUtils {

    /**
     * Subclasses draw one arc of a segment from a start angle over a sweep angle onto the given
     * target; nothing in this class calls it.
     */
    abstract fun drawSegment(target: DrawTarget, startAngle: Float, sweepAngle: Float)

    /**
     * All the composables and helpers live here, so callers use them through the class name
     * without an instance.
     */
    companion object {
        // Draws a Material radio button whose colors animate between resting and pressed shades;
        // the modifier parameter is accepted but not applied to anything.
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun RadioIndicator(
            selected: Boolean,
            onClick: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            // Ripple user press
            val interactionSource = remember { MutableInteractionSource() }
            // The radio button below receives this same interaction source, so its own presses
            // flip this state and retarget both color animations.
            val isPressed = interactionSource.collectIsPressedAsState()

            // Colors based on user press
            val selectedColor = animateColorAsState(
                targetValue = if (isPressed.value) ThemeColors.accentPressed else ThemeColors.accent,
                label = "selectedColor"
            )

            // Unselected buttons darken from the outline color to the secondary text color while
            // pressed, just as selected ones move from the accent to the pressed accent.
            val unselectedColor = animateColorAsState(
                targetValue = if (isPressed.value) ThemeColors.textSecondary else ThemeColors.outline,
                label = "unselectedColor"
            )

            // The ripple tint follows the selection state, using the light accent when selected
            // and a neutral light tone otherwise.
            CompositionLocalProvider(
                value = LocalRippleConfiguration provides rippleConfiguration(
                    if (selected) ThemeColors.accentLight else ThemeColors.neutralLight
                )
            ) {
                RadioButton(
                    selected = selected,
                    onClick = onClick,
                    interactionSource = interactionSource,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = selectedColor.value,
                        unselectedColor = unselectedColor.value
                    )
                )
            }
        }

        // Shows one radio entry as a row of indicator and label; tapping either one runs the
        // entry's listener, so any tap on the item reports it.
        @Composable
        fun RadioButtonItem(
            selected: Boolean,
            radioButtonData: RadioButtonData,
            modifier: Modifier = Modifier
        ) {
            val interactionSource = remember { MutableInteractionSource() }
            // The wrapping lambda is recreated only when a different data object arrives, so the
            // click handler stays the same across recompositions of the same entry.
            val onActionListener = remember(radioButtonData)  {
                { radioButtonData.onActionListener()}
            }
            // The indication is null, so tapping the label area shows no ripple on the row; the
            // only ripple comes from the indicator's own button.
            Row(
                modifier = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onActionListener
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The listener is passed directly here, so a tap on the circle calls it without
                // going through the row's click handler.
                RadioIndicator(
                    selected = selected,
                    onClick = radioButtonData.onActionListener
                )
                Text(
                    text = stringResource(radioButtonData.actionTextId),
                    style = MaterialTheme.typography.bodyLarge,
                    color = ThemeColors.textPrimary
                )
            }
        }

        // Stacks the entries vertically with a fixed gap; the gap is given as a plain float and
        // converted to dp.
        @Composable
        fun RadioButtonColumn(
            selectedIndex: Int,
            radiusItems: ArrayList<RadioButtonData>,
            spaceBetweenItemsDp: Float = 0f,
            modifier: Modifier
        ) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(spaceBetweenItemsDp.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Selection is purely positional: with selectedIndex 1 and three entries, only the
                // second is marked, and an index of -1 or one past the end marks none.
                radiusItems.forEachIndexed { index, item ->
                    RadioButtonItem(
                        selected = index == selectedIndex,
                        radioButtonData = item
                    )
                }
            }
        }

        // Wraps arbitrary content in a full-width card filled with the theme's surface color.
        @Composable
        fun ContentSurface(kindOfLoading: Int, content: @Composable () -> Unit, modifier: Modifier) {
            val cardColors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface
            )
            Card(
                modifier = modifier.fillMaxWidth(),
                colors = cardColors
            ) {
                // The integer parameter is used as the inner padding in dp on every side, so a
                // value of 16 pads the content by 16 dp.
                Box(modifier = Modifier.padding(kindOfLoading.dp)) {
                    content()
                }
            }
        }

        // Shows an optional small secondary-colored label above a body-sized value, and makes the
        // value clickable only when a click handler is given.
        @Composable
        fun LabeledText(
            text: AnnotatedString?,
            modifier: Modifier,
            @StringRes labelResId: Int?,
            color: Color,
            placeholder: String? = "-",
            onClick: (() -> Unit)?
        ) {
            // A null placeholder still resolves to a dash, so the value line never renders empty
            // text.
            val safePlaceholder = placeholder ?: "-"

            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Without a resource id, no label row is emitted at all, and the value moves up to
                // the top of the column.
                labelResId?.let {
                    Text(
                        text = stringResource(it),
                        color = ThemeColors.textSecondary,
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                // Blank or missing text falls back to the placeholder
                val content = if (text.isNullOrBlank()) {
                    buildAnnotatedString {
                        append(safePlaceholder)
                    }
                } else {
                    text
                }

                // The value sits 2 dp below the label, and the click modifier is chained after
                // that padding, so the padding area itself does not respond to taps.
                Text(
                    text = content,
                    modifier = Modifier.padding(
                        top = 2.dp
                    ).then(
                        onClick?.let {
                            Modifier.clickable(onClick = it)
                        } ?: Modifier
                    ),
                    color = color,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }

        // Plain-string version of the labeled text that turns the string into annotated text
        // before delegating.
        @Composable
        fun TextWithPlaceholder(
            text: String?,
            modifier: Modifier = Modifier,
            @StringRes labelResId: Int?,
            color: Color = MaterialTheme.colorScheme.onPrimary,
            onClick: (() -> Unit)? = null
        ) {
            val annotatedText = text?.let {
                buildAnnotatedString {
                    append(it)
                }
            }

            // A null string stays null and the placeholder is passed as null, so missing or blank
            // text shows the dash chosen inside the delegate.
            LabeledText(
                text = annotatedText,
                modifier = modifier,
                labelResId = labelResId,
                color = color,
                placeholder = null,
                onClick = onClick
            )
        }

        // Lays out the entries side by side, with optional equal widths and a gap between
        // neighbors.
        @Composable
        fun RadioButtonRow(
            selectedIndex: Int,
            buttons: List<RadioButtonData>,
            modifier: Modifier = Modifier,
            equalWidth: Boolean = true,
            spacing: Float = 0f
        ) {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weight modifier is built inside the row's scope, which is why this choice is
                // made here; with equal widths, each item gets the same share of the row's width.
                val itemModifier: Modifier = if (equalWidth) {
                    Modifier.weight(1f)
                } else {
                    Modifier
                }

                // Only items after the first get a start padding, so with a spacing of 8 and three
                // buttons the paddings are 0, 8 and 8 dp and nothing sits before the first item.
                buttons.forEachIndexed { index, button ->
                    RadioButtonItem(
                        selected = index == selectedIndex,
                        radioButtonData = button,
                        modifier = itemModifier.padding(
                            start = if (index == 0) 0f.dp else spacing.dp
                        )
                    )
                }
            }
        }

        // Reads the backing Java class by casting the Kotlin class reference to its class-based
        // container; a reference that is not class-based fails with a cast exception.
        @Suppress("UNCHECKED_CAST")
        val <T : Any> KClass<T>.javaClassOf: Class<T> get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>

        // примитивные классы в java имеют тип данных Class, а Class<T> не принимает классы
        // типа kotlin.Int => нужно привести к виду Int::class.java
        val <T : Any> KClass<T>.primitiveToWrapperClass: Class<*> get() {
            // A Kotlin primitive such as Int maps here to the Java primitive class named int.
            val jClass = (this as ClassBasedDeclarationContainer).jClass
            return if (jClass.isPrimitive) {
                // Each primitive name is mapped to its boxed type, for example int to
                // java.lang.Integer and void to java.lang.Void; any other name is returned
                // unchanged.
                when (jClass.name) {
                    "int" -> Int::class.javaObjectType
                    "boolean" -> Boolean::class.javaObjectType
                    "short" -> Short::class.javaObjectType
                    "double" -> Double::class.javaObjectType
                    "float" -> Float::class.javaObjectType
                    "void" -> Void::class.javaObjectType
                    "long" -> Long::class.javaObjectType
                    "char" -> Char::class.javaObjectType
                    "byte" -> Byte::class.javaObjectType
                    else -> jClass
                }
            } else {
                jClass
            }
        }

        // Gets the shared view model from the owning activity or the parent fragment, so fragments
        // that use the same owner share one instance.
        fun Fragment.createViewModel(
            activityScoped: Boolean
        ): SharedViewModel {
            // When the activity is requested but is null, the parent fragment is used instead;
            // when neither is available, the lookup fails with an IllegalStateException.
            val owner = when {
                activityScoped -> activity
                else -> null
            } ?: parentFragment ?: throw IllegalStateException("view model not found")

            // if we got here, then owner exists
            return ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory, owner.defaultViewModelCreationExtras)[SharedViewModel::class]
        }

        // Maps the profile position into the domain model, turning nullable text into empty
        // strings so the domain fields hold no nulls for them.
        fun PositionInfo.toDomainModel(): PositionDomain {
            // Start date becomes the date field and the work location name becomes the department
            // of work; each org structure entry maps, in order, to an org unit with the same id,
            // name and company flag.
            return PositionDomain(
                positionId = positionId,
                name = name.orEmpty(),
                qualificationLevel = qualificationLevel,
                personnelNumber = personnelNumber.orEmpty(),
                date = startDate.orEmpty(),
                duration = duration.orEmpty(),
                employeeType = this.employeeType.orEmpty(),
                orgUnits = this.orgStructure.map { structure ->
                    OrgUnitDomain(
                        unitId = structure.id,
                        name = structure.name.orEmpty(),
                        isCompany = structure.isCompany
                    )
                },
                departmentOfWork = this.workLocationName.orEmpty(),
            )
        }
    }
}
