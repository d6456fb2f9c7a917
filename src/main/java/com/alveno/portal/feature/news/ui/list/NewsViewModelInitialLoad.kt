/*
 * Builds the news screen state from the categories and the saved navigation data, then loads the
 * first page of the first category and sends an analytics label.
 */
package com.alveno.portal.feature.news.ui.list

import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData
import kotlinx.coroutines.flow.update

internal suspend fun NewsViewModel.loadInitialNews() {
    val navData = savedStateHandle.get<NewsDetailsNavData>("news_details_nav_data")
    // isLoading is true only when details nav data was saved. categories must not be empty,
    // because index 0 is read here and below.
    mutableState.update { state ->
        state.copy(
            isLoading = navData != null,
            showStreamingCard = !isUserAuthorized.isUserAuthorised(),
            tabs = categories,
            showTabs = categories.size > 1,
            currentTab = categories[0],
            newsByCategories = categories.associateWithTo(LinkedHashMap()) { category ->
                getNewsUseCase(category.dataCategories)
            }.toMap(),
            navigateToNews = navData,
        )
    }
    loadNextPage(categories[0])
    analyticsMessage(if (categories[0] == categories[0]) "Company news" else "Enterprises news")
}
