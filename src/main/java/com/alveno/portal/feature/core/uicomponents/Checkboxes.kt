/*
 * Renders a checkbox as two centered Material 3 checkboxes in a Box that share the caller's
 * checked value. The first receives clicks and press events, and the second, drawn over it, paints
 * the visible colors. Press state flows from the shared interaction source into animated colors
 * for the visible box, while the ripple color is chosen from the checked value. The caller owns
 * the state, and toggles are only reported through onCheckedChange.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.rippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.graphics.Color.Companion.White
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

/**
 * App-styled checkbox whose colors react to the press state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppCheckbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit),
    modifier: Modifier = Modifier
) {
    // Remembered so the same source survives recomposition; only the clickable checkbox gets it,
    // so its presses drive the colors of the decorative one.
    val interactionSource = remember { MutableInteractionSource() }
    // True while a press is in progress; each change recomposes and retargets both color
    // animations.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Animates instead of jumping: a press retargets to paletteColor23, and a release returns to
    // paletteColor24.
    val checkedColor = animateColorAsState(
        targetValue =
            if (isPressed) AppColorPalette.paletteColor23
            else AppColorPalette.paletteColor24,
        label = "checkedColor"
    )
    // Same pressed and released pairing for the unchecked box, so both states give press feedback.
    val unCheckedColor = animateColorAsState(
        targetValue =
            if (isPressed) AppColorPalette.paletteColor16
            else AppColorPalette.paletteColor17,
        label = "uncheckedColor"
    )

    // The ripple color follows the checked value, not the press, and the provider wraps the
    // clickable checkbox so its ripple uses it.
    CompositionLocalProvider(
        value = LocalRippleConfiguration.provides(
            rippleConfiguration(
                if (checked) AppColorPalette.paletteColor21
                else AppColorPalette.paletteColor11
            )
        )
    ) {
        // The caller's modifier sizes and places the Box, and both children are centered so they
        // overlap exactly.
        Box(
            modifier = modifier
        ) {
            /*
            * This Checkbox is used only for the click handling, and thus is made invisible
            * by making the "check" box color a Transparent one and similarly the "check" color.
            */
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                interactionSource = interactionSource,
                colors = CheckboxDefaults.colors(
                    checkedColor = Transparent,
                    uncheckedColor = Transparent,
                    checkmarkColor = Transparent,
                ),
                modifier = Modifier.align(Alignment.Center)
            )

            /**
             * This checkbox is used for the visible decoration, this one is not interactive.
             */
            Checkbox(
                checked = checked,
                onCheckedChange = null,
                colors = CheckboxDefaults.colors(
                    checkedColor = checkedColor.value,
                    uncheckedColor = unCheckedColor.value,
                    checkmarkColor = White
                ),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }

}
