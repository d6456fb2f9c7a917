/*
 * Drives a news detail screen through one StateFlow of NewsDetailsUIState. On creation it resolves
 * a news id from saved state and loads that item as a flow mapped to UI models. It then publishes
 * that flow, or a back-navigation flag if there is none. Paging state in pageNumber, totalLoaded
 * and canLoadMore is advanced only by loadNextPage. handleDeepLink writes navigation events into
 * the state, and the clear methods reset them.
 */
package com.alveno.portal.feature.newsdetails

import app.analytics2.TrackerApi
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.domain.model.news.NewsCategoryEnum
import com.alveno.portal.domain.model.news.NewsDetailsNavData
import app.news.domain.FetchNewsUseCase
import app.news.domain.GetNewsDetailUseCase
import extensions.getRequiredArgument
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.locale.GetCurrentLocaleUseCase
import news.toNewsDetails

class NewsDetailsViewModel(
    private val analyticsManager: TrackerApi,
    getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    savedStateHandle: SavedStateHandle,
    private val loadNews: FetchNewsUseCase,
    private val loadNewsItem: GetNewsDetailUseCase,
) : ViewModel() {

    /**
     * Pages start at 1 because loadNextPage increments this before each fetch.
     */
    private var pageNumber: Int = 0
    /**
     * Running count of items across all fetched pages, compared against topicIndex; pages of 10
     * and 7 give 17.
     */
    private var totalLoaded: Int = 0
    private var canLoadMore: Boolean = true
    /**
     * The opened news' category from its nav data; null when the screen was opened by newsId
     * alone, and then loadNextPage loads nothing.
     */
    private var category: NewsCategoryEnum? = null

    private val mutableUiState = MutableStateFlow(NewsDetailsUIState())
    val uiState = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            mutableUiState.update { it.copy(isLoading = true) }

            // Typed nav data takes precedence; when it is absent, the id comes from the required
            // newsId argument.
            val navData = savedStateHandle.get<NewsDetailsNavData>("news_details_nav_data")
            category = navData?.category
            val threadId = navData?.newsId ?: savedStateHandle.getRequiredArgument("newsId")

            // A null result means there is no detail flow; otherwise each emission is converted
            // with the locale read at that emission.
            val allNews = loadNewsItem.getNewsDetail(threadId)?.map {
                it.toNewsDetails(getCurrentLocaleUseCase())
            }

            // A null flow sets navigateBack instead of leaving an empty detail view.
            mutableUiState.update {
                it.copy(
                    isLoading = false,
                    isHorizontalScrollEnabled = false,
                    initNewsDetails = allNews,
                    navigateBack = allNews == null,
                )
            }
            analyticsManager.trackError("news_view_%d".format(threadId))
        }
    }

    fun loadNewsItem(newsId: Int) = viewModelScope.launch {
        loadNewsItem.getNewsDetail(newsId)
    }

    fun loadNextPageIfNeeded(topicIndex: Int) {
        // Returns early when no more pages exist or topicIndex is inside the loaded range;
        // totalLoaded 20 with index 5 skips loading.
        if (!canLoadMore || topicIndex < totalLoaded) {
            return
        }

        viewModelScope.launch {
            // Checked inside the coroutine, so a second call sees the flag already set by a load
            // that is still running.
            if (uiState.value.isLoading) {
                // Is already loading
                return@launch
            }

            mutableUiState.update { it.copy(isLoading = true) }
            loadNextPage()
            mutableUiState.update { it.copy(isLoading = false) }
        }
    }

    private suspend fun loadNextPage() {
        val category = category ?: return
        val currentPage = ++pageNumber
        val result = loadNews.fetchNews(
            page = currentPage,
            categories = listOf(category)
        )
        totalLoaded += result.count
        canLoadMore = result.hasMore
    }

    /**
     * Resets the one-shot event so it is not acted on twice.
     */
    fun clearNavigateToNewsDetails() {
        mutableUiState.update { it.copy(navigateToNewsDetails = null) }
    }

    fun clearNavigateToUrl() {
        mutableUiState.update { it.copy(navigateToUrl = null) }
    }

    fun handleDeepLink(url: Uri) {
        // Only the portal host, the NewsItem.aspx path and a numeric itemid match; itemid=42 gives
        // navigateToNewsDetails 42, and anything else becomes navigateToUrl.
        val itemId = url.getQueryParameter("itemid")?.toIntOrNull()
        val isDeepLinkToNewsDetails = url.getHost() == "portal.example"
                && url.getPath() == "/news/Pages/NewsItem.aspx"
                && itemId != null
        if (isDeepLinkToNewsDetails) {
            mutableUiState.update { it.copy(navigateToNewsDetails = itemId) }
        } else {
            mutableUiState.update { it.copy(navigateToUrl = url) }
        }
    }
}
