/*
 * Builds the details screen's first state by marking it loading, resolving the news id from saved
 * navigation data, mapping the item's non-null emissions to UI models, and then logging screen and
 * event analytics.
 */
package com.alveno.portal.feature.news.ui.details

import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData
import news.NewsDetailsUIModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

internal suspend fun NewsDetailsViewModel.loadInitialState() {
  mutableUiState.update { currentState -> currentState.copy(isLoading = true) }
  val newsDetailsNavData: NewsDetailsNavData? = savedStateHandle.get("news_details_nav_data")
  // Falls back to a plain newsId entry, and checkNotNull throws if neither entry is present.
  val newsId: Int = newsDetailsNavData?.newsId ?:
      checkNotNull(savedStateHandle.get<Int>("newsId"))
  val loadNewsItemFlow = loadNewsItem.loadItem(id = newsId)
  val newsFlow: Flow<NewsDetailsUIModel?>? = loadNewsItemFlow?.let { items ->
      flow { items.filterNotNull().collect(NewsDetailsMapper(this, this@loadInitialState)) } }
  // Horizontal scrolling is enabled only when there is no item flow to show.
  mutableUiState.update { currentState ->
    currentState.copy(
        isLoading = false,  initNewsDetails = newsFlow, isHorizontalScrollEnabled = newsFlow == null)
  }
  appLogger.logScreen(screenName = "news_view_%d".format(newsId))
  appLogger.logEvent(eventName = "news_details_view", params = mapOf("id" to newsId))
}
