/*
 * Turns the outcome of loading a scanned code's reasons into one QrScanViewModel.ScanResult and
 * hands it to the view model. A loaded item is checked in a fixed order (active, then service,
 * then category), and the first failing check names the result. A failed load is named by its
 * exception's type and logged. Each result is sent from a coroutine launched in the view model's
 * scope, so invoke does not wait for the emission.
 */
package com.alveno.portal.feature.itservice.ui.qrscan

import app.itservice.model.Reasons

import com.alveno.portal.data.core.network.BadRequestException
import com.alveno.portal.data.core.network.ItemNotFoundException
import com.alveno.portal.domain.NoNetworkConnectionException

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/**
 * Maps the result of loading the scanned item to a ScanResult and hands it to the view model.
 */
class QrScanResultHandler(val viewModel: QrScanViewModel) : (Any?) -> Unit {

    override fun invoke(resultObj: Any?) {
        val result = resultObj as Result<*>
        // A Result is either a success or a failure, so exactly one of the two branches below runs
        // and one emission is launched per call.
        if (result.isSuccess) {
            val which = result.getOrNull() as Reasons?
            val scanResult: QrScanViewModel.ScanResult
            if (which == null) {
                scanResult = QrScanViewModel.ScanResult.SERVER_ERROR
            } else {
                val scanInfo = which
                // The first failing check wins: an inactive item whose service is not "ITSM" still
                // yields NOT_ACTIVE.
                if (!scanInfo.isActive) {
                    scanResult = QrScanViewModel.ScanResult.NOT_ACTIVE
                } else if (scanInfo.service != "ITSM") {
                    scanResult = QrScanViewModel.ScanResult.NOT_ITSM_SERVICE
                } else {
                    scanResult = if (scanInfo.category != "PRINTER")
                            QrScanViewModel.ScanResult.NOT_PRINTER_CATEGORY
                            else QrScanViewModel.ScanResult.SUCCESS
                }
            }

            viewModel.viewModelScope.launch { viewModel.emitScanResult(scanResult, which) }
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            // A NullPointerException from loading is read as corrupted data, and any exception
            // type not listed here falls to SERVER_ERROR.
            val scanResult = if (exception is NullPointerException) {
                QrScanViewModel.ScanResult.CORRUPTED_DATA
            } else if (exception is NoNetworkConnectionException) {
                QrScanViewModel.ScanResult.NO_NETWORK_CONNECTION
            } else if (exception is BadRequestException) {
                QrScanViewModel.ScanResult.BAD_REQUEST
            } else if (exception is ItemNotFoundException) {
                QrScanViewModel.ScanResult.NOT_FOUND
            } else {
                QrScanViewModel.ScanResult.SERVER_ERROR
            }
            this.viewModel.logger.logError("itservice_get_reasons", "no message", exception)
            viewModel.viewModelScope.launch { viewModel.emitScanError(scanResult) }
        }
    }
}
