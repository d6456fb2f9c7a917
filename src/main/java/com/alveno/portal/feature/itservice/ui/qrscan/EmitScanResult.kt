/*
 * Wraps a scan outcome and its optional reasons and emits them on the result channel.
 */
package com.alveno.portal.feature.itservice.ui.qrscan

import app.itservice.model.Reasons

internal suspend fun QrScanViewModel.emitScanResult(
    scanResult: QrScanViewModel.ScanResult, reasons: Reasons?,
) = this.qrScanResultChannel.emit(QrScanResult(scanResult, reasons))
