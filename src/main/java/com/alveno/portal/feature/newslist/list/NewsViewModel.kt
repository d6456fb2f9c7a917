/*
 * Drives the news list screen. It picks the category tabs from the locale and sign-in state,
 * publishes a NewsUIState through uiStateFlow, and pages news separately for each category. Each
 * category keeps its own CategoryLoadingData counters, which loadNextPage advances and which the
 * public paging, refresh and tab methods all go through. News items reach the screen through the
 * flows built from getNews, while loadNews results only update the counters.
 */
package com.alveno.portal.feature.newslist.list

import app.analytics2.TrackerApi
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.data.core.auth.AuthService
import com.alveno.portal.domain.model.news.NewsDetailsNavData
import com.alveno.portal.domain.utils.locale.AppLocale
import com.alveno.portal.feature.newslist.model.NewsCategoryUIModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.locale.GetCurrentLocaleUseCase
import app.news.domain.FetchNewsUseCase
import app.news.domain.GetNewsByCategoriesUseCase
import app.news.domain.UpdateNewsUseCase

class NewsViewModel(
    private val authService: AuthService,
    getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val analyticsManager: TrackerApi,
    savedStateHandle: SavedStateHandle,
    private val loadNews: FetchNewsUseCase,
    private val getNews: GetNewsByCategoriesUseCase,
    private val loadNewsImage: UpdateNewsUseCase,
) : ViewModel() {

    /**
     * The single mutable state. Every change goes through update, so coroutines running at the
     * same time each copy the latest value.
     */
    private val uiState = MutableStateFlow(NewsUIState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Evaluated once at construction, so a later sign-in or locale change does not alter the tabs
     * of this instance. Ukrainian signed-in users get two tabs, Ukrainian guests get one public
     * tab, and every other locale gets one English tab.
     */
    private val availableCategories =
        when (getCurrentLocaleUseCase()) {
            AppLocale.UA ->
                when (authService.isSignedIn()) {
                    true ->
                        listOf(
                            NewsCategoryUIModel.ALL_UA,
                            NewsCategoryUIModel.ENTERPRISE_UA,
                        )

                    false -> listOf(NewsCategoryUIModel.ALL_PUBLIC_UA)
                }

            else -> listOf(NewsCategoryUIModel.ALL_EN)
        }

    /**
     * Keyed by exactly the entries of availableCategories, so a lookup for any other category
     * fails in getCategoryLoadingData.
     */
    private lateinit var categoriesLoadingData: Map<NewsCategoryUIModel, CategoryLoadingData>

    init {
        // Must run before any loadNextPage call, since the map is lateinit and every paging path
        // reads it.
        initCategoriesLoadingData()

        viewModelScope.launch {
            // When the screen was opened with news details navigation data, loading is shown and
            // the data is passed on as a pending navigation.
            val navData: NewsDetailsNavData? = savedStateHandle["news_details_nav_data"]
            uiState.update { state ->
                state.copy(
                    isLoading = navData != null,
                    showStreamingCard = !authService.isSignedIn(),
                    tabs = availableCategories,
                    showTabs = availableCategories.size > 1,
                    currentTab = firstNewsCategory(availableCategories),
                    newsByCategories = buildCategoryNewsFlows(),
                    navigateToNews = navData,
                )
            }
            // Only the first tab is loaded at start; other tabs load when first selected in
            // setCurrentTab.
            loadNextPage(firstNewsCategory(availableCategories))
            logCategorySelected(firstNewsCategory(availableCategories))
        }
    }

    private fun initCategoriesLoadingData() {
        categoriesLoadingData = availableCategories.associateWith { CategoryLoadingData() }.toMap()
    }

    /**
     * Throws IllegalStateException for a category that is not among availableCategories.
     */
    private fun getCategoryLoadingData(category: NewsCategoryUIModel): CategoryLoadingData =
        checkNotNull(categoriesLoadingData[category]) {
            "There is no loading data for category $category"
        }

    private fun buildCategoryNewsFlows() =
        availableCategories.associateWith {
            getNews(it.dataCategories)
        }.toMap()

    private suspend fun loadNextPage(category: NewsCategoryUIModel) {
        val categoryLoadingData = getCategoryLoadingData(category)
        // The page number is raised before the request, so a fresh counter of 0 asks for page 1.
        categoryLoadingData.currentPage++
        loadNews(
            pageNumber = categoryLoadingData.currentPage,
            categories = category.dataCategories,
        ).also {
            getCategoryLoadingData(category).apply {
                // Counts accumulate across pages; for example, two pages of 10 give a newsListSize
                // of 20.
                newsListSize += it.newsCount
                hasNextPage = it.hasNextPage
            }
        }
    }

    private fun logCategorySelected(newCategory: NewsCategoryUIModel) {
        val category =
            when (newCategory) {
                // The first tab is reported as company news and any other tab as enterprise news.
                firstNewsCategory(availableCategories) -> "Company news"
                else -> "Enterprises news"
            }
        analyticsManager.trackError(category)
    }

    fun loadImage(
        newsId: Int,
        imageLink: String,
    ) = viewModelScope.launch {
        loadNewsImage(
            newsId = newsId,
            imageLink = imageLink,
        )
    }

    fun loadNextPageIfNeeded(
        index: Int,
        category: NewsCategoryUIModel,
    ) {
        val categoryLoadingData = getCategoryLoadingData(category)

        // Avoid loading new data if a prev one is loading
        if (categoryLoadingData.isLoadingNextPage) return

        // hasNextPage starts false and becomes true only from a loadNews result or a refresh.
        if (!categoryLoadingData.hasNextPage) return

        viewModelScope.launch {
            categoryLoadingData.isLoadingNextPage = true
            // This screen-level flag is shared by all tabs, while the per-category flag guards
            // against duplicate requests.
            uiState.update { it.copy(isLoadingNextPage = true) }

            loadNextPage(category)

            categoryLoadingData.isLoadingNextPage = false
            uiState.update { it.copy(isLoadingNextPage = false) }
        }
    }

    fun resetState() {
        // Clears the pending navigation so the stored value no longer triggers it.
        uiState.update { state -> state.copy(navigateToNews = null) }
    }

    fun onRefresh(category: NewsCategoryUIModel) =
        viewModelScope.launch {
            uiState.update { state ->
                state.copy(
                    showPullToRefreshLoader = true,
                )
            }

            // Keeps the pull-to-refresh loader visible for at least one second before reloading.
            delay(1000)

            getCategoryLoadingData(category).apply {
                // Restarting at 0 makes loadNextPage request page 1 again.
                currentPage = 0
                newsListSize = 0
                hasNextPage = true
            }

            loadNextPage(category)

            uiState.update { state ->
                state.copy(
                    showPullToRefreshLoader = false,
                )
            }
        }

    fun setCurrentTab(category: NewsCategoryUIModel) {
        categoriesLoadingData[category]?.let { data ->
            if (data.currentPage == 0) {
                viewModelScope.launch {
                    loadNextPage(category)
                }
            }
        }
        uiState.update { it.copy(currentTab = category) }
        logCategorySelected(category)
    }
}
