package com.alveno.portal.feature.itservice.ui.qrscan;

import app.itservice.model.ReasonGroup;

import kotlin.Unit;

import model.ScanInfo;

import androidx.datastore.preferences.protobuf.D0_2;
import androidx.lifecycle.ViewModelKt;

import com.alveno.portal.data.core.network.BadRequestException;
import com.alveno.portal.data.core.network.ItemNotFoundException;
import com.alveno.portal.domain.NoNetworkConnectionException;
import com.alveno.portal.feature.itservice.ui.choose.model.Category;
import com.alveno.portal.feature.itservice.ui.choose.model.Service;

import kotlin.Result;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

/**
 * Maps the result of loading the scanned item to a ScanResult and hands it to the view model.
 */
public final class QrScanResultHandler implements Function1 {
    public final QrScanViewModel viewModel;

    public QrScanResultHandler(QrScanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object resultObj) {
        // The Result is unboxed once and then read twice below; a success carries the value
        // itself, a failure carries the exception, so exactly one of the two branches runs.
        Object result = ((Result<?>) resultObj).unbox_impl();
        if (Result.isSuccess_impl(result)) {
            ReasonGroup which = (ReasonGroup) result;
            QrScanViewModel.ScanResult scanResult;
            // A successful load with a null group is reported the same way as an unknown server
            // failure.
            if (which == null) {
                scanResult = QrScanViewModel.ScanResult.SERVER_ERROR;
            } else {
                // The checks below run in order and the first failing one wins: a missing
                // ScanInfo, then an inactive item, then a non-ITSM service, then a category other
                // than PRINTER.
                ScanInfo scanInfo = D0_2.E(which);
                if (scanInfo == null) {
                    scanResult = QrScanViewModel.ScanResult.SERVER_ERROR;
                } else if (!scanInfo.isActive) {
                    scanResult = QrScanViewModel.ScanResult.NOT_ACTIVE;
                } else if (scanInfo.service != Service.ITSM) {
                    scanResult = QrScanViewModel.ScanResult.NOT_ITSM_SERVICE;
                } else {
                    // Only an active ITSM item in the PRINTER category gives SUCCESS.
                    scanResult = scanInfo.category != Category.PRINTER
                            ? QrScanViewModel.ScanResult.NOT_PRINTER_CATEGORY
                            : QrScanViewModel.ScanResult.SUCCESS;
                }
            }

            QrScanViewModel.ScanResult fScanResult = scanResult;
            QrScanViewModel fViewModel = viewModel;
            // The group is passed on with the result, so the view model can use it even when the
            // scan is rejected.
            BuildersKt.v(ViewModelKt.getViewModelScope(fViewModel), null, null, new QrScanViewModel$obtainQrText$1$1$1$1(fViewModel, fScanResult, which, null), 3);
        }
        Throwable exception = Result.exceptionOrNull_impl(result);
        Unit unit;
        if (exception != null) {
            QrScanViewModel.ScanResult scanResult;
            // A NullPointerException from loading counts as corrupted data, not as a server error.
            if (exception instanceof NullPointerException) {
                scanResult = QrScanViewModel.ScanResult.CORRUPTED_DATA;
            } else if (exception instanceof NoNetworkConnectionException) {
                scanResult = QrScanViewModel.ScanResult.NO_NETWORK_CONNECTION;
            } else if (exception instanceof BadRequestException) {
                scanResult = QrScanViewModel.ScanResult.BAD_REQUEST;
            } else if (exception instanceof ItemNotFoundException) {
                scanResult = QrScanViewModel.ScanResult.NOT_FOUND;
            } else {
                // Any exception not matched above, including ones not yet known here, falls back
                // to SERVER_ERROR.
                scanResult = QrScanViewModel.ScanResult.SERVER_ERROR;
            }
            // Every failure is logged before the result is posted, whatever kind of failure it is.
            this.viewModel.logger.error("itservice_get_reasons", "no message", exception);
            BuildersKt.v(ViewModelKt.getViewModelScope(viewModel), null, null, new QrScanViewModel$obtainQrText$1$1$2$1(viewModel, scanResult, null), 3);
        }
        unit = Unit.INSTANCE;
        return unit;
    }
}
