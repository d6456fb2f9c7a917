/*
 * Routes an untyped two-argument callback to NewsViewModel loads, with the kind fixed at
 * construction choosing the branch; each load is launched in viewModelScope, so it ends with the
 * view model.
 */
package com.alveno.portal.feature.news.ui.list

import androidx.lifecycle.viewModelScope
import com.alveno.portal.feature.news.ui.list.model.NewsCategoryUIModel
import kotlinx.coroutines.launch

// kind 0 loads an image for a news item, any other kind loads the next page of a category
class NewsLoadCallback(
    private val viewModel: NewsViewModel,
    private val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val tag = p1 as Int
                val url = p2 as String
                viewModel.viewModelScope.launch {
                    viewModel.loadImageBody(tag, url)
                }
            }
            else -> {
                // This branch ignores the first argument.
                val category = p2 as NewsCategoryUIModel
                val loadInfo = viewModel.getLoadingData(category)

                // Returns before launching if a page load is already running or no page remains,
                // so repeated calls start no duplicate loads.
                if (loadInfo.isLoadingNextPage || !loadInfo.hasNextPage) return Unit

                viewModel.viewModelScope.launch {
                    viewModel.loadNextPageIfNeeded(loadInfo, category)
                }
            }
        }
        return Unit
    }
}
