/*
 * Pairs a scan outcome with optional reasons, as emitted on the scan result channel.
 */
package com.alveno.portal.feature.itservice.ui.qrscan

import app.itservice.model.Reasons

data class QrScanResult(
    val code: QrScanViewModel.ScanResult,
    val reasons: Reasons?
)
