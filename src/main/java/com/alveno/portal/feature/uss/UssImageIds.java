/*
 * Holds two integer image resource ids of the USS feature, read directly by field name.
 */
package com.alveno.portal.feature.uss;

public abstract class UssImageIds {
    public static int ussImageRes1 = 2131230921;
    public static int ussImageRes2 = 2131231012;
}
