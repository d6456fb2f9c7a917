/*
 * Lets a component inject dependencies into a given QrScanFragment instance.
 */
package com.alveno.portal.ui.fragment.qr;

public interface QrScanFragmentInjector {
    void inject(QrScanFragment fragment);
}
