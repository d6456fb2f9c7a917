/*
 * Contract through which MainActivityBase hands its MainActivity over for injection.
 */
package com.alveno.portal.ui.activity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity activity);
}
