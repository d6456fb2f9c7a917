/*
 * Immutable snapshot of the news list screen: loading flags, the tabs and the selected one, a live
 * news flow for each category, and an optional news item waiting to be opened.
 */
package com.alveno.portal.feature.news.ui.list

import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData
import com.alveno.portal.feature.news.ui.list.model.NewsCategoryUIModel
import app.ui.compose.NewsUIModel
import kotlinx.coroutines.flow.Flow

data class NewsUIState(
    val isLoading: Boolean,
    val showPullToRefreshLoader: Boolean,
    val isLoadingNextPage: Boolean,
    val showStreamingCard: Boolean,
    val tabs: List<NewsCategoryUIModel>,
    val showTabs: Boolean,
    val currentTab: NewsCategoryUIModel,
    val newsByCategories: Map<NewsCategoryUIModel, Flow<List<NewsUIModel>>>,
    val navigateToNews: NewsDetailsNavData?
)
