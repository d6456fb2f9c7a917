/*
 * Holds the main screen's whole UI state as one MainUIState in a StateFlow and changes it in
 * answer to screen events. Click handlers that need sign-in check isUserAuthorised inside a
 * coroutine, then raise either their own navigate flag or navigateToLogin. The screen acts on a
 * raised flag and then calls the matching one-line method further down to lower it again.
 * currentItem and activeBottomBarItem track the selected bottom bar item. Background loads log
 * failures through appLogger instead of putting them into the state.
 */
package com.alveno.portal.ui

import app.analytics.AppLogger
import services.LoadServicesUseCase
import app.usecase.IsUserAuthorisedUseCase
import app.usecase.IsUserLoggedInUseCase
import app.usecase.LoadDigitalCardDataUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.data.core.usecases.SignOut
import com.alveno.portal.domain.auth.AuthException
import com.alveno.portal.domain.model.settings.ServiceCode
import com.alveno.portal.domain.usecases.pushnotifications.GetPushToken
import com.alveno.portal.domain.usecases.pushnotifications.SavePushToken
import com.alveno.portal.domain.usecases.pushnotifications.SendPushTokenToServer
import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData
import com.alveno.portal.ui.main.NavItem
import com.alveno.portal.ui.main.MainUIState
import locale.ResetLocaleForPreTiramisu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.google.firebase.messaging.FirebaseMessaging

class MainViewModel(
    resetLocaleForPreTiramisu: ResetLocaleForPreTiramisu,
    val sendPushTokenToServer: SendPushTokenToServer,
    val loadDigitalCardData: LoadDigitalCardDataUseCase,
    val isUserAuthorized: IsUserAuthorisedUseCase,
    val appScope: CoroutineScope,
    val getPushToken: GetPushToken,
    val savePushToken: SavePushToken,
    val loadServices: LoadServicesUseCase,
    val appLogger: AppLogger,
    val signOut: SignOut,
    isUserLoggedIn: IsUserLoggedInUseCase,
) : ViewModel() {

    /**
     * The starting tab is Home for authorised users and otherwise News with no article. init
     * copies it into activeBottomBarItem, so the two start out equal.
     */
    var currentItem: NavItem = if (isUserAuthorized.isUserAuthorised()) {
        NavItem.Home
    } else {
        NavItem.News(null)
    }

    /**
     * Every flag starts off. init fills in showLogoutButton and activeBottomBarItem before the
     * constructor returns, so neither is still null after construction.
     */
    val mutableState = MutableStateFlow(
        MainUIState(
            showExpiredTokenDialog = false,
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
    /**
     * The screen only reads this view. Writes go through mutableState.update, which applies each
     * copy against the latest value even when coroutines race.
     */
    val state: StateFlow<MainUIState> = mutableState.asStateFlow()

    init {
        mutableState.update { currState ->
            currState.copy(
                activeBottomBarItem = currentItem,
            )
        }

        // A logged-in user gets the digital card load and the logout button; others get neither.
        if (isUserLoggedIn.isUserLoggedIn()) {
            // The card load runs asynchronously, so the logout button below is set before the load
            // finishes. Any Throwable from the load is logged and not rethrown.
            viewModelScope.launch {
                try {
                    loadDigitalCardData()
                } catch (e: Throwable) {
                    appLogger.logError("main_view_model", "no message", e)
                }
            }

            mutableState.update { currState ->
                currState.copy(
                    showLogoutButton = true,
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

    /**
     * A failing services load is only logged, which leaves the state unchanged and does not retry.
     */
    fun loadInitUserSettings() {
        viewModelScope.launch {
            try {
                loadServices()
            } catch (e: Exception) {
                appLogger.logError("main_view_model", "no message", e)
            }
        }
    }

    /**
     * Raises exactly one of navigateToBusinessCard or navigateToLogin. The screen must clear it
     * afterwards with hideOverlays or hideLoader.
     */
    fun onBusinessCardClick() {
        viewModelScope.launch {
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

    /**
     * Raises navigateToHome, which closeMenu clears, or else navigateToLogin.
     */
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

    /**
     * Raises navigateToProfile, which hideBanner clears, or else navigateToLogin.
     */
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
     * Unlike the other click handlers, this one has no authorisation check and updates the state
     * synchronously. Clearing newsDetailsNavData mutates the active News item in place. A later
     * onItemSelected with that same object therefore yields a null newsToOpen instead of the old
     * article.
     */
    fun onNewsClick(newsDetailsNavData: NewsDetailsNavData?) {

        // before open select article in bottom bar, remove data from NewsNavItem
        val currActiveItem = mutableState.value.activeBottomBarItem
        (currActiveItem as? NavItem.News)?.newsDetailsNavData = null


        // hideDialog later clears both of these fields together.
        mutableState.update { currState ->
            currState.copy(
                navigateToNews = true,
                newsToOpen = newsDetailsNavData
            )
        }
    }

    fun onServicesClick(serviceCode: ServiceCode?) {
        // before open service in bottom bar, remove data from NavServicesItem
        val currActiveItem = mutableState.value.activeBottomBarItem
        (currActiveItem as? NavItem.Services)?.service = null

        // The service data is cleared before the authorisation check, so it is dropped even when
        // the user is sent to login instead.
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

    /**
     * Example: if currentItem is Home, selecting Home again sets reselectBottomBarItem to true.
     * Selecting News(x) instead sets it to false and newsToOpen to x's data. serviceToOpen and
     * newsToOpen are overwritten on every selection and become null when the item is not of that
     * type. The reselect test uses ==, so it depends on NavItem's equality.
     */
    fun onItemSelected(item: NavItem) {
        val toResetReselect = currentItem == item
        currentItem = item
        mutableState.update { curState ->
            curState.copy(
                activeBottomBarItem = item,
                reselectBottomBarItem = toResetReselect,
                serviceToOpen = (item as? NavItem.Services)?.service,
                newsToOpen = (item as? NavItem.News)?.newsDetailsNavData
            )
        }
    }

    /**
     * The confirm event is logged before sign-out starts. Only AuthException is caught here.
     * showUnauthorizedUI is reset only when execute returns normally.
     */
    fun signOut() {
        appLogger.logEvent("logout_confirm", null)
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
     * isBusy is written straight into showLogoutDialog, and nothing else in the state changes.
     */
    fun setBusy(isBusy: Boolean) {
        mutableState.update { curState ->
            curState.copy(
                showLogoutDialog = isBusy,
            )
        }
    }

    /**
     * Registers the device for push messages: the Firebase token is kept and sent to the backend
     * (sendPushTokenToServer sends a token once, while the user is signed in).
     */
    fun generatePushNotification() {
        // The listener runs once Firebase has finished fetching the token, and the token is saved
        // only on success. The send is handed appScope rather than viewModelScope, and any failure
        // in its Result is logged.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) savePushToken.save(task.result)
            sendPushTokenToServer.execute(appScope, false) { result ->
                result.exceptionOrNull()?.let { appLogger.logError("main_view_model", "no message", it) }
            }
        }
    }

    // The screen has acted on a one-shot request: each of these clears its flag.
    fun closeMenu() = mutableState.update { it.copy(navigateToHome = false) }

    /**
     * Clears newsToOpen together with the flag, so the cleared state carries no article.
     */
    fun hideDialog() = mutableState.update { it.copy(navigateToNews = false, newsToOpen = null) }

    /**
     * Clears serviceToOpen together with the flag, matching the pair that onServicesClick sets.
     */
    fun hideBottomSheet() = mutableState.update { it.copy(navigateToServices = false, serviceToOpen = null) }

    fun hideBanner() = mutableState.update { it.copy(navigateToProfile = false) }

    /**
     * Clears navigateToLogin, which onBusinessCardClick, onHomeClick, onProfileClick and
     * onServicesClick can all raise.
     */
    fun hideLoader() = mutableState.update { it.copy(navigateToLogin = false) }

    fun hideOverlays() = mutableState.update { it.copy(navigateToBusinessCard = false) }

    /**
     * onItemSelected also overwrites this flag on every selection.
     */
    fun hideMenu() = mutableState.update { it.copy(reselectBottomBarItem = false) }

    // The expired-token dialog: dismissed it just closes, confirmed it also sends the user to
    // sign in again.
    fun showErrorState() = mutableState.update { it.copy(showExpiredTokenDialog = false) }

    /**
     * Closes the dialog and raises navigateToLogin in a single update, so the screen sees both
     * changes in the same state.
     */
    fun closeSettings() = mutableState.update { it.copy(showExpiredTokenDialog = false, navigateToLogin = true) }
}
