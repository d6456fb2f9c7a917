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
import localization.GetCurrentLocaleUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger

@Suppress("StaticFieldLeak")
class NewsViewModel(
    private val savedStateHandle: SavedStateHandle,
    getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val loadNews: LoadNews,
    private val getNews: GetNews,
    private val loadNewsImage: LoadNewsImage,
    private val appLogger: AppLogger,
    private val isUserAuthorized: IsUserAuthorisedUseCase
) : ViewModel() {

    //  State --------------------------------------------------------------------------------------

    private val _state = MutableStateFlow(
        NewsUIState(
            isLoading = false,
            showPullToRefreshLoader = false,
            isLoadingNextPage = false,
            showStreamingCard = false,
            tabs = listOf(),
            showTabs = false,
            currentTab = NewsCategoryUIModel.ALL_UA,
            newsByCategories = mapOf(),
            navigateToNews = null
        )
    )
    /**
     * This is a read-only view of the state. Only this view model changes it, through
     * _state.update.
     */
    val state = _state.asStateFlow()

    //  News data ----------------------------------------------------------------------------------

    private val categories: List<NewsCategoryUIModel> =
        if (getCurrentLocaleUseCase.execute() == AppLocale.UA) {
            // Signed-in UA users get the all and enterprise tabs. Signed-out UA users get only the
            // public tab.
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

    /**
     * This init runs before categoriesLoadingData is built, because property initializers and init
     * blocks run in the order they are declared.
     */
    init {
        appLogger.logEvent("news_list_view")
    }

    /**
     * Every category gets loading data up front, so getLoadingData throws only for a category
     * outside this list. Pages start at 0, so the first request asks for page 1.
     */
    private val categoriesLoadingData: Map<NewsCategoryUIModel, CategoryLoadingData> =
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
        // This must be declared after categoriesLoadingData. Otherwise loadNextPage would read a
        // map that has not been initialized yet.
        viewModelScope.launch {
            val tab =
                withContext(Dispatchers.Main) {
                    // This relies on categories never being empty, which holds because every
                    // branch above builds a non-empty list. first() would throw on an empty list.
                    val currentCategory = categories.first()
                    _state.update { state ->
                        state.copy(
                            isLoading = true,
                            tabs = categories,
                            showTabs = categories.size > 1,
                            currentTab = currentCategory
                        )
                    }
                    currentCategory
                }
            // The page loads outside the Main dispatcher blocks. If it throws, isLoading stays
            // true, because nothing catches the error here.
            loadNextPage(tab)
            withContext(Dispatchers.Main) {
                _state.update { state -> state.copy(isLoading = false) }
            }
        }
    }

    private suspend fun loadNextPage(category: NewsCategoryUIModel) {
        val loadingData = getLoadingData(category)

        // The page counter goes up before the request is made. If the request fails, that page
        // number is already used, so the next call skips it.
        val nextPageNumber = ++loadingData.currentPage
        val categoryID = category.dataCategories

        val pageDto = loadNews.loadNews(nextPageNumber, categoryID)
        // The counts add up across pages. For example, pages of 10 and then 7 items leave
        // newsListSize at 17.
        getLoadingData(category).apply {
            newsListSize += pageDto.newsCount
            hasNextPage = pageDto.hasNextPage
        }
    }

    /**
     * Throws IllegalStateException when the category has no entry in categoriesLoadingData.
     */
    private fun getLoadingData(category: NewsCategoryUIModel): CategoryLoadingData {
        return categoriesLoadingData[category] ?: throw IllegalStateException(
            "There is no loading data for category $category"
        )
    }
}
