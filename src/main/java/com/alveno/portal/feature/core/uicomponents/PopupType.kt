/*
 * Gives each popup kind a content colour, a container colour and an icon resource. All three are
 * read from AppColorPalette and Drawables once, when the enum initialises.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.ui.graphics.Color
import com.alveno.portal.R

import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

/**
 * Отображает тип попапа (Success/Warning)
 */
enum class PopupType(
    val contentColor: Color,
    val containerColor: Color,
    val iconResId: Int,
) {
    /**
     * Success uses palette colours 29 and 28, and Warning uses 27 and 26, in the
     * content-then-container order the constructor expects.
     */
    Success(AppColorPalette.paletteColor29, AppColorPalette.paletteColor28, R.drawable.SUCCESS_ICON),
    Warning(AppColorPalette.paletteColor27, AppColorPalette.paletteColor26, R.drawable.WARNING_ICON);
}
