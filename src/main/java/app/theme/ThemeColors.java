/*
 * Holds the app's palette as Compose Color values, each made once at class load from a numeric
 * literal. AppTheme reads color3, color5, color10 and color13 for its color scheme.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ThemeColors {
    public static final long color1 = ColorKt.Color(4294966749L);
    public static final long color2 = ColorKt.Color(4294963200L);
    public static final long color3 = ColorKt.Color(4294960384L);
    public static final long color4 = ColorKt.Color(4280821800L);
    public static final long color5 = ColorKt.Color(4280361249L);
    public static final long color6 = ColorKt.Color(4279242768L);
    public static final long color7 = ColorKt.Color(4278190080L);
    public static final long color8 = ColorKt.Color(4294177779L);
    public static final long color9 = ColorKt.Color(4294638330L);
    public static final long color10 = ColorKt.Color(4294046193L);
    public static final long color11 = ColorKt.Color(4293125091L);
    public static final long color12 = ColorKt.Color(4292401368L);
    public static final long color13 = ColorKt.Color(4291611852L);
    /**
     * color14 and color25 are int literals, so Java picks the int overload of Color. Every other
     * literal here exceeds Integer.MAX_VALUE and needs the long overload.
     */
    public static final long color14 = ColorKt.Color(1304609732);
    public static final long color15 = ColorKt.Color(4290954180L);
    public static final long color16 = ColorKt.Color(4288782753L);
    public static final long color17 = ColorKt.Color(4285953654L);
    /**
     * Same literal as color16. The two fields are separate constants, so changing one leaves the
     * other as it was.
     */
    public static final long color18 = ColorKt.Color(4288782753L);
    /**
     * Same literal as color13, which the color scheme uses. Editing color13 does not move color19.
     */
    public static final long color19 = ColorKt.Color(4291611852L);
    /**
     * Same literal as color9.
     */
    public static final long color20 = ColorKt.Color(4294638330L);
    public static final long color21 = ColorKt.Color(4293719292L);
    public static final long color22 = ColorKt.Color(4289317612L);
    public static final long color23 = ColorKt.Color(4283804415L);
    public static final long color24 = ColorKt.Color(4282685934L);
    public static final long color25 = ColorKt.Color(234854656);
    public static final long color26 = ColorKt.Color(4294962892L);
    public static final long color27 = ColorKt.Color(4294962909L);
    public static final long color28 = ColorKt.Color(4294940928L);
    public static final long color29 = ColorKt.Color(4293853166L);
    public static final long color30 = ColorKt.Color(4282694468L);
    public static final long color31 = ColorKt.Color(4294961898L);
    public static final long color32 = ColorKt.Color(4294499034L);
    public static final long color33 = ColorKt.Color(4292691783L);
    public static final long color34 = ColorKt.Color(3657433087L);
    public static final long color35 = ColorKt.Color(4294967295L);
}
