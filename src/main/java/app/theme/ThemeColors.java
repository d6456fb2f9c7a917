package app.theme;

import androidx.compose.ui.graphics.I_2;

/**
 * Shared color constants built from packed integer values. All but color14 and color25 go through
 * the long overload d.
 */
public abstract class ThemeColors {
    public static final long color1 = I_2.d(4294966749L);
    public static final long color2 = I_2.d(4294963200L);
    public static final long color3 = I_2.d(4294960384L);
    public static final long color4 = I_2.d(4280821800L);
    public static final long color5 = I_2.d(4280361249L);
    public static final long color6 = I_2.d(4279242768L);
    public static final long color7 = I_2.d(4278190080L);
    public static final long color8 = I_2.d(4294177779L);
    public static final long color9 = I_2.d(4294638330L);
    public static final long color10 = I_2.d(4294046193L);
    public static final long color11 = I_2.d(4293125091L);
    public static final long color12 = I_2.d(4292401368L);
    public static final long color13 = I_2.d(4291611852L);
    /**
     * This one goes through the int overload c rather than d, so its argument is an int literal.
     */
    public static final long color14 = I_2.c(1304609732);
    public static final long color15 = I_2.d(4290954180L);
    public static final long color16 = I_2.d(4288782753L);
    public static final long color17 = I_2.d(4285953654L);
    /**
     * Same input as color16. Changing one does not change the other.
     */
    public static final long color18 = I_2.d(4288782753L);
    /**
     * Same input as color13. They are kept as separate constants.
     */
    public static final long color19 = I_2.d(4291611852L);
    /**
     * Same input as color9.
     */
    public static final long color20 = I_2.d(4294638330L);
    public static final long color21 = I_2.d(4293719292L);
    public static final long color22 = I_2.d(4289317612L);
    public static final long color23 = I_2.d(4283804415L);
    public static final long color24 = I_2.d(4282685934L);
    /**
     * Also built through the int overload c.
     */
    public static final long color25 = I_2.c(234854656);
    public static final long color26 = I_2.d(4294962892L);
    public static final long color27 = I_2.d(4294962909L);
    public static final long color28 = I_2.d(4294940928L);
    public static final long color29 = I_2.d(4293853166L);
    public static final long color30 = I_2.d(4282694468L);
    public static final long color31 = I_2.d(4294961898L);
    public static final long color32 = I_2.d(4294499034L);
    public static final long color33 = I_2.d(4292691783L);
    public static final long color34 = I_2.d(3657433087L);
    public static final long color35 = I_2.d(4294967295L);
}
