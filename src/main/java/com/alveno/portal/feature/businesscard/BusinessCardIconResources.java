/*
 * Eight int resource ids in consecutive order, held as public static fields. The fields are not
 * final, so any code can reassign them at runtime.
 */
package com.alveno.portal.feature.businesscard;

abstract public class BusinessCardIconResources {
    public static int iconResId1 = 2131231114;
    public static int iconResId2 = 2131231115;
    public static int iconResId3 = 2131231116;
    public static int iconResId4 = 2131231117;
    public static int iconResId5 = 2131231118;
    public static int iconResId6 = 2131231119;
    public static int iconResId7 = 2131231120;
    public static int iconResId8 = 2131231121;
}
