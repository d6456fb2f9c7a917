/*
 * Holds thirty-three app colours as private static longs. Each one is made once at class load by
 * passing a literal to Compose's ColorKt.Color and is exposed through its own public static
 * getter. In Java a Compose colour is its underlying packed long, which is why every field and
 * getter is typed long and why callers such as PopupType and AppTextFieldDefaults store and pass
 * longs. The getters follow no numeric order, and nothing here links a colour to a role. Callers
 * pick a colour only by its number, so changing a field's value changes what every caller of that
 * getter receives.
 */
package com.alveno.portal.feature.core.uicomponents.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class AppColorPalette {
    /**
     * The fields are final and set during class initialisation, so every getter returns the same
     * value for the life of the process.
     */
    private static final long PaletteColor1 = ColorKt.Color(4294966749L);
    private static final long PaletteColor2 = ColorKt.Color(4294963200L);
    private static final long PaletteColor3 = ColorKt.Color(4294960384L);
    private static final long PaletteColor4 = ColorKt.Color(4280821800L);
    private static final long PaletteColor5 = ColorKt.Color(4280361249L);
    private static final long PaletteColor6 = ColorKt.Color(4279242768L);
    private static final long PaletteColor7 = ColorKt.Color(4278190080L);
    private static final long PaletteColor8 = ColorKt.Color(4294177779L);
    private static final long PaletteColor9 = ColorKt.Color(4294638330L);
    private static final long PaletteColor10 = ColorKt.Color(4294046193L);
    private static final long PaletteColor11 = ColorKt.Color(4293125091L);
    private static final long PaletteColor12 = ColorKt.Color(4292401368L);
    private static final long PaletteColor13 = ColorKt.Color(4291611852L);
    /**
     * Unlike most entries, this literal has no L suffix, so the int overload of ColorKt.Color is
     * used. For a non-negative int like this one, it reads the same 32 bits the long overload
     * would.
     */
    private static final long PaletteColor14 = ColorKt.Color(1304609732);
    private static final long PaletteColor15 = ColorKt.Color(4290954180L);
    private static final long PaletteColor16 = ColorKt.Color(4288782753L);
    private static final long PaletteColor17 = ColorKt.Color(4285953654L);
    /**
     * Same literal as PaletteColor16, so both getters return equal values; changing one does not
     * change the other.
     */
    private static final long PaletteColor18 = ColorKt.Color(4288782753L);
    /**
     * Same literal as PaletteColor13, the colour AppTextFieldDefaults uses for its borders, but
     * kept as a separate field.
     */
    private static final long PaletteColor19 = ColorKt.Color(4291611852L);
    /**
     * Same literal as PaletteColor9: the values are equal but the fields are independent.
     */
    private static final long PaletteColor20 = ColorKt.Color(4294638330L);
    private static final long PaletteColor21 = ColorKt.Color(4293719292L);
    private static final long PaletteColor22 = ColorKt.Color(4289317612L);
    private static final long PaletteColor23 = ColorKt.Color(4283804415L);
    private static final long PaletteColor24 = ColorKt.Color(4282685934L);
    /**
     * Also written without the L suffix, so it too goes through the int overload, with the same
     * result as the long form because the value is non-negative.
     */
    private static final long PaletteColor25 = ColorKt.Color(234854656);
    private static final long PaletteColor26 = ColorKt.Color(4294962892L);
    private static final long PaletteColor27 = ColorKt.Color(4294940928L);
    private static final long PaletteColor28 = ColorKt.Color(4293853166L);
    private static final long PaletteColor29 = ColorKt.Color(4282694468L);
    private static final long PaletteColor30 = ColorKt.Color(4294499034L);
    private static final long PaletteColor31 = ColorKt.Color(4292691783L);
    /**
     * Needs the L suffix because the value exceeds Integer.MAX_VALUE and would not compile as an
     * int literal.
     */
    private static final long PaletteColor32 = ColorKt.Color(3657433087L);
    private static final long PaletteColor33 = ColorKt.Color(4294967295L);

    public static final long getPaletteColor31() {
        return PaletteColor31;
    }

    public static final long getPaletteColor30() {
        return PaletteColor30;
    }

    public static final long getPaletteColor33() {
        return PaletteColor33;
    }

    public static final long getPaletteColor32() {
        return PaletteColor32;
    }

    public static final long getPaletteColor3() {
        return PaletteColor3;
    }

    public static final long getPaletteColor2() {
        return PaletteColor2;
    }

    public static final long getPaletteColor1() {
        return PaletteColor1;
    }

    public static final long getPaletteColor7() {
        return PaletteColor7;
    }

    public static final long getPaletteColor6() {
        return PaletteColor6;
    }

    public static final long getPaletteColor5() {
        return PaletteColor5;
    }

    public static final long getPaletteColor4() {
        return PaletteColor4;
    }

    public static final long getPaletteColor24() {
        return PaletteColor24;
    }

    public static final long getPaletteColor23() {
        return PaletteColor23;
    }

    public static final long getPaletteColor22() {
        return PaletteColor22;
    }

    public static final long getPaletteColor21() {
        return PaletteColor21;
    }

    public static final long getPaletteColor20() {
        return PaletteColor20;
    }

    public static final long getPaletteColor19() {
        return PaletteColor19;
    }

    public static final long getPaletteColor18() {
        return PaletteColor18;
    }

    public static final long getPaletteColor17() {
        return PaletteColor17;
    }

    public static final long getPaletteColor16() {
        return PaletteColor16;
    }

    public static final long getPaletteColor15() {
        return PaletteColor15;
    }

    public static final long getPaletteColor14() {
        return PaletteColor14;
    }

    public static final long getPaletteColor13() {
        return PaletteColor13;
    }

    public static final long getPaletteColor12() {
        return PaletteColor12;
    }

    public static final long getPaletteColor11() {
        return PaletteColor11;
    }

    public static final long getPaletteColor10() {
        return PaletteColor10;
    }

    public static final long getPaletteColor9() {
        return PaletteColor9;
    }

    public static final long getPaletteColor8() {
        return PaletteColor8;
    }

    /**
     * PopupType reads colours 26 to 29 through these getters when it initialises, so editing these
     * four values changes both popup styles.
     */
    public static final long getPaletteColor29() {
        return PaletteColor29;
    }

    public static final long getPaletteColor28() {
        return PaletteColor28;
    }

    public static final long getPaletteColor27() {
        return PaletteColor27;
    }

    public static final long getPaletteColor26() {
        return PaletteColor26;
    }

    public static final long getPaletteColor25() {
        return PaletteColor25;
    }
}
