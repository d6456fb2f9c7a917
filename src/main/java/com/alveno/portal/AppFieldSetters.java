/*
 * Static setters that write the three package-private service fields of an App. They overwrite
 * without checks, so the last call wins and a null argument leaves the getter returning null.
 */
package com.alveno.portal;

import com.alveno.portal.api.APIService;

import app.api2.MobileDocService;
import data.repository2.UserSession;

// Sets the injected dependencies on the App instance
public abstract class AppFieldSetters {
    public static void setApiService(App instance, APIService apiService) {
        instance.apiService = apiService;
    }

    public static void setSettingsStore(App instance, MobileDocService settingsStore) {
        instance.settingsStore = settingsStore;
    }

    public static void setTracker(App instance, UserSession tracker) {
        instance.tracker = tracker;
    }
}
