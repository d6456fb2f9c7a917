/*
 * Three public, non-final int fields, each holding the number in its own name.
 */
package com.alveno.portal.feature.home;

public abstract class HomeIconIds {
    public static int drawable_2131230851 = 2131230851;
    public static int drawable_2131230852 = 2131230852;
    public static int drawable_2131231130 = 2131231130;
}
