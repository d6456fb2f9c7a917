/*
 * Draws an arrow icon that animates between two directions inside a square, clickable button. The
 * public composable sets a ripple configuration from rippleTint, then places an IconButton in a
 * Box; both the icon inside the button and an optional centered overlay are drawn through the
 * private helper, which turns the tint dark gray when disabled.
 */
package com.alveno.portal.feature.core.uicomponents.buttons.icon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.animatedArrow
import com.alveno.portal.feature.core.uicomponents.ArrowDirection
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.rippleConfiguration
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimatedArrowButton(
    directionStart: ArrowDirection,
    directionEnd: ArrowDirection,
    isStart: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 48.dp,
    enabled: Boolean = true,
    tint: Color = AppColorPalette.accent,
    rippleTint: Color = AppColorPalette.info
) {
    // True only when tint equals the palette's rippleIconTint; then no overlay is drawn and only
    // the icon inside the IconButton shows.
    val applyRippleToIcon = tint == AppColorPalette.rippleIconTint

    // The configuration comes from textSelectionColors(rippleTint) and covers everything inside,
    // including the IconButton's ripple.
    CompositionLocalProvider(LocalRippleConfiguration provides rippleConfiguration(rippleTint)) {
        Box(modifier = modifier.size(size)) {
            IconButton(
                onClick = onClick,
                modifier = Modifier.size(size),
                enabled = enabled
            ) {
                // This icon is drawn in the passed tint when enabled.
                AppIconButtonContent(directionStart,directionEnd,isStart,enabled,tint)
            }
            // Any other tint is drawn as a separate icon on top of the button
            if (!applyRippleToIcon) {
                AppIconButtonContent(directionStart,directionEnd,isStart,enabled,tint,Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * Forwards the modifier, which only the overlay uses to center itself.
 */
@Composable
private fun AppIconButtonContent(directionStart: ArrowDirection, directionEnd: ArrowDirection, isStart: Boolean,enabled:Boolean,tint:Color,modifier: Modifier = Modifier) {
    animatedArrow(
        directionStart = directionStart,
        directionEnd = directionEnd,
        isExpanded = isStart,
        color = if(enabled) tint else AppColorPalette.darkGray,
        modifier = modifier
    )
}
