/*
 * Loads the one survey offered in the widget, once per view model instance, and publishes its name
 * and short due date. It keeps the survey's id in surveyId for the widget's click handler.
 */
package com.alveno.portal.feature.survey.ui.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locale.GetCurrentLocaleUseCase
import app.analytics.AppLogger
import mapper.toSurveyUIModel
import app.survey.di.GetWidgetUseCase

@HiltViewModel
class SurveyWidgetViewModel @Inject constructor(
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val getWidgetSurvey: GetWidgetUseCase,
    private val appLogger: AppLogger,
) : ViewModel() {

    /**
     * Stays null until a survey has loaded, so clicks made before that do not navigate.
     */
    var surveyId: String? = null;
    val state = MutableStateFlow(
        SurveyWidgetUIState(
            showWidget = false,
            title = "",
            dueDate = "",
            navigateToSurvey = null
        )
    )

        val uiState = state.asStateFlow()

    /**
     * The load runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    init {
        appLogger.logEvent("survey_widget_view")

        viewModelScope.launch {
            try {
                val survey = getWidgetSurvey()

                // When no survey is returned, showWidget stays false and the widget draws nothing.
                if (survey != null) {
                    val uiSurvey = survey.toSurveyUIModel(getCurrentLocaleUseCase())
                    surveyId = uiSurvey.id

                    state.update { currentState ->
                        currentState.copy(
                            showWidget = true,
                            title = uiSurvey.name,
                            dueDate = uiSurvey.dueDateShort,
                        )
                    }
                }

            } catch (ex: Throwable) {
                // On failure the error is only logged and the widget stays hidden.
                appLogger.logError("survey_error", "no message", ex)
            }
        }
    }
}
