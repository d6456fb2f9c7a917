/*
 * Static helpers that assign the analyticsManager and userPreferences fields on an AuthActivity.
 */
package com.alveno.portal.feature.auth.ui;

import app.analytics2.TrackerApi;
import data.repository2.UserSession;

public abstract class AuthActivityFieldInjector {
    public static void injectNavigator(AuthActivity activity, TrackerApi navigator) {
        activity.analyticsManager = navigator;
    }

    public static void injectFactory(AuthActivity activity, UserSession factory) {
        activity.userPreferences = factory;
    }
}
