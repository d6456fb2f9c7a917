/*
 * Holds two raw drawable resource ids as static int fields, each named after its own value.
 */
package com.alveno.portal.feature.vacations;

// Raw drawable resource ids of the vacations feature.
public abstract class VacationDrawableIds {
    public static int DRAWABLE_2131231218 = 2131231218;

    public static int DRAWABLE_2131231219 = 2131231219;
}
