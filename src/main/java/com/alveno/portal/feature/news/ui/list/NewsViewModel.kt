/*
 * Drives the news list screen: it picks tabs from locale and login state, keeps paging counters
 * for each tab, and publishes one NewsUIState through a StateFlow that only this class writes.
 * Fields and init blocks run in the order they are declared, so the tabs and counters exist before
 * the first load is launched. Tab changes, refreshes, image loads and paging go to
 * NewsCategoryHandler or NewsLoadCallback, together with this view model and a numeric selector. A
 * pending news item is consumed once by navigateToNews.
 */
package com.alveno.portal.feature.news.ui.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.IsUserAuthorisedUseCase
import com.alveno.portal.domain.utils.locale.AppLocale
import com.alveno.portal.feature.news.domain.usecase.GetNews
import com.alveno.portal.feature.news.domain.usecase.LoadNews
import com.alveno.portal.feature.news.domain.usecase.LoadNewsImage
import com.alveno.portal.feature.news.ui.list.model.NewsCategoryUIModel
import locale.GetCurrentLocaleUseCase
import app.ui.compose.NewsUIModel
import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.analytics.AppLogger

@Suppress("StaticFieldLeak")
class NewsViewModel(
    internal val savedStateHandle: SavedStateHandle,
    getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val loadNews: LoadNews,
    private val getNews: GetNews,
    internal val loadNewsImageUseCase: LoadNewsImage,
    private val appLogger: AppLogger,
    internal val isUserAuthorized: IsUserAuthorisedUseCase
) : ViewModel() {

    //  State --------------------------------------------------------------------------------------

    internal val mutableState = MutableStateFlow(
        NewsUIState(
            isLoading = false,
            showPullToRefreshLoader = false,
            isLoadingNextPage = false,
            showStreamingCard = false,
            tabs = listOf(),
            showTabs = false,
            currentTab = NewsCategoryUIModel.ALL_UA,
            newsByCategories = emptyMap(),
            navigateToNews = null
        )
    )
    /**
     * This is a read-only view of the state. Only this view model changes it, through
     * mutableState.update.
     */
    val state = mutableState.asStateFlow()

    //  News data ----------------------------------------------------------------------------------

    internal val categories: List<NewsCategoryUIModel> =
        if (getCurrentLocaleUseCase() == AppLocale.UA) {
            // Only the UA locale checks login: a signed-in user gets the all and enterprise tabs,
            // and a guest gets the public tab; any other locale gets the English tab alone.
            if (isUserAuthorized.isUserAuthorised()) {
                listOf(
                    NewsCategoryUIModel.ALL_UA,
                    NewsCategoryUIModel.ENTERPRISE_UA
                )
            } else {
                listOf(NewsCategoryUIModel.ALL_PUBLIC_UA)
            }
        } else {
            listOf(NewsCategoryUIModel.ALL_EN)
        }

    init {
        appLogger.logEvent("news_list_view")
    }

    /**
     * One mutable counter set per tab, keyed by the same objects as categories, so a tab outside
     * that list has no entry. Page 0 means nothing has been loaded yet, so the first loadNextPage
     * asks for page 1.
     */
    internal val categoriesLoadingData: Map<NewsCategoryUIModel, CategoryLoadingData> =
        categories.associateWith {
            CategoryLoadingData().apply {
                this.currentPage = 0
                this.newsListSize = 0
                this.hasNextPage = false
                this.isLoadingNextPage = false
            }
        }

    //  Init ---------------------------------------------------------------------------------------

    init {
        // Declared after categoriesLoadingData, so the launched coroutine starts only once that
        // map is built; if this block moved above it, any read of the map from the load would find
        // the field still null.
        viewModelScope.launch { loadInitialNews() }
    }

    /**
     * Requests the page after the last one and folds the reply into the counters: after pages of
     * 10 and 7 items, newsListSize is 17 and hasNextPage mirrors the last reply.
     */
    internal suspend fun loadNextPage(category: NewsCategoryUIModel) {
        val loadingData = getLoadingData(category)

        val nextPageNumber = ++loadingData.currentPage
        val categoryID = category.dataCategories

        val pageDto = loadNews.loadNews(nextPageNumber, categoryID)
        getLoadingData(category).apply {
            newsListSize += pageDto.newsCount
            hasNextPage = pageDto.hasNextPage
        }
    }

    /**
     * Throws IllegalStateException for a tab not built at construction, for example ALL_EN while
     * the locale is UA.
     */
    internal fun getLoadingData(category: NewsCategoryUIModel): CategoryLoadingData {
        return categoriesLoadingData[category] ?: throw IllegalStateException(
            "There is no loading data for category $category"
        )
    }

    internal fun getCategoryLoadingData(category: NewsCategoryUIModel) = getLoadingData(category)

    /** The news of a tab, as the list shows them. */
    internal fun getNewsUseCase(categories: List<com.alveno.portal.domain.model.news.NewsCategoryEnum>) =
        getNews(categories).map { news ->
            news.map { NewsUIModel(id = it.id, title = it.title, pictureUrl = it.imageLink, picture = it.picture) }
        }

    internal fun analyticsMessage(message: String) {
        appLogger.logEvent("news_category", mapOf("category" to message))
    }

    /**
     * Each call makes a new NewsCategoryHandler with this view model; setCurrentTab passes
     * selector 0 and refresh passes 1.
     */
    fun setCurrentTab(category: NewsCategoryUIModel) = NewsCategoryHandler(this, 0).invoke(category)

    fun refresh(category: NewsCategoryUIModel) = NewsCategoryHandler(this, 1).invoke(category)

    fun loadNewsImage(category: NewsCategoryUIModel, news: NewsUIModel) {
        // Items without a picture link are skipped; otherwise the id and link go to a new
        // NewsLoadCallback with selector 0.
        val link = news.pictureUrl ?: return
        NewsLoadCallback(this, 0).invoke(news.id, link)
    }

    /**
     * Unlike the suspending overload, this takes the last visible index and hands it with the tab
     * to NewsLoadCallback, selector 1.
     */
    fun loadNextPage(category: NewsCategoryUIModel, lastSeenIndex: Int) {
        NewsLoadCallback(this, 1).invoke(lastSeenIndex, category)
    }

    /** Runs a pending navigation to a news item; with none it clears the pending state. */
    fun navigateToNews(ifSuccess: (NewsDetailsNavData) -> Unit, ifNotDone: () -> Unit) {
        val navData = state.value.navigateToNews
        if (navData == null) return ifNotDone()
        // Cleared before the callback runs, so a second call finds null and takes ifNotDone
        // instead of navigating again.
        setNavigateToNews(null)
        ifSuccess(navData)
    }

    fun resetInitialNews() {
        mutableState.update { it.copy(isLoading = false) }
    }

    fun setNavigateToNews(navData: NewsDetailsNavData?) {
        mutableState.update { it.copy(navigateToNews = navData) }
    }
}
