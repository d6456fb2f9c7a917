/*
 * Four public int fields whose values match their names. Being non-final, they are read at run
 * time rather than inlined.
 */
package com.alveno.portal.feature.home;

public abstract class HomeStringIds {
    public static int string_2132017192 = 2132017192;
    public static int string_2132017367 = 2132017367;
    public static int string_2132017750 = 2132017750;
    public static int string_2132018004 = 2132018004;
}
