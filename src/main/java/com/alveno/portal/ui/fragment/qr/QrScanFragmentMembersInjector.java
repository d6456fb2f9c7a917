/*
 * Assigns the analytics tracker and API service straight into QrScanFragment's package-private
 * fields; sharing its package is what grants that access.
 */
package com.alveno.portal.ui.fragment.qr;

import com.alveno.portal.api.APIService;

import app.analytics2.TrackerApi;

public abstract class QrScanFragmentMembersInjector {

    public static void injectAnalyticsTracker(QrScanFragment instance, TrackerApi analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectApiService(QrScanFragment instance, APIService apiService) {
        instance.apiService = apiService;
    }
}
