/*
 * Describes a binding to the service behind the IClientTelemetryService descriptor. The
 * constructor gives the superclass the fixed value 270, and the overrides supply the descriptor,
 * the start action, an empty bundle, and the step that turns the returned binder into a
 * ClientTelemetryServiceProxy.
 */
package telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.ui.Z0_2;

import t8.d_2;

import u8.p_2;

import v8.h_2;
import v8.n_2;

public final class TelemetryServiceClient extends h_2 {
    public final n_2 options;

    public TelemetryServiceClient(Context context, Looper looper, Z0_2 clientSettings, n_2 options,
            p_2 connectionCallbacks, p_2 connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }

    @Override
    public final int j() {
        return 203400000;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // The descriptor must match the one u returns. A same-process object that is already a
        // ClientTelemetryServiceProxy is reused, and any other binder is wrapped in a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return queryLocalInterface instanceof ClientTelemetryServiceProxy ? (ClientTelemetryServiceProxy) queryLocalInterface : new ClientTelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }

    @Override
    public final d_2[] q() {
        return K8.b_2.b;
    }

    @Override
    public final Bundle r() {
        // getClass throws NullPointerException when options is null, so a missing options object
        // fails here; the bundle returned is always new and empty.
        this.options.getClass();
        return new Bundle();
    }

    @Override
    public final String u() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String v() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean w() {
        return true;
    }
}
