/*
 * State of the survey widget: visibility, shown texts and pending navigation.
 */
package com.alveno.portal.feature.survey.ui.widget

data class SurveyWidgetUIState(val showWidget: Boolean, val title: String,
                                        val dueDate: String, val navigateToSurvey: String?
)
