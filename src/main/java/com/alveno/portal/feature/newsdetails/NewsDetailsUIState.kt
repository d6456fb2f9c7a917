/*
 * Immutable snapshot that the view model publishes; each change is a copy, and the nullable
 * navigate fields act as one-shot events that are cleared back to null.
 */
package com.alveno.portal.feature.newsdetails

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import news.NewsDetailsUIModel

data class NewsDetailsUIState(
    val isLoading: Boolean = false,
    val isHorizontalScrollEnabled: Boolean = false,
    val initNewsDetails: Flow<NewsDetailsUIModel>? = null,
    val allNews: Flow<NewsDetailsUIModel>? = null,
    val initNewsIndex: Int = 0,
    val navigateBack: Boolean = false,
    val navigateToNewsDetails: Int? = null,
    val navigateToUrl: Uri? = null,
)
