package com.alveno.portal.feature.itservice.ui.qrscan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AppLogger
import app.settings.ServiceAccess
import com.alveno.portal.feature.itservice.domain.usecase.GetReasonsByCodeNullable
import com.alveno.portal.feature.itservice.domain.usecase.ItServiceUseCases
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import services.AvailableServicesUseCase

/**
 * The QR scanner's state (DI slot 52): a scanned text is checked (obtainQrText), the code's reasons
 * are asked for, and each outcome is sent to the screen as a [QrScanResult].
 */
class QrScanViewModel(
    internal val serviceSettings: AvailableServicesUseCase,
    internal val logger: AppLogger,
    private val itServiceUseCases: ItServiceUseCases,
    internal val scanQrUseCase: GetReasonsByCodeNullable,
) : ViewModel() {

    /** The outcomes, in the order the screen's `when (mode.ordinal)` reads them. */
    enum class ScanResult {
        SUCCESS, NOT_VALID_QR, NOT_ACTIVE, NO_SERVICE_ACCESS, NO_NETWORK_CONNECTION, SERVER_ERROR,
        CORRUPTED_DATA, NOT_FOUND, BAD_REQUEST, NOT_ITSM_SERVICE, NOT_PRINTER_CATEGORY,
    }

    internal val qrScanResultChannel = MutableSharedFlow<QrScanResult>()
    val scanState: SharedFlow<QrScanResult> = qrScanResultChannel

    fun processQrCode(qrText: String?) {
        viewModelScope.launch { obtainQrText(qrText) }
    }

    suspend fun getServiceList(): List<ServiceAccess> = getAvailableServices()
}
