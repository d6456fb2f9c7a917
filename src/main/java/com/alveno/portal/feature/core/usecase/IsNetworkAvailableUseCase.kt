/*
 * Whether the device has a network that is connected or connecting (written from its callers: the
 * splash screen's view model and the network interceptors that fail fast while offline).
 */
package com.alveno.portal.feature.core.usecase

import android.content.Context
import com.alveno.portal.utils.NetworkUtils

class IsNetworkAvailableUseCase(private val context: Context) {

    fun isNetworkAvailable(): Boolean = NetworkUtils.isNetworkAvailable(context)

    fun isAvailable(): Boolean = isNetworkAvailable()
}
