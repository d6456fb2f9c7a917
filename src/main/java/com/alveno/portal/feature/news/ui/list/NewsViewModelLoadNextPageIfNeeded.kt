/*
 * Marks a next-page load as running, both on the category's loading data and in the screen state,
 * for the length of one loadNextPage call.
 */
package com.alveno.portal.feature.news.ui.list

import com.alveno.portal.feature.news.ui.list.model.NewsCategoryUIModel
import kotlinx.coroutines.flow.update

internal suspend fun NewsViewModel.loadNextPageIfNeeded(
    categoryLoadingData: CategoryLoadingData,
    category: NewsCategoryUIModel,
) {
    categoryLoadingData.isLoadingNextPage = true
    mutableState.update { it.copy(isLoadingNextPage = true) }
    loadNextPage(category)
    categoryLoadingData.isLoadingNextPage = false
    mutableState.update { it.copy(isLoadingNextPage = false) }
}
