/*
 * Common IInterface type shared by the binder proxy and stub.
 */
package binder.service;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {}
