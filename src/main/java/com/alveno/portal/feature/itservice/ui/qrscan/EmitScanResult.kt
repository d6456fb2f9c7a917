package com.alveno.portal.feature.itservice.ui.qrscan

import app.itservice.model.Reasons as ReasonGroup

/**
 * Sends a scan result with its reason group to observers of the result channel.
 */
internal suspend fun QrScanViewModel.emitScanResult(
    scanResult: QrScanViewModel.ScanResult, reasons: ReasonGroup?,
) = this.qrScanResultChannel.emit(QrScanResult(scanResult, reasons))
