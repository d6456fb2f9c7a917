/*
 * Binder proxy typed as BinderInterface that passes all its constructor arguments to
 * BaseBinderProxy.
 */
package app.fragment;

import android.os.IBinder;

import binder.BaseBinderProxy;

public final class ServiceConnectionBinder extends BaseBinderProxy implements BinderInterface {
    public ServiceConnectionBinder(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
