/*
 * Holds what the home screen survey widget shows and where it navigates.
 */
package com.alveno.portal.feature.home.survey

internal data class SurveyWidgetUIState(
    val showWidget: Boolean = false,
    val title: String = "",
    val dueDate: String = "",
    val navigateToSurvey: String? = null
)
