/*
 * Four consecutive int resource ids held as public static fields. They are not final, so they can
 * be reassigned.
 */
package com.alveno.portal.feature.businesscard;

abstract public class BusinessCardStringResources {
    public static int stringResId1 = 2132017292;
    public static int stringResId2 = 2132017293;
    public static int stringResId3 = 2132017294;
    public static int stringResId4 = 2132017295;
}
