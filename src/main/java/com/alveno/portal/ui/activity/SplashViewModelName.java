/*
 * Returns one fixed string, which SplashViewModelLookup passes through bh.b_2.c.
 */
package com.alveno.portal.ui.activity;

// Fully qualified class name of the splash screen's view model.
public abstract class SplashViewModelName {
    public static String getViewModelName() {
        return "com.alveno.portal.ui.activity.SplashViewModel";
    }
}
