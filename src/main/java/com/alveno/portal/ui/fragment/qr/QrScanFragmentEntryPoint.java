/*
 * Empty marker interface; the QR scan fragment's component is cast to it before injection.
 */
package com.alveno.portal.ui.fragment.qr;

public interface QrScanFragmentEntryPoint {}
