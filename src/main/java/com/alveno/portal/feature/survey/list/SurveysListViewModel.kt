/*
 * Keeps the surveys screen state in a StateFlow and fills it from the repository. Creating the
 * view model shows the full-screen loader and runs the first load. refreshList repeats the load
 * behind the pull-to-refresh loader. Both paths share loadSurveys, which stores the mapped surveys
 * or, on any failure, reports it and sets a general error.
 */
package com.alveno.portal.feature.survey.list

import app.analytics2.TrackerApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locale.GetCurrentLocaleUseCase
import app.logging.CrashReporter
import app.survey.di.GetSurveysUseCase
import app.survey.model.SurveyUIModel
import mapper.toSurveyUIModel

class SurveysListViewModel(
    private val repository: GetSurveysUseCase,
    private val analyticsManager: TrackerApi,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase
) : ViewModel() {

    /**
     * Every change goes through update, which applies each copy atomically, so the initial load
     * and a refresh can change different flags without losing either change.
     */
    private val _uiState = MutableStateFlow(SurveysListUIState())
    val uiState: StateFlow<SurveysListUIState> = _uiState.asStateFlow()

    init {
        analyticsManager.trackScreen("Surveys")
        viewModelScope.launch {
            _uiState.update { it.copy(showFullScreenLoader = true) }

            // Load the surveys
            loadSurveys()

            // Turn off the full-screen loader
            _uiState.update {
                it.copy(
                    showFullScreenLoader = false,
                )
            }
        }
    }
    /**
     * Mapping uses the locale the use case returns. Any repository or mapping exception goes up to
     * loadSurveys.
     */
    private suspend fun getSurveysList() : List<SurveyUIModel> {
        return repository().map { it.toSurveyUIModel(getCurrentLocaleUseCase()) }
    }
    private suspend fun loadSurveys() {
        try {

            _uiState.update {
                it.copy(
                    surveys = getSurveysList()
                )
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // On failure the surveys already in state are kept, and both loaders are cleared here
            // even though each caller also clears its own loader afterwards.
            CrashReporter.logException(e)
            _uiState.update {
                it.copy(
                    showFullScreenLoader = false,
                    showPullToRefreshLoader = false,
                    nonfatalErrorMessageResId = R.string.nonfatal_error_general
                )
            }
        }
    }
    /**
     * The id stays in state after it is read, so the screen must call clearNavigation or the same
     * navigation is seen again.
     */
    fun startSurvey(surveyId : String) {
        analyticsManager.trackEvent(eventName = "start_survey")
        _uiState.update { it.copy( navigateToSurvey = surveyId) }
    }

    /**
     * Returns the Job so a caller can wait for the refresh or cancel it.
     */
    fun refreshList(): Job {
        return viewModelScope.launch {

            _uiState.update {
                it.copy(
                    showPullToRefreshLoader = true,
                )
            }
            // The fixed one-second pause keeps the pull-to-refresh indicator visible even when the
            // data comes back at once.
            delay(timeMillis = 1_000)
            loadSurveys()

            _uiState.update {
                it.copy(
                    showPullToRefreshLoader = false,
                )
            }
        }
    }

    fun clearNavigation() {
        _uiState.update { it.copy( navigateToSurvey = null) }
    }
    fun clearError() {
        _uiState.update {
            it.copy(
                nonfatalErrorMessageResId = null,
            )
        }
    }

}
