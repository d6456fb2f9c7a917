package com.alveno.portal.ui.activity

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.IsUserAuthorisedUseCase
import com.alveno.portal.data.core.usecases.GetValidAccessToken
import com.alveno.portal.domain.utils.locale.AppLocale
import com.alveno.portal.feature.core.usecase.IsNetworkAvailableUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import locale.ResetLocaleForPreTiramisu
import services.LoadServicesUseCase

class SplashViewModel(
    isNetworkAvailable: IsNetworkAvailableUseCase,
    resetLocaleForPreTiramisu: ResetLocaleForPreTiramisu,
    private val loadServices: LoadServicesUseCase,
    private val isUserAuthorized: IsUserAuthorisedUseCase,
    private val getValidAccessToken: GetValidAccessToken
) : ViewModel() {

    /**
     * Starts as Idle, so until the launched check finishes observers see that value, never an
     * empty state.
     */
    private val _state: MutableStateFlow<SplashState> =
        MutableStateFlow(SplashState.Idle)
    val state: StateFlow<SplashState> = _state.asStateFlow()

    init {
        // From Tiramisu on, per-app locale is kept by the platform; older versions need the stored
        // app locale applied again by hand.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val locale: AppLocale = resetLocaleForPreTiramisu.getAppLocale.invoke()
            resetLocaleForPreTiramisu.setCurrentLocale.invoke(locale)
        }

        viewModelScope.launch {
            _state.value = if (isUserAuthorized.isUserAuthorised()) {
                // Runs before the token is fetched; an IllegalStateException here is swallowed so
                // the user still goes on. A token that could not be renewed (signed out) goes to sign-in.
                loadServices()

                if (getValidAccessToken.execute(false) != null) SplashState.GoToMain else SplashState.GoToLogin
            } else {
                SplashState.GoToMain
            }
        }
    }

    /**
     * IllegalStateException при загрузке списка сервисов игнорируется
     * */
    private suspend fun loadServices() {
        try {
            loadServices.invoke()
        } catch (ignored: IllegalStateException) {
        }
    }
}
