/*
 * Wraps the Material3 HorizontalDivider so every divider uses the same palette colour, and callers
 * pass only a modifier.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

@Composable
fun AppHorizontalDivider(
    modifier: Modifier = Modifier
) {
    // Thickness stays at HorizontalDivider's default; only the colour is fixed.
    HorizontalDivider(
        modifier = modifier,
        color = AppColorPalette.paletteColor11
    )
}
