/*
 * Abstract Binder base for the service side, with FLAGS fixed at 0.
 */
package binder.service;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceStub extends Binder implements ServiceInterface, IInterface {
    public static final int FLAGS = 0;
}
