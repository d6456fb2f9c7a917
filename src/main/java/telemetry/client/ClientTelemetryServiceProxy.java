/*
 * Wraps a binder and hands the binder, descriptor string and integer unchanged to its superclass.
 */
package telemetry.client;

import android.os.IBinder;

import J8.a_2;

public final class ClientTelemetryServiceProxy extends a_2 {
    public ClientTelemetryServiceProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
