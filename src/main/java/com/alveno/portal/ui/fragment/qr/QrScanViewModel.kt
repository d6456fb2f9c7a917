/*
 * Launches a coroutine in the view model's scope that calls markAllNotificationsRead on the
 * repository and hands the Boolean it returns to the caller's callback.
 */
package com.alveno.portal.ui.fragment.qr

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import user.session.ResultCallback
import kotlinx.coroutines.launch
import data.repository2.NotificationRepository

class QrScanViewModel(private val settingsRepository: NotificationRepository) : ViewModel() {
    fun getAvailableServices(onResult: ResultCallback) {
        viewModelScope.launch {
            val success: Boolean = settingsRepository.markAllNotificationsRead()
            onResult.invoke(success)
        }
    }

}
