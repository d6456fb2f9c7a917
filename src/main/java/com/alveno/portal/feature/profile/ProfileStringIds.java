/*
 * Holds thirty-one public static int ids: a lettered series from A to Z, then five Alt entries,
 * with values rising in declaration order. The fields are static but not final, so every read
 * fetches the value stored now, rather than a constant built into the caller.
 */
package com.alveno.portal.feature.profile;

public abstract class ProfileStringIds {
    public static int profileStringA = 2132017191;
    public static int profileStringB = 2132017202;
    public static int profileStringC = 2132017441;
    public static int profileStringD = 2132017480;
    public static int profileStringE = 2132017666;
    public static int profileStringF = 2132017672;
    public static int profileStringG = 2132017673;
    /**
     * From profileStringH to profileStringZ the values climb by exactly one at each step.
     */
    public static int profileStringH = 2132017902;
    public static int profileStringI = 2132017903;
    public static int profileStringJ = 2132017904;
    public static int profileStringK = 2132017905;
    public static int profileStringL = 2132017906;
    public static int profileStringM = 2132017907;
    public static int profileStringN = 2132017908;
    public static int profileStringO = 2132017909;
    public static int profileStringP = 2132017910;
    public static int profileStringQ = 2132017911;
    public static int profileStringR = 2132017912;
    public static int profileStringS = 2132017913;
    public static int profileStringT = 2132017914;
    public static int profileStringU = 2132017915;
    public static int profileStringV = 2132017916;
    public static int profileStringW = 2132017917;
    public static int profileStringX = 2132017918;
    public static int profileStringY = 2132017919;
    public static int profileStringZ = 2132017920;

    /**
     * The Alt series goes on from profileStringZ: A to C keep the step of one, while D and E jump
     * to higher values.
     */
    public static int profileAltStringA = 2132017921;
    public static int profileAltStringB = 2132017922;
    public static int profileAltStringC = 2132017923;
    public static int profileAltStringD = 2132018005;
    public static int profileAltStringE = 2132018659;
}
