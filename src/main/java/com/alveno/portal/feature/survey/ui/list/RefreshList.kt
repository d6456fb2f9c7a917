/*
 * Runs loadSurveys in the view model scope, setting showFullScreenLoader true before the call and
 * false after it.
 */
package com.alveno.portal.feature.survey.ui.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun SurveysListViewModel.refreshList() {
  viewModelScope.launch {
    state.update { it.copy(showFullScreenLoader = true) }

    loadSurveys()

    state.update { it.copy(showFullScreenLoader = false) }
  }
}
