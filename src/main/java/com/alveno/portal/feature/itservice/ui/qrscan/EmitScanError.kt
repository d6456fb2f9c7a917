/*
 * Emits a scan failure on the result channel with no reasons.
 */
package com.alveno.portal.feature.itservice.ui.qrscan

internal suspend fun QrScanViewModel.emitScanError(
    scanResultError: QrScanViewModel.ScanResult,
) = this.qrScanResultChannel.emit(QrScanResult(scanResultError, null))
