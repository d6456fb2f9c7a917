/*
 * Holds thirty-three app colours. Each one is made once at class load by passing a literal to
 * Compose's Color and is exposed through its own static getter. Kotlin callers read them as
 * Color properties; in Java a Compose colour is its underlying packed long, which is why callers
 * such as PopupType and AppTextFieldDefaults store and pass longs from getPaletteColorN().
 * Nothing here links a colour to a role. Callers pick a colour only by its number, so changing a
 * value changes what every caller of that getter receives.
 */
package com.alveno.portal.feature.core.uicomponents.theme

import androidx.compose.ui.graphics.Color

object AppColorPalette {
    /**
     * The fields are final and set during class initialisation, so every getter returns the same
     * value for the life of the process.
     */
    @JvmStatic @get:JvmName("getPaletteColor1")
    val paletteColor1 = Color(4294966749L)
    @JvmStatic @get:JvmName("getPaletteColor2")
    val paletteColor2 = Color(4294963200L)
    @JvmStatic @get:JvmName("getPaletteColor3")
    val paletteColor3 = Color(4294960384L)
    @JvmStatic @get:JvmName("getPaletteColor4")
    val paletteColor4 = Color(4280821800L)
    @JvmStatic @get:JvmName("getPaletteColor5")
    val paletteColor5 = Color(4280361249L)
    @JvmStatic @get:JvmName("getPaletteColor6")
    val paletteColor6 = Color(4279242768L)
    @JvmStatic @get:JvmName("getPaletteColor7")
    val paletteColor7 = Color(4278190080L)
    @JvmStatic @get:JvmName("getPaletteColor8")
    val paletteColor8 = Color(4294177779L)
    @JvmStatic @get:JvmName("getPaletteColor9")
    val paletteColor9 = Color(4294638330L)
    @JvmStatic @get:JvmName("getPaletteColor10")
    val paletteColor10 = Color(4294046193L)
    @JvmStatic @get:JvmName("getPaletteColor11")
    val paletteColor11 = Color(4293125091L)
    @JvmStatic @get:JvmName("getPaletteColor12")
    val paletteColor12 = Color(4292401368L)
    @JvmStatic @get:JvmName("getPaletteColor13")
    val paletteColor13 = Color(4291611852L)
    /**
     * Unlike most entries, this literal has no L suffix, so the int overload of ColorKt.Color is
     * used. For a non-negative int like this one, it reads the same 32 bits the long overload
     * would.
     */
    @JvmStatic @get:JvmName("getPaletteColor14")
    val paletteColor14 = Color(1304609732)
    @JvmStatic @get:JvmName("getPaletteColor15")
    val paletteColor15 = Color(4290954180L)
    @JvmStatic @get:JvmName("getPaletteColor16")
    val paletteColor16 = Color(4288782753L)
    @JvmStatic @get:JvmName("getPaletteColor17")
    val paletteColor17 = Color(4285953654L)
    /**
     * Same literal as PaletteColor16, so both getters return equal values; changing one does not
     * change the other.
     */
    @JvmStatic @get:JvmName("getPaletteColor18")
    val paletteColor18 = Color(4288782753L)
    /**
     * Same literal as PaletteColor13, the colour AppTextFieldDefaults uses for its borders, but
     * kept as a separate field.
     */
    @JvmStatic @get:JvmName("getPaletteColor19")
    val paletteColor19 = Color(4291611852L)
    /**
     * Same literal as PaletteColor9: the values are equal but the fields are independent.
     */
    @JvmStatic @get:JvmName("getPaletteColor20")
    val paletteColor20 = Color(4294638330L)
    @JvmStatic @get:JvmName("getPaletteColor21")
    val paletteColor21 = Color(4293719292L)
    @JvmStatic @get:JvmName("getPaletteColor22")
    val paletteColor22 = Color(4289317612L)
    @JvmStatic @get:JvmName("getPaletteColor23")
    val paletteColor23 = Color(4283804415L)
    @JvmStatic @get:JvmName("getPaletteColor24")
    val paletteColor24 = Color(4282685934L)
    /**
     * Also written without the L suffix, so it too goes through the int overload, with the same
     * result as the long form because the value is non-negative.
     */
    @JvmStatic @get:JvmName("getPaletteColor25")
    val paletteColor25 = Color(234854656)
    @JvmStatic @get:JvmName("getPaletteColor26")
    val paletteColor26 = Color(4294962892L)
    @JvmStatic @get:JvmName("getPaletteColor27")
    val paletteColor27 = Color(4294940928L)
    @JvmStatic @get:JvmName("getPaletteColor28")
    val paletteColor28 = Color(4293853166L)
    @JvmStatic @get:JvmName("getPaletteColor29")
    val paletteColor29 = Color(4282694468L)
    @JvmStatic @get:JvmName("getPaletteColor30")
    val paletteColor30 = Color(4294499034L)
    @JvmStatic @get:JvmName("getPaletteColor31")
    val paletteColor31 = Color(4292691783L)
    /**
     * Needs the L suffix because the value exceeds Integer.MAX_VALUE and would not compile as an
     * int literal.
     */
    @JvmStatic @get:JvmName("getPaletteColor32")
    val paletteColor32 = Color(3657433087L)
    @JvmStatic @get:JvmName("getPaletteColor33")
    val paletteColor33 = Color(4294967295L)

    // Colour roles, as the Compose code names them (AppColors, PortalColors, ThemeColors and the
    // role names of the theme package are this object, see own-names.tsv); each is one of the
    // numbered colours above.
    val primary: Color get() = paletteColor3
    val accent: Color get() = paletteColor3
    val textPrimary: Color get() = paletteColor5
    val textSecondary: Color get() = paletteColor17
    @get:JvmName("getTextSecondaryRole") val TextSecondary: Color get() = paletteColor17
    val secondaryText: Color get() = paletteColor17
    val textHint: Color get() = paletteColor16
    val hintText: Color get() = paletteColor16
    val disabled: Color get() = paletteColor13
    val border: Color get() = paletteColor13
    val selection: Color get() = paletteColor1
    val highlight: Color get() = paletteColor2
    val enabledContent: Color get() = paletteColor5
    val disabledContent: Color get() = paletteColor16
    val yellow: Color get() = paletteColor3
    val unselectedBorderColor: Color get() = paletteColor13
    val selectedBorderColor: Color get() = paletteColor3
    val textColor: Color get() = paletteColor5
    val outlineColor: Color get() = paletteColor13
    val backgroundColor: Color get() = paletteColor10
    val text: Color get() = paletteColor5
    val labelColor: Color get() = paletteColor17
    val gray: Color get() = paletteColor16
    val darkGray: Color get() = paletteColor17
    val fieldAccent: Color get() = paletteColor3
    val fieldTextColor: Color get() = paletteColor5
    val cardBorder: Color get() = paletteColor11
    val cardBackground: Color get() = paletteColor33
    val bodyText: Color get() = paletteColor5
    val titleText: Color get() = paletteColor5
    val SelectedContainer: Color get() = paletteColor1
    @get:JvmName("getRippleColorRole") val RippleColor: Color get() = paletteColor2
    val rippleColor: Color get() = paletteColor2
    val paletteRippleColor: Color get() = paletteColor2
    val rippleIconTint: Color get() = paletteColor24
    val info: Color get() = paletteColor24
    val highlightText: Color get() = paletteColor24
    val chipBackground: Color get() = paletteColor10
    val chipSelectedBackground: Color get() = paletteColor3
    val removableChipText: Color get() = paletteColor5
    val removableChipBackground: Color get() = paletteColor10
    val removableChipSelectedBackground: Color get() = paletteColor3
    val primaryIcon: Color get() = paletteColor5
    val secondaryIcon: Color get() = paletteColor5
    val disabledIcon: Color get() = paletteColor16
    val menuIcon: Color get() = paletteColor17
    val primaryBackground: Color get() = paletteColor3
    val secondaryBackground: Color get() = paletteColor10
    val menuBackground: Color get() = paletteColor33
    val footerBackground: Color get() = paletteColor33
    val onPrimary: Color get() = paletteColor5
    val onAccent: Color get() = paletteColor5
    val accentContent: Color get() = paletteColor5
    val accentContainer: Color get() = paletteColor1
    val selectedLabel: Color get() = paletteColor5
    val unselectedLabel: Color get() = paletteColor17
    val outlinedLabelColor: Color get() = paletteColor5
    val tabText: Color get() = paletteColor5
    val trackColor: Color get() = paletteColor11
    val progressColor: Color get() = paletteColor3
    val primaryButtonBackgroundColor: Color get() = paletteColor3
    val htmlButtonBackground: Color get() = paletteColor3
    val light_white_greyish: Color get() = paletteColor9
    val indicatorSelected: Color get() = paletteColor3
    val indicatorUnselected: Color get() = paletteColor13
    val divider: Color get() = paletteColor11
    val deadlineBackground: Color get() = paletteColor1
    val fileBorder: Color get() = paletteColor11
    val signerLine: Color get() = paletteColor3
    val disabledContainer: Color get() = paletteColor13
    val borderDefault: Color get() = paletteColor13
    val borderHighlighted: Color get() = paletteColor3
    val HintSurface: Color get() = paletteColor8
    val Error: Color get() = paletteColor31
    val NeutralColor: Color get() = paletteColor16
    val MutedColor: Color get() = paletteColor17
    val InactiveColor: Color get() = paletteColor13
    val UncheckedColor: Color get() = paletteColor16
    val CheckedColor: Color get() = paletteColor3
    val PressedCheckedColor: Color get() = paletteColor2
    val ActiveColor: Color get() = paletteColor3
    val AccentColor: Color get() = paletteColor3
    val SecondaryAccentColor: Color get() = paletteColor1
    val ErrorColor: Color get() = paletteColor31
    val ScrimColor: Color get() = paletteColor14
    val EmptyStateTextColor: Color get() = paletteColor17
    val ChipBackgroundColor: Color get() = paletteColor10
    val BorderHighlightColor: Color get() = paletteColor3
    val WarningCardBackground: Color get() = paletteColor26
    val WarningCardDivider: Color get() = paletteColor27
    val BannerBackground: Color get() = paletteColor26
    val textDefaultColorLong: Color get() = paletteColor5
    val disabledTextColorLong: Color get() = paletteColor16

    // Roles the Java callers read as getX() (long)
    @JvmStatic @get:JvmName("getInactiveColor") val inactiveColor: Color get() = paletteColor16
    @JvmStatic @get:JvmName("getPendingColor") val pendingColor: Color get() = paletteColor27
    @JvmStatic @get:JvmName("getSuccessColor") val successColor: Color get() = paletteColor29
    @JvmStatic @get:JvmName("getErrorColor") val errorColor: Color get() = paletteColor31
    @JvmStatic @get:JvmName("getValueTextColor") val valueTextColor: Color get() = paletteColor5
    @JvmStatic @get:JvmName("getLabelTextColor") val labelTextColor: Color get() = paletteColor17
    @JvmStatic @get:JvmName("getFooterTextColor") val footerTextColor: Color get() = paletteColor17
    @JvmStatic @get:JvmName("getDraftStateColor") val draftStateColor: Color get() = paletteColor16
    @JvmStatic @get:JvmName("getWaitingSubmissionStateColor") val waitingSubmissionStateColor: Color get() = paletteColor27
    @JvmStatic @get:JvmName("getSentStateColor") val sentStateColor: Color get() = paletteColor29
    // More roles as the Compose code names them
    @get:JvmName("getAccentColorRole") val accentColor: Color get() = paletteColor3
    val Grey: Color get() = paletteColor16
    val PALETTE_15: Color get() = paletteColor15
    val baseColor: Color get() = paletteColor5
    val bodyTextColor: Color get() = paletteColor5
    val colorAccentText: Color get() = paletteColor24
    val colorError: Color get() = paletteColor31
    val colorSuccess: Color get() = paletteColor29
    val descriptionColor: Color get() = paletteColor17
    val dividerColor: Color get() = paletteColor11
    val hintTextColor: Color get() = paletteColor16
    val iconTint: Color get() = paletteColor17
    val iconTintColor: Color get() = paletteColor17
    val mainText: Color get() = paletteColor5
    val noteTextColor: Color get() = paletteColor17
    val primaryTextColor: Color get() = paletteColor5
    val secondaryTextColor: Color get() = paletteColor17
    val separator: Color get() = paletteColor11
    val statusDefaultColor: Color get() = paletteColor16
    val statusHighlightColor: Color get() = paletteColor27
    val subtleTextColor: Color get() = paletteColor17
    val surfaceBackground: Color get() = paletteColor33
}
