// Stand-in for Azure Application Insights' TelemetryClient (library not served): trackEvent writes
// each event (name and properties) to the log instead of sending it to Azure.
package com.microsoft.applicationinsights.library;

import android.util.Log;

import java.util.Map;

public final class TelemetryClient {
    private static final TelemetryClient INSTANCE = new TelemetryClient();

    private TelemetryClient() {
    }

    public static TelemetryClient getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventName, Map<String, String> properties) {
        Log.i("TelemetryClient", eventName + " " + properties);
    }
}
