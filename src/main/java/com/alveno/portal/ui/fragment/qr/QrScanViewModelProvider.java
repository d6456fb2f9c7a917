/*
 * Returns the fixed QrScanViewModel class name after passing it through
 * ClassInstanceFactory.checkNotNull and casting the result to String.
 */
package com.alveno.portal.ui.fragment.qr;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class QrScanViewModelProvider implements Provider {

    public static String getQrScanViewModelName() {
        return (String) Preconditions.checkNotNullFromProvides(QrScanViewModelClassName.getClassName());
    }
}
