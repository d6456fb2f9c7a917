package com.alveno.portal;

/**
 * The data-binding compiler's id class for the app module (its output, not in the first commit; the
 * bindings read only _all, the "every property" id, which is 0 as in the library's BR classes).
 */
public class BR {
    public static final int _all = 0;
}
