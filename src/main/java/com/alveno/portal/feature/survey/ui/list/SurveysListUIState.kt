/*
 * Immutable screen state; navigateToSurvey and nonfatalErrorMessageResId are one-shot values,
 * cleared to null once handled.
 */
package com.alveno.portal.feature.survey.ui.list

import model.Survey

 data class SurveysListUIState(
  val showFullScreenLoader: Boolean,
  val showPullToRefreshLoader: Boolean,
  val surveys: List<Survey>,
  val navigateToSurvey: String?,
  val nonfatalErrorMessageResId: Int?
)
