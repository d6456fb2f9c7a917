package com.alveno.portal.feature.services

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.analytics.AppLogger
import services.AvailableServicesUseCase

@HiltViewModel
class ServicesViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getAvailableServices: AvailableServicesUseCase,
    appLogger: AppLogger
) : ViewModel() {

    val mutableState = MutableStateFlow(ServicesUIState())
    val state = mutableState.asStateFlow()

    /**
     * The screen-view event is logged once per view model, not per recomposition.
     */
    init {
        appLogger.logEvent("services_view")
        viewModelScope.launch {
            val availableServices = getAvailableServices()
            // The whole state is replaced rather than copied, so isLoading and any pending
            // navigateToService are reset (the latter to the service the screen was opened for).
            mutableState.value = ServicesUIState(
                services = flow { availableServices.collect(ServicesListCollector(this)) },
                navigateToService = savedStateHandle.get("service_code")
            )
        }
    }
}
