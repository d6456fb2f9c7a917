/*
 * Backs the news details screen by holding its UI state in a state flow that the screen reads
 * through uiState. Loading starts on construction, and user events are passed to handler functions
 * looked up by each public method. The one-shot navigation fields in the state are cleared by the
 * matching onNavigatedTo method after the screen has acted on them. Paging state (pageNumber,
 * loadedCount, hasMorePages) is advanced only by loadNextPage.
 */
package com.alveno.portal.feature.news.ui.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AppLogger
import com.alveno.portal.feature.news.domain.usecase.LoadNews
import com.alveno.portal.feature.news.domain.usecase.LoadNewsItem
import locale.GetCurrentLocaleUseCase
import android.net.Uri
import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData
import news.NewsDetailsUIModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NewsDetailsViewModel(
    internal val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    internal val savedStateHandle: SavedStateHandle,
    private val loadNews: LoadNews,
    internal val loadNewsItem: LoadNewsItem,
    internal val appLogger: AppLogger,
) : ViewModel() {

    /**
     * Holds the last page fetched, so starting at 0 means the first loadNextPage call requests
     * page 1.
     */
    private var pageNumber: Int = 0
    internal var loadedCount: Int = 0
    /**
     * Starts with nothing loaded, index 0 and no pending navigation, until loadInitialState fills
     * it in.
     */
    internal val mutableUiState = MutableStateFlow(
        NewsDetailsUIState(
            isLoading = false,
            isHorizontalScrollEnabled = false,
            initNewsDetails = null,
            allNews = null,
            initNewsIndex = 0,
            navigateBack = false,
            navigateToNewsDetails = null,
            navigateToUrl = null,
        )
    )
    val uiState = mutableUiState.asStateFlow()
    /**
     * Starts true so paging is allowed before any page has reported hasNextPage.
     */
    internal var hasMorePages: Boolean = true

    init {
        // Runs once per ViewModel instance, so a configuration change that keeps the ViewModel
        // does not reload.
        viewModelScope.launch { loadInitialState() }
    }

    fun onNewsShown(news: NewsDetailsUIModel?) {
        news?.let { newsItemLoadHandler()(it.id) }
    }

    fun onLoadNextPage(loadedItemCount: Int) = currentItemHandler()(loadedItemCount)

    fun onLinkClick(link: String) = urlOpenHandler()(Uri.parse(link))

    /**
     * Resets the one-shot request so the screen does not navigate to the same details again when
     * it next collects the state.
     */
    fun onNavigatedToNewsDetails() = mutableUiState.update { it.copy(navigateToNewsDetails = null) }

    fun onNavigatedToUrl() = mutableUiState.update { it.copy(navigateToUrl = null) }

    // Fetches the next page of the opened news' category and advances the paging cursor.
    internal suspend fun loadNextPage() {
        // Without navigation data holding a category there is nothing to page through, so the
        // cursor and counters stay as they are.
        val category = savedStateHandle.get<NewsDetailsNavData>("news_details_nav_data")?.category ?: return
        val page = loadNews.loadNews(pageNumber + 1, listOf(category))
        // The cursor is advanced only after loadNews returns, so a call that throws leaves
        // pageNumber unchanged and the same page is requested next time.
        pageNumber++
        // Moves the cursor by the number of items received, so an empty page leaves it unchanged.
        loadedCount += page.newsCount
        hasMorePages = page.hasNextPage
    }
}
