/*
 * Holds the search screen state and rebuilds the task search whenever the keyword changes or a
 * refresh is requested. The screen writes into mutableUiState, and a coroutine started in init
 * watches it. On each accepted change it wraps the use case in a new cold tasks flow, then stores
 * that flow while clearing the loader.
 */
package com.alveno.portal.feature.itservice.ui.tasks.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import app.itservice.model.Task
import com.alveno.portal.feature.itservice.domain.usecase.SearchTasksUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.analytics.AppLogger

class SearchTaskViewModel constructor(searchTasksList: SearchTasksUseCase, appLogger: AppLogger) : ViewModel() {

   @JvmField
   val searchTasksList: SearchTasksUseCase = searchTasksList

   @JvmField
   val mutableUiState: MutableStateFlow<SearchTaskUIState> = MutableStateFlow(SearchTaskUIState(false, "", emptyFlow()))

    @JvmField
    var lastSearchTime: Long = 0

   @JvmField
   val uiState: StateFlow<SearchTaskUIState> = mutableUiState.asStateFlow()

   init {
      appLogger.logEvent("itservice_search_address")
      // A new state is skipped only if its keyword is unchanged and it asks for no refresh.
      // Example: refreshing "abc" sets the flag and passes. The collector's own follow-up write,
      // keyword "abc" with the flag false, is then dropped, so the collector does not loop on
      // itself.
      viewModelScope.launch {
         // A new search runs when the keyword changes or a refresh is requested
         mutableUiState
            .distinctUntilChanged { old, new -> old.keyword == new.keyword && !new.showPullToRefreshLoader }
            .collect { state ->
               lastSearchTime = System.currentTimeMillis()
               val tasks = flow<PagingData<Task>> {
                  searchTasksList(state.keyword).collect(SearchTaskMapCollector(this))
               }
               mutableUiState.update { it.copy(showPullToRefreshLoader = false, tasks = tasks) }
            }
      }
   }
}
