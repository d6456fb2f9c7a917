/*
 * Lookup table from each QrScanViewModel.ScanResult constant's ordinal to a fixed case number from
 * 1 to 11. A switch can then branch on those numbers instead of on ordinals, which move when
 * constants are reordered. The table is built once, when the class loads.
 */
package com.alveno.portal.ui.fragment.qr;

import com.alveno.portal.feature.itservice.ui.qrscan.QrScanViewModel;

public abstract class QrScanResultSwitchMap {
    public static final int[] $SwitchMap$com$dtek$portal$feature$itservice$ui$qrscan$QrScanViewModel$ScanResult;

    static {
        // Sized by the enum's constant count at run time; any slot not set below stays 0, which
        // matches none of the case numbers.
        int[] mapping = new int[QrScanViewModel.ScanResult.values().length];
        // Each entry is guarded on its own: a constant missing from the runtime enum raises
        // NoSuchFieldError, which is swallowed so that the remaining entries still get filled.
        try {
            mapping[QrScanViewModel.ScanResult.NOT_VALID_QR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QrScanViewModel.ScanResult.NOT_ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QrScanViewModel.ScanResult.NO_SERVICE_ACCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QrScanViewModel.ScanResult.NO_NETWORK_CONNECTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QrScanViewModel.ScanResult.SERVER_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QrScanViewModel.ScanResult.CORRUPTED_DATA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QrScanViewModel.ScanResult.NOT_FOUND.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QrScanViewModel.ScanResult.BAD_REQUEST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QrScanViewModel.ScanResult.NOT_ITSM_SERVICE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QrScanViewModel.ScanResult.NOT_PRINTER_CATEGORY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QrScanViewModel.ScanResult.SUCCESS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dtek$portal$feature$itservice$ui$qrscan$QrScanViewModel$ScanResult = mapping;
    }
}
