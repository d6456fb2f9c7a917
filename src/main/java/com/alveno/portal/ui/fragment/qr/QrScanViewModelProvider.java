/*
 * Returns the fixed QrScanViewModel class name after passing it through
 * ClassInstanceFactory.checkNotNull and casting the result to String.
 */
package com.alveno.portal.ui.fragment.qr;

import factory.ClassInstanceFactory;
import provider.ValueProvider;

public abstract class QrScanViewModelProvider implements ValueProvider {

    public static String getQrScanViewModelName() {
        return (String) ClassInstanceFactory.checkNotNull(QrScanViewModelClassName.getClassName());
    }
}
