// Stand-in for Azure Application Insights for Android (com.microsoft.azure:applicationinsights-android,
// not served): the members the app calls. It keeps the setup it is given; TelemetryClient logs the
// events instead of sending them to Azure.
package com.microsoft.applicationinsights.library;

import android.app.Application;
import android.content.Context;

public final class ApplicationInsights {
    private static String connectionString;
    private static boolean started;
    private static boolean developerMode;

    private ApplicationInsights() {
    }

    public static synchronized void setup(Context context, Application application, String instrumentationKey) {
        connectionString = instrumentationKey;
    }

    public static synchronized void start() {
        if (connectionString == null) {
            throw new IllegalStateException("ApplicationInsights.setup() must be called before start()");
        }
        started = true;
    }

    public static synchronized void setDeveloperMode(boolean developerMode) {
        ApplicationInsights.developerMode = developerMode;
    }
}
