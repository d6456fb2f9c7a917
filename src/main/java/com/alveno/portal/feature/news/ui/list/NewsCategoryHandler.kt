/*
 * Runs one of three callbacks, chosen by variant, each taking one untyped argument that its branch
 * casts to the type it expects. Variants 0 and 1 work on a NewsViewModel held in target: 0
 * switches the selected tab and 1 reloads a category from its first page. Any other variant passes
 * a LiveEventUIModel on to target, which must then be a function taking that type.
 */
package com.alveno.portal.feature.news.ui.list

import androidx.lifecycle.viewModelScope
import com.alveno.portal.feature.news.ui.list.model.NewsCategoryUIModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.liveevent.LiveEventUIModel

@Suppress("UNCHECKED_CAST")
internal class NewsCategoryHandler(val target: Any?, val variant: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                p1 as NewsCategoryUIModel
                val viewModel = target as NewsViewModel
                val loadingData = viewModel.categoriesLoadingData[p1]
                // The first page of a tab is loaded only when the tab is opened for the first time
                if (loadingData != null && loadingData.currentPage == 0) {
                    // The load is launched in viewModelScope, so the tab switch below does not
                    // wait for the page to arrive.
                    viewModel.viewModelScope.launch { viewModel.loadNextPage(p1) }
                }
                viewModel.mutableState.update { it.copy(currentTab = p1) }
                viewModel.analyticsMessage(if (p1 == viewModel.categories[0]) "Company news" else "Enterprises news")
            }

            1 -> {
                p1 as NewsCategoryUIModel
                val viewModel = target as NewsViewModel
                viewModel.viewModelScope.launch {
                    viewModel.mutableState.update { it.copy(showPullToRefreshLoader = true) }
                    // The refresh loader stays visible for at least this one second before the
                    // reload begins.
                    delay(1000L)
                    val loadingData = viewModel.getCategoryLoadingData(p1)
                    loadingData.currentPage = 0
                    loadingData.hasNextPage = true
                    viewModel.loadNextPage(p1)
                    viewModel.mutableState.update { it.copy(showPullToRefreshLoader = false) }
                }
            }

            else -> {
                p1 as LiveEventUIModel
                (target as (LiveEventUIModel) -> Unit)(p1)
            }
        }
    }
}
