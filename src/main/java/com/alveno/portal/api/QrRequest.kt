package com.alveno.portal.api

import android.app.Activity
import app.settings.ServiceAccess
import com.alveno.portal.utils.QrCodeUtils
import loading.LoadingDialog
import me.dm7.barcodescanner.zxing.ZXingScannerView

/**
 * The scanner's older QR flow, for a code the IT service does not take (QrScanFragment's modes 9
 * and 10): only a code of the older scanner link (QrCodeUtils) has an action. Any other text is an
 * incorrect QR code: the toast says so and the scanner goes on with the same handler.
 */
class QrRequest(
    private val activity: Activity?,
    private val scannerView: ZXingScannerView,
    private val resultHandler: ZXingScannerView.ResultHandler,
    private val apiService: APIService,
    private val services: List<ServiceAccess>,
) {
    fun getActionByQrCode(qrText: String?, dialog: LoadingDialog?) {
        val qrCode = QrCodeUtils.extractQrCode(qrText.orEmpty())
        dialog?.dismiss()
        if (qrCode.isEmpty()) {
            activity?.let { QrCodeUtils.showErrorToast(it) }
        }
        scannerView.resumeCameraPreview(resultHandler)
    }
}
