/*
 * Holds thirty public static int ids: a lettered series from A to Z, followed by four Alt entries.
 * Across both groups the values rise in declaration order. Each field stands alone, so changing
 * one value leaves the others as they are.
 */
package com.alveno.portal.feature.payslips;

public abstract class PayslipsStringIds {
    /**
     * The fields are static but not final, so every read fetches the value stored now, rather than
     * a constant built into the caller.
     */
    public static int payslipsStringA = 2132017180;
    public static int payslipsStringB = 2132017190;
    public static int payslipsStringC = 2132017195;
    public static int payslipsStringD = 2132017326;
    public static int payslipsStringE = 2132017327;
    public static int payslipsStringF = 2132017404;
    public static int payslipsStringG = 2132017407;
    public static int payslipsStringH = 2132017452;
    public static int payslipsStringI = 2132017453;
    public static int payslipsStringJ = 2132017456;
    public static int payslipsStringK = 2132017457;
    public static int payslipsStringL = 2132017486;
    public static int payslipsStringM = 2132017498;
    public static int payslipsStringN = 2132017507;
    public static int payslipsStringO = 2132017508;
    public static int payslipsStringP = 2132017510;
    public static int payslipsStringQ = 2132017519;
    public static int payslipsStringR = 2132017613;
    public static int payslipsStringS = 2132017641;
    public static int payslipsStringT = 2132017782;
    public static int payslipsStringU = 2132017853;
    public static int payslipsStringV = 2132017876;
    public static int payslipsStringW = 2132017877;
    public static int payslipsStringX = 2132017888;
    public static int payslipsStringY = 2132017889;
    public static int payslipsStringZ = 2132017895;

    /**
     * The Alt series goes on past payslipsStringZ with four more ids, still rising, from
     * payslipsAltStringA to payslipsAltStringD.
     */
    public static int payslipsAltStringA = 2132017950;
    public static int payslipsAltStringB = 2132017967;
    public static int payslipsAltStringC = 2132018043;
    public static int payslipsAltStringD = 2132018769;
}
