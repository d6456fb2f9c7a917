/*
 * Contract through which SplashActivityBase hands its SplashActivity over for injection.
 */
package com.alveno.portal.ui.activity;

public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity activity);
}
