/*
 * Loads profile data for a screen and exposes it as one read-only StateFlow. The init block first
 * sets both loading flags, then starts three independent coroutines: one for the profile details,
 * one for the photo and one for the positions. Each coroutine writes only its own fields through
 * update, so they may finish in any order. Failures from any of them go through one shared handler
 * that sets the error flags the screen reads. reset and setSelectedTab change the state in
 * response to the user.
 */
package com.alveno.portal.feature.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.TrackerApi
import locale.GetCurrentLocaleUseCase
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.data.userinfo.repository.UserRepositoryImpl
import com.alveno.portal.uimodel.toPositionUIModels
import com.alveno.portal.uimodel.toProfileUIModel
import com.alveno.portal.util.decodeBitmap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("TooGenericExceptionCaught")
class ProfileViewModel(
    private val userRepository: UserRepositoryImpl,
    private val analyticsManager: TrackerApi,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
) : ViewModel() {
    private val mutableState = MutableStateFlow(ProfileUIState())
    val uiState: StateFlow<ProfileUIState> = mutableState.asStateFlow()
    init {
        analyticsManager.trackError("Profile")
        refresh()
    }

    /** Loads the profile, the photo and the positions again. */
    fun refresh() {
        // Set before any load starts, so the screen shows both loading states at the same time.
        mutableState.update { it.copy(isPersonalInfoLoading = true, isPositionsLoading = true) }
        loadDataAndHandleException {
            mutableState.update {
                // The profile comes from getProfile; a null result leaves profile null but
                // still ends the loading state.
                it.copy(
                    isPersonalInfoLoading = false,
                    profile = userRepository.getProfile()?.toProfileUIModel(getCurrentLocaleUseCase())
                )
            }
        }

        loadDataAndHandleException {
            mutableState.update {
                // A null result from getPhoto leaves photo null.
                it.copy(
                    photo = userRepository.getPhoto()?.decodeBitmap()
                )
            }
        }

        loadDataAndHandleException {
            mutableState.update {
                it.copy(
                    isPositionsLoading = false,
                    positions = userRepository.getPositions().orEmpty().toPositionUIModels()
                )
            }
        }
    }

    /**
     * Any Throwable from action lands here. ServiceIsUnavailableException sets showError500,
     * anything else sets showErrorDialog, and both loading flags are cleared in both cases.
     */
    private fun loadDataAndHandleException(action: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                action()
            } catch (t: Throwable) {
                mutableState.update {
                    it.copy(
                        isPersonalInfoLoading = false,
                        isPositionsLoading = false,
                        showErrorDialog = t !is ServiceIsUnavailableException,
                        showError500 = t is ServiceIsUnavailableException,
                    )
                }
            }
        }
    }

    /**
     * Clears only the dialog flag; showError500 keeps its value.
     */
    fun reset() {
        mutableState.update { it.copy(showErrorDialog = false) }
    }

    fun setSelectedTab(tabIndex: Int){
        // Index 0 maps to "personalInfo_view"; any other index, including a negative one, maps to
        // "positions_view".
        val tabName = if (tabIndex == 0){
            "personalInfo_view"
        }else {
            "positions_view"
        }
        analyticsManager.setUserId(tabName)
        mutableState.update { it.copy(currentTabIndex = tabIndex) }
    }
}
