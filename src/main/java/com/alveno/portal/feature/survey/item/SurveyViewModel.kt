/*
 * Loads one survey for display and lets the user submit it. On creation, a coroutine reads the
 * "surveyId" argument from the saved state and marks the state as loading. It then calls the
 * repository with that id and maps the response, using the current locale, into a title, a
 * localized link and the user's name, all held in a single StateFlow. Any thrown error switches
 * the state to the not-available screen instead.
 */
package com.alveno.portal.feature.survey.item

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.document.ui.toSurveyUiModel
import app.locale.GetCurrentLocaleUseCase
import data.repository2.AuthRepository
import data.repository2.UserSession
import strings.ErrorMessages
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SurveyViewModel(
    private val surveysRepository: AuthRepository,
    userPreferences: UserSession,
    getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Set only after a response maps successfully, so until then onSubmit does nothing.
     */
    private var surveyId: String? = null

    private val mutableUiState = MutableStateFlow(SurveyUIState())
    val uiState: StateFlow<SurveyUIState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Without an id the coroutine ends here, and the state keeps its defaults with
            // isLoading false.
            val id = savedStateHandle.get<String>("surveyId") ?: return@launch
            mutableUiState.update { state ->
                state.copy(isLoading = true)
            }
            try {
                val refreshTokenResponse = surveysRepository.refreshToken(id)
                // If the response or its mapping is null, the not-available screen is shown
                // instead.
                refreshTokenResponse?.toSurveyUiModel(getCurrentLocaleUseCase())?.let { uiModel ->
                    surveyId = id
                    mutableUiState.update { state ->
                        state.copy(
                            isLoading = false,
                            titleStr = uiModel.surveyName,
                            link = uiModel.link.localize(getCurrentLocaleUseCase()),
                            userFullName = userPreferences.userName.orEmpty()
                        )
                    }
                } ?: mutableUiState.update { state ->
                    state.copy(
                        isLoading = false,
                        titleResId = ErrorMessages.surveyUnavailable,
                        showNotAvailableScreen = true,
                    )
                }
            } catch (e: Throwable) {
                // The error text is given as a resource reference in titleResId, while titleStr
                // stays null.
                mutableUiState.update { state ->
                    state.copy(
                        isLoading = false,
                        titleResId = ErrorMessages.surveyUnavailable,
                        showNotAvailableScreen = true,
                    )
                }
            }
        }
    }

    /**
     * Returns the launched Job; the repository call runs in viewModelScope.
     */
    fun onSubmit() = viewModelScope.launch {
        surveyId?.let { surveysRepository.login(it) }
    }
}
