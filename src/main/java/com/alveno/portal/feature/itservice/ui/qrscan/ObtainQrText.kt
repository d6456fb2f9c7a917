/*
 * Checks scanned QR text and routes it. Text with the expected prefix and a non-empty code goes to
 * the scan use case when ITSM access is granted; otherwise a no-access or invalid-QR error is
 * emitted.
 */
package com.alveno.portal.feature.itservice.ui.qrscan

import com.alveno.portal.domain.model.settings.ServiceCode
import androidx.lifecycle.viewModelScope

internal suspend fun QrScanViewModel.obtainQrText(qrText: String?) {
    val code = qrText?.takeIf { it.startsWith("https://mobile.portal.example/MobileApp?qr=") && it.removePrefix("https://mobile.portal.example/MobileApp?qr=").isNotEmpty() }
        ?.removePrefix("https://mobile.portal.example/MobileApp?qr=")

    if (code != null) {
        val serviceAccess = getAvailableServices()
        // A missing ITSM entry counts as no access.
        val allowedInternally = serviceAccess.find { it.serviceCode == ServiceCode.ITSM }?.hasAccess == true
        if (allowedInternally) {
            this.scanQrUseCase.execute(viewModelScope, code, QrScanResultHandler(this))
        } else {
            emitScanError(QrScanViewModel.ScanResult.NO_SERVICE_ACCESS)
        }
    } else {
        emitScanError(QrScanViewModel.ScanResult.NOT_VALID_QR)
    }
}
