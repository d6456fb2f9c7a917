package com.alveno.portal.ui

import app.analytics.AppLogger
import services.LoadServicesUseCase
import app.usecase.IsUserAuthorisedUseCase
import app.usecase.IsUserLoggedInUseCase
import app.usecase.UserRepositoryLoggerObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.data.core.usecases.SignOutUseCase
import com.alveno.portal.domain.auth.AuthException
import com.alveno.portal.domain.model.settings.ServiceCode
import com.alveno.portal.domain.usecases.pushnotifications.GetPushToken
import com.alveno.portal.domain.usecases.pushnotifications.SavePushToken
import com.alveno.portal.domain.usecases.pushnotifications.SendPushTokenToServer
import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData
import com.alveno.portal.ui.main.BottomBarItem
import com.alveno.portal.ui.main.MainUIState
import com.alveno.portal.ui.main.NavHomeItem
import com.alveno.portal.ui.main.NavServicesItem
import com.alveno.portal.ui.main.NewsNavItem
import locale.ResetLocaleForPreTiramisu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainViewModel(
    resetLocaleForPreTiramisu: ResetLocaleForPreTiramisu,
    val sendPushTokenToServer: SendPushTokenToServer,
    val loadDigitalCardData: UserRepositoryLoggerObserver,
    val isUserAuthorized: IsUserAuthorisedUseCase,
    val appScope: CoroutineScope,
    val getPushToken: GetPushToken,
    val savePushToken: SavePushToken,
    val loadServices: LoadServicesUseCase,
    val appLogger: AppLogger,
    val signOut: SignOutUseCase,
    isUserLoggedIn: IsUserLoggedInUseCase,
) : ViewModel() {

    /**
     * The start tab depends on authorisation at construction time: authorised users land on home,
     * others on a news item with no article attached.
     */
    var currentItem: BottomBarItem = if (isUserAuthorized.isUserAuthorised()) {
        NavHomeItem.HOME
    } else {
        NewsNavItem(null)
    }

    val mutableState = MutableStateFlow(
        MainUIState(
            isLoading = false,
            navigateToLogin = false,
            navigateToProfile = false,
            serviceToOpen = null,
            navigateToServices = false,
            navigateToNews = false,
            newsToOpen = null,
            navigateToHome = false,
            showLogoutButton = null,
            showLogoutDialog = false,
            navigateToBusinessCard = false,
            activeBottomBarItem = null,
            reselectBottomBarItem = false,
            showUnauthorizedUI = false,
        )
    )
    val state: StateFlow<MainUIState> = mutableState.asStateFlow()

    init {
        // The start tab is mirrored into state once here, since the initial state literal leaves
        // activeBottomBarItem as null.
        mutableState.update { currState ->
            currState.copy(
                activeBottomBarItem = currentItem,
            )
        }

        // Both branches set showLogoutButton to false; only the digital card load depends on being
        // logged in.
        if (isUserLoggedIn.isUserLoggedIn()) {
            viewModelScope.launch {
                // Any Throwable from the load is logged and swallowed, so a failure never cancels
                // viewModelScope or reaches the UI.
                try {
                    loadDigitalCardData.usecase()
                } catch (e: Throwable) {
                    appLogger.logError("main_view_model", "no message", e)
                }
            }

            mutableState.update { currState ->
                currState.copy(
                    showLogoutButton = false,
                )
            }
        } else {
            mutableState.update { currState ->
                currState.copy(
                    showLogoutButton = false,
                )
            }
        }
    }

    fun loadInitUserSettings() {
        viewModelScope.launch {
            // Only Exception is caught here, unlike the Throwable catch in init.
            try {
                loadServices.usecase()
            } catch (e: Exception) {
                appLogger.logError("main_view_model", "no message", e)
            }
        }
    }

    fun onBusinessCardClick() {
        viewModelScope.launch {
            // Each navigation click sets exactly one flag; an unauthorised user gets
            // navigateToLogin instead of the target. The flags are set to true and not cleared
            // here.
            if (isUserAuthorized.isUserAuthorised()) {
                mutableState.update { currState ->
                    currState.copy(
                        navigateToBusinessCard = true,
                    )
                }
            } else {
                mutableState.update { currState ->
                    currState.copy(
                        navigateToLogin = true,
                    )
                }
            }

        }
    }

    fun onHomeClick() {
        viewModelScope.launch {
            if (isUserAuthorized.isUserAuthorised()) {
                mutableState.update { currState ->
                    currState.copy(
                        navigateToHome = true,
                    )
                }
            } else {
                mutableState.update { currState ->
                    currState.copy(
                        navigateToLogin = true,
                    )
                }
            }
        }
    }

    fun onProfileClick() {
        viewModelScope.launch {
            if (isUserAuthorized.isUserAuthorised()) {
                mutableState.update { currState ->
                    currState.copy(
                        navigateToProfile = true,
                    )
                }
            } else {
                mutableState.update { currState ->
                    currState.copy(
                        navigateToLogin = true,
                    )
                }
            }
        }
    }

    /**
     * News opening has no authorisation check, matching the news start tab given to unauthorised
     * users.
     */
    fun onNewsClick(newsDetailsNavData: NewsDetailsNavData) {

        // before open select article in bottom bar, remove data from NewsNavItem
        val currActiveItem = mutableState.value.activeBottomBarItem
        (currActiveItem as? NewsNavItem)?.newsDetailsNavData = null


        mutableState.update { currState ->
            currState.copy(
                navigateToNews = true,
                newsToOpen = newsDetailsNavData
            )
        }
    }

    fun onServicesClick(serviceCode: ServiceCode) {
        // before open service in bottom bar, remove data from NavServicesItem
        val currActiveItem = mutableState.value.activeBottomBarItem
        (currActiveItem as? NavServicesItem)?.serviceCode = null

        viewModelScope.launch {
            if (isUserAuthorized.isUserAuthorised()) {
                mutableState.update { currState ->
                    currState.copy(
                        navigateToServices = true,
                        serviceToOpen = serviceCode
                    )
                }
            } else {
                mutableState.update { currState ->
                    currState.copy(
                        navigateToLogin = true
                    )
                }
            }
        }
    }

    fun onItemSelected(item: BottomBarItem) {
        // Selecting the item that is already current marks the change as a reselect, so the screen
        // can tell a repeat tap apart from a switch to another tab.
        val toResetReselect = currentItem == item
        currentItem = item
        mutableState.update { curState ->
            curState.copy(
                activeBottomBarItem = item,
                reselectBottomBarItem = toResetReselect,
                serviceToOpen = (item as? NavServicesItem)?.serviceCode,
                newsToOpen = (item as? NewsNavItem)?.newsDetailsNavData
            )
        }
    }

    fun signOut() {
        appLogger.logEvent("logout_confirm", null)
        appLogger.logInfo("logout_confirm")
        // Only AuthException is caught; showUnauthorizedUI is reset only after execute returns
        // without throwing.
        viewModelScope.launch {

            try {
                signOut.execute()

                // reset UI state
                mutableState.update { currState ->
                    currState.copy(showUnauthorizedUI = false)
                }

            } catch (e: AuthException) {
                appLogger.logError("main_view_model", "no message", e)
            }
        }
    }

    /**
     * The busy flag drives showLogoutDialog directly, so true shows the dialog and false hides it.
     */
    fun setBusy(isBusy: Boolean) {
        mutableState.update { curState ->
            curState.copy(
                showLogoutDialog = isBusy,
            )
        }
    }
}
