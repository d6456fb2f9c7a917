package com.alveno.portal.feature.survey.ui.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun SurveysListViewModel.pullToRefreshList() {
  viewModelScope.launch {
    // The indicator is turned off only after loading returns, so it stays visible for at least the
    // one second delay.
    state.update { it.copy(showPullToRefreshLoader = true) }

    // Wait a second before reloading, with the refresh indicator shown.
    delay(1000)

    loadSurveys()
    state.update { it.copy(showPullToRefreshLoader = false) }
  }
}
