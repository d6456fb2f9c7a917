/*
 * Passes SplashViewModelName's string through bh.b_2.c and casts the result back to String.
 */
package com.alveno.portal.ui.activity;

public abstract class SplashViewModelLookup implements ch.a_2 {
    // Resolves the splash view model's name as a key.
    public static String resolveViewModelName() {
        return (String) bh.b_2.c(SplashViewModelName.getViewModelName());
    }
}
