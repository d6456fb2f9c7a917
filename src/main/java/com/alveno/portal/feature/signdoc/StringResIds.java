/*
 * Holds the signdoc feature's string resource ids as plain static ints that callers read directly
 * by field name. The numeric suffixes 1 to 25 follow ascending value order and carry no meaning
 * beyond that.
 */
package com.alveno.portal.feature.signdoc;

import com.alveno.portal.R;

public abstract class StringResIds {
    // The texts the link dispatcher shows for a contract link (LinkType.SignDoc).
    public static int signDocTitle = R.string.signDocTitle;
    public static int signDocMissingAuthText = R.string.signDocMissingAuthText;
    public static int signDocCloseButton = R.string.signDocCloseButton;
    // The sign-doc screen's top bar title (the screen passes ds_t2 to its top bar).
    public static int signDocTopBarTitle = R.string.ds_t2;

    /**
     * Each field is independent: changing one id affects only the callers that name that field.
     */
    public static int signdocStringRes1 = 2132017183;

    public static int signdocStringRes2 = 2132017227;

    public static int signdocStringRes3 = 2132017315;

    public static int signdocStringRes4 = 2132017317;

    public static int signdocStringRes5 = 2132017339;

    public static int signdocStringRes6 = 2132017373;

    /**
     * Res7 to Res11 hold consecutive values, from 2132017435 to 2132017439.
     */
    public static int signdocStringRes7 = 2132017435;

    public static int signdocStringRes8 = 2132017436;

    public static int signdocStringRes9 = 2132017437;

    public static int signdocStringRes10 = 2132017438;

    public static int signdocStringRes11 = 2132017439;

    public static int signdocStringRes12 = 2132017442;

    public static int signdocStringRes13 = 2132017484;

    public static int signdocStringRes14 = 2132017485;

    public static int signdocStringRes15 = 2132017488;

    public static int signdocStringRes16 = 2132017506;

    public static int signdocStringRes17 = 2132017928;

    public static int signdocStringRes18 = 2132017937;

    public static int signdocStringRes19 = 2132017939;

    public static int signdocStringRes20 = 2132017965;

    public static int signdocStringRes21 = 2132018046;

    public static int signdocStringRes22 = 2132018047;

    public static int signdocStringRes23 = 2132018050;

    public static int signdocStringRes24 = 2132018051;

    public static int signdocStringRes25 = 2132018052;
}
