/*
 * Renders app-styled radio buttons and lays them out as single-choice groups in a column or a row.
 * Each group walks its list of RadioButtonData and marks only the item whose position equals
 * selectedIndex, so the caller owns the selection and updates selectedIndex from the onClick
 * callbacks. Every item is a clickable text row around AppRadioButton, which animates its colors
 * from the pressed state.
 */
package com.alveno.portal.feature.core.uicomponents.buttons.radio

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.rippleConfiguration
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppRadioButton(
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One interaction source is shared by the clickable button and the pressed-state reader, so
    // pressing that button animates the overlay's colors.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // While pressed, both colors animate toward their pressed palette entries and animate back on
    // release; RadioButton paints the selected one when isSelected is true and the unselected one
    // otherwise.
    val selectedColor by animateColorAsState(
        targetValue = if (isPressed) AppColorPalette.paletteColor23 else AppColorPalette.paletteColor24,
        label = "selectedColor"
    )
    val unselectedColor by animateColorAsState(
        targetValue = if (isPressed) AppColorPalette.paletteColor16 else AppColorPalette.paletteColor17,
        label = "unselectedColor"
    )

    // Ripple color follows the selection, switching palette entries whenever isSelected flips.
    CompositionLocalProvider(
        LocalRippleConfiguration provides
                rippleConfiguration(
                    if (isSelected) AppColorPalette.paletteColor8 else AppColorPalette.paletteColor11
                )
    ) {
        // The first button takes the clicks, the second one draws the animated colors on top of it
        Box {
            // Transparent colors keep this button invisible while it still receives clicks and
            // press interactions; the caller's modifier goes on both buttons so they share the
            // same centered spot.
            RadioButton(
                selected = isSelected,
                onClick = onClick,
                modifier = modifier.align(Alignment.Center),
                colors = RadioButtonDefaults.colors(
                    selectedColor = Color.Transparent,
                    unselectedColor = Color.Transparent
                ),
                interactionSource = interactionSource
            )
            // With a null onClick this button handles no input and only paints the animated
            // colors.
            RadioButton(
                selected = isSelected,
                onClick = null,
                modifier = modifier.align(Alignment.Center),
                colors = RadioButtonDefaults.colors(
                    selectedColor = selectedColor,
                    unselectedColor = unselectedColor
                )
            )
        }
    }
}

/**
 * The whole row is clickable with no indication, so tapping the label calls the same onClick
 * without a row-wide ripple.
 */
@Composable
fun AppRadioButtonWithText(
    isSelected: Boolean,
    radioButtonData: RadioButtonData,
    modifier: Modifier = Modifier,
) = Row(
    modifier = modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = { radioButtonData.onClick() }
    ),
    verticalAlignment = Alignment.CenterVertically
) {
    AppRadioButton(
        isSelected = isSelected,
        onClick = radioButtonData.onClick
    )
    Text(
        text = stringResource(id = radioButtonData.titleResId),
        color = AppColorPalette.paletteColor6,
        style = MaterialTheme.typography.bodyMedium,
    )
}

@Composable
fun ColumnRadioGroup(
    selectedIndex: Int,
    buttons: List<RadioButtonData>,
    spacedBy: Dp = 0.dp,
    modifier: Modifier = Modifier
) = Column(
    verticalArrangement = Arrangement.spacedBy(spacedBy),
    horizontalAlignment = Alignment.Start,
    modifier = modifier,
) {
    // Items are matched by position, so a selectedIndex outside 0 until buttons.size, such as -1,
    // leaves every item unselected.
    buttons.forEachIndexed { index, button ->
        AppRadioButtonWithText(
            radioButtonData = button,
            isSelected = index == selectedIndex
        )
    }
}

@Composable
fun RowRadioGroup(
    selectedIndex: Int,
    buttons: List<RadioButtonData>,
    modifier: Modifier = Modifier,
    fillWidth: Boolean = true,
    spaceBy: Dp = 0.dp
) = Row(
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.Start,
    modifier = modifier
) {
    // With fillWidth every item gets weight 1f, splitting the row evenly; for example, three items
    // take a third each.
    val itemModifier = if (fillWidth) {
        Modifier.weight(1f)
    } else Modifier
    buttons.forEachIndexed { index, button ->
        AppRadioButtonWithText(
            isSelected = index == selectedIndex,
            radioButtonData = button,
            modifier = itemModifier.padding(
                start = if (index == 0) {
                    // Spacing is added before every item except the first: three items with
                    // spaceBy 8.dp get start padding of 0, 8 and 8 dp inside their slots.
                    0.dp
                } else {
                    spaceBy
                }
            )
        )
    }
}
