/*
 * Keeps one static API descriptor labelled "ClientTelemetry.API", built from two helper objects,
 * and passes every constructor argument unchanged to its superclass.
 */
package telemetry.client;

import J8.d_2;

import android.content.Context;

import androidx.credentials.playservices.HiddenActivity;

import com.datadog.android.rum.tracking.i_2;
import com.google.android.gms.common.api.e_2;

public final class ClientTelemetryClient extends e_2 {
    public static final D2.e_2 API;

    static {
        i_2 clientKey = new i_2(1);
        d_2 clientBuilder = new d_2(7);
        // Built in the static initializer before any instance exists, so every user reads the same
        // descriptor.
        API = new D2.e_2("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public ClientTelemetryClient(Context context, HiddenActivity activity, D2.e_2 api,
            com.google.android.gms.common.api.b_2 options, com.google.android.gms.common.api.d_2 settings) {
        super(context, activity, api, options, settings);
    }
}
