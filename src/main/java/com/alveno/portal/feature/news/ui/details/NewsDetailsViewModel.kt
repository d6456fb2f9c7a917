package com.alveno.portal.feature.news.ui.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.AppLogger
import com.alveno.portal.feature.news.domain.usecase.LoadNews
import com.alveno.portal.feature.news.domain.usecase.LoadNewsItem
import locale.GetCurrentLocaleUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NewsDetailsViewModel(
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val savedStateHandle: SavedStateHandle,
    loadNews: LoadNews,
    private val loadNewsItem: LoadNewsItem,
    private val appLogger: AppLogger,
) : ViewModel() {

    /**
     * Read by loadNextPage without being set first; lateinit throws if a page is fetched before
     * category is assigned.
     */
    private lateinit var category: String
    private var offset: Int = 0
    private val mutableUiState = MutableStateFlow(NewsDetailsUIState())
    val uiState = mutableUiState.asStateFlow()
    private var hasMorePages: Boolean = true

    init {
        viewModelScope.launch { initialLoad() }
    }

    /**
     * Shows the spinner and clears any earlier error before the item request starts.
     */
    private suspend fun initialLoad() {
        mutableUiState.update { it.copy(isLoading = true, error = null) }

        val newsId: Int = savedStateHandle.requireArg(NewsDetailsScreen.NEWS_ID)
        val newsItemResult = loadNewsItem.loadItem(newsId)
        // Returning inside onFailure leaves initialLoad, so the onSuccess branch never runs after
        // a failure.
        newsItemResult.onFailure { ex ->
            return mutableUiState.update {
                it.copy(
                    error = ErrorDescription.UnknownError(ex.message),
                    isLoading = false
                )
            }
        }.onSuccess { newsItem ->
            mutableUiState.update {
                it.copy(
                    newsItem = newsItem,
                    isLoading = false
                )
            }
        }
    }

    // Fetches the next page of the current category and advances the paging cursor.
    private suspend fun loadNextPage() {
        val page = loadNewsItem.loadPage(category = category, offset = offset)
        // Moves the cursor by the number of items received, so an empty page leaves offset
        // unchanged; with offset 20 and 10 items, the next page starts at 20 + 10 = 30.
        offset += page.count
        hasMorePages = page.hasMore
    }
}
