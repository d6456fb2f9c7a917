/*
 * Immutable screen state: loading flag, display mode, the flows feeding each mode, and pending
 * navigation requests the screen consumes.
 */
package com.alveno.portal.feature.news.ui.details

import android.net.Uri
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import news.NewsDetailsUIModel

data class NewsDetailsUIState(
    val isLoading: Boolean,
    val isHorizontalScrollEnabled: Boolean,
    val initNewsDetails: Flow<NewsDetailsUIModel?>?,
    val allNews: Flow<PagingData<NewsDetailsUIModel>>?,
    val initNewsIndex: Int,
    val navigateBack: Boolean,
    val navigateToNewsDetails: Int?,
    val navigateToUrl: Uri?,
)
