/*
 * Holds the state of a survey list screen and fills it with surveys fetched and mapped for the
 * current locale. The screen is logged once at creation, and loadSurveys refreshes the list. The
 * screen reads uiState; a failed load keeps the previous list and sets an error message resource
 * instead.
 */
package com.alveno.portal.feature.survey.ui.list

import androidx.lifecycle.ViewModel
import com.alveno.portal.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import localization.GetCurrentLocaleUseCase
import logging.AppLogger
import mapper.toSurveyUIModel
import surveyusecase.GetSurveysUseCase

internal class SurveysListViewModel(
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val getSurveys: GetSurveysUseCase,
    private val appLogger: AppLogger,
) : ViewModel() {

    /**
     * Starts with no loaders, an empty list, no pending navigation and no error; only this class
     * writes to it.
     */
    private val state = MutableStateFlow(
        SurveysListUiState(
            showFullScreenLoader = false,
            showPullToRefreshLoader = false,
            surveys = listOf(),
            navigateToSurvey = null,
            nonfatalErrorMessageResId = null
        )
    )

        /**
         * Read-only view of the state for the screen to collect.
         */
        val uiState = state.asStateFlow()

    init {
        appLogger.logScreen("Surveys", null)
        appLogger.logEvent("survey_list_view")
    }

    /**
     * Any failure but a cancellation is logged and shown as a nonfatal error while the list already
     * shown stays as it is.
     */
    suspend fun loadSurveys() {
        try {
            // The surveys are fetched inside the update, so a lost race fetches them again
            state.update { currentState ->
                val freshSurveys = getSurveys()

                // The locale is read on each load, so a locale change shows up on the next
                // refresh.
                val locale = getCurrentLocaleUseCase()
                val uiSurveys = freshSurveys.map { it.toSurveyUIModel(locale) }

                currentState.copy(surveys = uiSurveys)
            }
        } catch (ex: Throwable) {
            // Rethrowing keeps coroutine cancellation working instead of reporting it as a load
            // error.
            if (ex is CancellationException) throw ex
            appLogger.logError("survey_error", "no message", ex)

            // Both loaders are cleared on failure so no spinner stays visible while the error is
            // shown.
            state.update { currentState ->
                currentState.copy(
                    showFullScreenLoader = false,
                    showPullToRefreshLoader = false,
                    nonfatalErrorMessageResId = R.string.survey_error_load
                )
            }
        }
    }

}
