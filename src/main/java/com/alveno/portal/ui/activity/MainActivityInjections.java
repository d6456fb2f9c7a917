/*
 * Static setters that store a given APIService or AuthService in a MainActivity, replacing any
 * earlier value; a null instance throws.
 */
package com.alveno.portal.ui.activity;

import com.alveno.portal.api.APIService;
import com.alveno.portal.data.core.auth.AuthService;

// Assigns the injected services to MainActivity's fields.
public abstract class MainActivityInjections {
    public static void injectApiService(MainActivity instance, APIService value) {
        instance.apiService = value;
    }

    public static void injectAuthService(MainActivity instance, AuthService value) {
        instance.authService = value;
    }
}
