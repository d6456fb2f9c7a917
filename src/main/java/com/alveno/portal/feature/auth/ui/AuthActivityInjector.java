/*
 * Component contract that performs field injection on an AuthActivity.
 */
package com.alveno.portal.feature.auth.ui;

public interface AuthActivityInjector {
    void injectAuthActivity(AuthActivity authActivity);
}
