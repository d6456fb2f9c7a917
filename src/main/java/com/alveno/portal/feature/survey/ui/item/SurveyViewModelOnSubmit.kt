/*
 * Records the survey as submitted; surveyId stays null until loading succeeds.
 */
package com.alveno.portal.feature.survey.ui.item

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun SurveyViewModel.onSubmit() {
    viewModelScope.launch {
        saveSurveySubmitted(surveyId)
    }
}
