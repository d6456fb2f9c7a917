/*
 * Marker Binder interface that adds no methods to IInterface.
 */
package app.fragment;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
