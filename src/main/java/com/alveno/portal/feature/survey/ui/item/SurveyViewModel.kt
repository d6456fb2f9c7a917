/*
 * Loads one survey on creation and publishes the result as a read-only StateFlow of SurveyUIState.
 * The id comes from the saved-state key "surveyId", and without it the coroutine stops so the
 * initial idle state stays. Otherwise the state is set to loading, and the survey is fetched and
 * mapped with the current locale. On success the name, a language-tagged link and the stored full
 * name are published; a null result or any thrown error gives the not-available screen. The
 * surveyId property is set only on success, and onSubmit sends that value.
 */
package com.alveno.portal.feature.survey.ui.item

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.survey.di.SaveSurveySubmittedUseCase
import app.survey.di.GetSurveyUseCase
import app.analytics.AppLogger
import locale.GetCurrentLocaleUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapper.toSurveyUIModel
import com.alveno.portal.R
import app.preferences.UserPreferences
import security.prefs.EncryptedPreferenceStore

class SurveyViewModel(
    val savedStateHandle: SavedStateHandle,
    val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    val userPreferences: UserPreferences,
    val getSurvey: GetSurveyUseCase,
    val saveSurveySubmitted: SaveSurveySubmittedUseCase,
    appLogger: AppLogger,
) : ViewModel() {

    var surveyId: String? = null

    /**
     * The start values are not loading, with an empty link and name and no title, so the UI has
     * something to show before the coroutine runs.
     */
    private val uiState = MutableStateFlow(
        SurveyUIState(
            isLoading = false,
            titleStr = null,
            link = Uri.EMPTY,
            userFullName = "",
            titleResId = null,
            showNotAvailableScreen = false,
        )
    )
    val uiStateFlow = uiState.asStateFlow()

    init {
        appLogger.logEvent("survey_view")
        viewModelScope.launch {
            val surveyId = savedStateHandle.get<String>("surveyId") ?: return@launch

            uiState.update { it.copy(isLoading = true) }

            try {
                // A null result shows the not-available screen, the same as a failure does.
                getSurvey.invoke(surveyId)?.let { surveyModel ->
                    val uiModel = surveyModel.toSurveyUIModel(getCurrentLocaleUseCase())
                    // This is set before the state is published, so onSubmit already sees the id
                    // once the UI shows the survey.
                    this@SurveyViewModel.surveyId = surveyId

                    uiState.update {
                        // The survey page is opened in the current app language
                        val link = getCurrentLocaleUseCase()
                            .let { locale -> uiModel.link.buildUpon().appendQueryParameter("lang", locale.osCode).build() }

                        it.copy(
                            isLoading = false,
                            titleStr = uiModel.name,
                            link = link,
                            userFullName = (userPreferences as EncryptedPreferenceStore).getString("user_full_name_ua") ?: "",
                        )
                    }
                } ?: uiState.update {
                    it.copy(
                        isLoading = false,
                        titleResId = R.string.title_survey_not_available,
                        showNotAvailableScreen = true,
                    )
                }
            } catch (e: Throwable) {
                uiState.update {
                    it.copy(
                        isLoading = false,
                        titleResId = R.string.title_survey_not_available,
                        showNotAvailableScreen = true,
                    )
                }
            }
        }
    }

}
