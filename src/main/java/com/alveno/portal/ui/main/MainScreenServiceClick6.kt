/*
 * Adapts a one-argument callback: each ServiceCode it receives goes unchanged to the captured view
 * model's onServicesClick, returning nothing.
 */
package com.alveno.portal.ui.main

import com.alveno.portal.domain.model.settings.ServiceCode
import com.alveno.portal.ui.MainViewModel
import kotlin.jvm.internal.Lambda

internal class MainScreenServiceClick6(private val mainViewModel: MainViewModel) : Lambda<Unit>(1), (ServiceCode) -> Unit {
    override fun invoke(p1: ServiceCode) {
        mainViewModel.onServicesClick(p1)
    }
}
