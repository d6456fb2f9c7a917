/*
 * Loads at most one survey when the view model is created and publishes whether and what to show
 * through uiState. The init block fetches the survey from surveysRepository.logout() and maps it
 * with the current locale. It then stores its surveyId and fills showWidget, title and dueDate.
 * startSurvey publishes the stored id as navigateToSurvey, and dismissSurvey clears it once the UI
 * has acted on it.
 */
package com.alveno.portal.feature.home.survey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.TrackerApi
import app.document.ui.toSurveyUiModel
import app.locale.GetCurrentLocaleUseCase
import app.logging.CrashReporter
import data.repository2.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SurveyWidgetViewModel(
    surveysRepository: AuthRepository,
    private val analyticsManager: TrackerApi,
    getCurrentLocaleUseCase: GetCurrentLocaleUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(SurveyWidgetUiState())
    val uiState: StateFlow<SurveyWidgetUiState> = _uiState.asStateFlow()
    /**
     * Kept outside the state so the URL reaches the UI only after startSurvey is called.
     */
    private var surveyUrl: String? = null

    init {
        viewModelScope.launch {
            // Any failure, including one during mapping, is reported, and the state stays at its
            // defaults, so the widget remains hidden.
            try {
                val survey = surveysRepository.logout()
                val surveyUiModel = survey?.toSurveyUiModel(getCurrentLocaleUseCase())
                // A null survey or a null mapping result leaves showWidget false.
                surveyUiModel?.let {
                    setSurveyUrl(it.surveyId)
                    _uiState.update { state ->
                        state.copy(
                            showWidget = true,
                            title = surveyUiModel.surveyName,
                            dueDate = surveyUiModel.dueDateShort
                        )
                    }
                }
            } catch (error: Throwable) {
                CrashReporter.logException(error)
            }
        }
    }

    fun dismissSurvey() {
        _uiState.update { it.copy(navigateToSurvey = null) }
    }

    fun startSurvey() {
        analyticsManager.setUserId("start_survey_widget")
        // Before loading finishes surveyUrl is null, so this would publish null and no navigation
        // happens.
        _uiState.update { it.copy(navigateToSurvey = surveyUrl) }
    }

    fun setSurveyUrl(surveyId: String?) {
        surveyUrl = surveyId
    }
}
