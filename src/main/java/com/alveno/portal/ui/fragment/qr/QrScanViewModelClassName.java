/*
 * Returns the fully qualified QrScanViewModel class name as a fixed string.
 */
package com.alveno.portal.ui.fragment.qr;

public abstract class QrScanViewModelClassName {

    public static String getClassName() {
        return "com.alveno.portal.ui.fragment.qr.QrScanViewModel";
    }
}
