/*
 * Loads the profile, photo and positions in three coroutines in viewModelScope and merges each
 * result into one MutableStateFlow of ProfileUIState, which is exposed read-only as uiState.
 * Building the view model logs the screen view and starts loading, and loadData can be called
 * again to reload. The profile and photo share isPersonalInfoLoading, while positions use their
 * own flag. Any non-cancellation exception in a load clears both flags and sets showErrorDialog.
 */
package com.alveno.portal.feature.profile.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locale.GetCurrentLocaleUseCase
import logging.AppLogger
import app.usecase.UserRepositoryLoggerClear
import app.usecase.UserRepositoryLoggerFetch
import app.usecase.UserRepositoryLoggerRefresh

class ProfileViewModel(
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val getProfile: UserRepositoryLoggerFetch,
    private val getPhoto: UserRepositoryLoggerRefresh,
    private val getPositions: UserRepositoryLoggerClear,
    private val appLogger: AppLogger
) : ViewModel() {

    /**
     * The starting state has nothing loading, no data, tab 0 and no errors.
     */
    private val mutableState = MutableStateFlow(
        ProfileUIState(false, false, null, null, emptyList(), 0, false, false)
    )
    val uiState: StateFlow<ProfileUIState> = mutableState.asStateFlow()

    init {
        appLogger.log("Profile", null)
        appLogger.logEvent("profile_view")
        // Property initialisers and init run in declaration order, so mutableState already exists
        // when loadData updates it here.
        loadData()
    }

    fun loadData() {
        // Both flags are set before any coroutine starts, so the UI shows loading at once.
        mutableState.update {
            it.copy(
                isPersonalInfoLoading = true,
                isPositionsLoading = true
            )
        }

        // These locals are captured by both collectors. Each loadData call starts them at false,
        // so a reload again waits for both the profile and the photo.
        var profileLoaded = false
        var photoLoaded = false
        loadDataAndHandleException {
            getProfile().onStart { mutableState.update { it.copy(isPersonalInfoLoading = true) } }
                .collect { personalResult ->
                    profileLoaded = true
                    // Suppose the profile emits before the photo: the flag becomes !false, which
                    // is true. When the photo then emits, the flag becomes !profileLoaded, which
                    // is false.
                    mutableState.update { state ->
                        state.copy(
                            isPersonalInfoLoading = !photoLoaded,
                            profile = personalResult
                        )
                    }
                }
        }

        loadDataAndHandleException {
            // The photo shares isPersonalInfoLoading with the profile, so the flag is cleared
            // only once both have emitted.
            getPhoto().onStart { mutableState.update { it.copy(isPersonalInfoLoading = true) } }
                .collect { photoResult ->
                    photoLoaded = true
                    mutableState.update { state ->
                        state.copy(
                            isPersonalInfoLoading = !profileLoaded,
                            photo = photoResult
                        )
                    }
                }
        }

        loadDataAndHandleException {
            // The positions flag is cleared on each emission, independent of the profile and
            // photo.
            getPositions().onStart { mutableState.update { it.copy(isPositionsLoading = true) } }
                .collect { positionsResult ->
                    mutableState.update { state ->
                        state.copy(
                            isPositionsLoading = false,
                            positions = positionsResult
                        )
                    }
                }
        }
    }

    /**
     * Each block runs in its own launched coroutine, so the three loads proceed concurrently. One
     * failing load is caught here and does not cancel the others.
     */
    fun loadDataAndHandleException(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that clearing the view model stops collection
                // instead of raising the error dialog.
                throw e
            } catch (e: Exception) {
                // Both loading flags are cleared whichever load failed, so a failed photo load
                // also hides the positions spinner.
                mutableState.update { state ->
                    state.copy(
                        isPersonalInfoLoading = false,
                        isPositionsLoading = false,
                        showErrorDialog = true
                    )
                }
            }
        }
    }
}
