/*
 * Colour roles that the Compose code imports from this package by name. Each is one of the
 * numbered AppColorPalette colours.
 */
package com.alveno.portal.feature.core.uicomponents.theme

import androidx.compose.ui.graphics.Color

/**
 * Each role is a getter that reads its AppColorPalette field on every access, not a stored copy.
 * Several names share one colour: BodyTextColor and TitleTextColor both give colour 5, so changing
 * that palette entry changes both.
 */
val BodyTextColor: Color get() = AppColorPalette.paletteColor5
val TitleTextColor: Color get() = AppColorPalette.paletteColor5
val SecondaryTextColor: Color get() = AppColorPalette.paletteColor17
val captionTextColor: Color get() = AppColorPalette.paletteColor17
val ArrowIconColor: Color get() = AppColorPalette.paletteColor17
val BorderColor: Color get() = AppColorPalette.paletteColor13
val StrokeColor: Color get() = AppColorPalette.paletteColor13
/**
 * StrokeDiscreet uses colour 11, while BorderColor, StrokeColor and ButtonSecondaryOutline use 13.
 */
val StrokeDiscreet: Color get() = AppColorPalette.paletteColor11
val ButtonSecondaryOutline: Color get() = AppColorPalette.paletteColor13
val BackgroundPrimary: Color get() = AppColorPalette.paletteColor33
val CardBackgroundColor: Color get() = AppColorPalette.paletteColor33
/**
 * screenBackgroundColor is colour 9, but SearchBarBackground, positionsPagerBackground and
 * PageBackgroundColor are colour 10.
 */
val screenBackgroundColor: Color get() = AppColorPalette.paletteColor9
val SearchBarBackground: Color get() = AppColorPalette.paletteColor10
val positionsPagerBackground: Color get() = AppColorPalette.paletteColor10
/**
 * ButtonsBottomSheet paints its surface with this colour.
 */
val footerSurfaceColor: Color get() = AppColorPalette.paletteColor33
val dragHandleColor: Color get() = AppColorPalette.paletteColor13
val activeItemColor: Color get() = AppColorPalette.paletteColor3
val inactiveItemColor: Color get() = AppColorPalette.paletteColor13
val ContentNeutralBase: Color get() = AppColorPalette.paletteColor5
val ContentNeutralLow: Color get() = AppColorPalette.paletteColor17
val PageBackgroundColor: Color get() = AppColorPalette.paletteColor10
