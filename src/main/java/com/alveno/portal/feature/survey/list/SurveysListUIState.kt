/*
 * Immutable screen state that is replaced through copy. The navigation target and error id stay
 * set until clearNavigation or clearError sets them back to null.
 */
package com.alveno.portal.feature.survey.list

import app.survey.model.SurveyUIModel

data class SurveysListUIState(
    val showFullScreenLoader: Boolean = false,
    val showPullToRefreshLoader: Boolean = false,
    val surveys: List<SurveyUIModel> = emptyList(),
    val navigateToSurvey : String? = null,
    val nonfatalErrorMessageResId: Int? = null
)
