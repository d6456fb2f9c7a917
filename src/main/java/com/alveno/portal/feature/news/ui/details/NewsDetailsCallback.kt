package com.alveno.portal.feature.news.ui.details

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal fun NewsDetailsViewModel.urlOpenHandler(): (Uri) -> Unit = { url ->
    if (url.host == "intranet.example" && url.path == "/news/Pages/NewsItem.aspx" && url.getQueryParameter(
            "itemid"
        )?.toIntOrNull() != null
    ) {
        mutableUiState.update { currentState ->
            val queryParam = url.getQueryParameter("itemid")
            currentState.copy(navigateToNewsDetails = queryParam?.toIntOrNull())
        }
    } else {
        // Any other link, including intranet links of another shape or with a non-numeric itemid,
        // is stored as a plain URL to open.
        mutableUiState.update { currentState -> currentState.copy(navigateToUrl = url) }
    }
}

// Stores the lower 32 bits of the packed value as the current item index.
internal fun itemIndexHandler(
    currentItemIndex: Ref.IntRef,
): (androidx.compose.ui.unit.IntSize) -> Unit = { value ->
    currentItemIndex.element = value.height
}

internal fun NewsDetailsViewModel.currentItemHandler(): (Int) -> Unit = { currentItemId ->
    if (hasMorePages && currentItemId >= loadedCount) {
        viewModelScope.launch {
            // Checked inside the coroutine so repeated index changes start only one page load at a
            // time.
            if (mutableUiState.value.isLoading) return@launch
            mutableUiState.update { currentState ->
                currentState.copy(isLoading = true)
            }
            loadNextPage()
            mutableUiState.update { currentState ->
                currentState.copy(isLoading = false)
            }
        }
    }
    Unit
}

internal fun NewsDetailsViewModel.newsItemLoadHandler(): (Int) -> Unit = { newsId ->
    viewModelScope.launch {
        // The returned flow is discarded here; only the call's side effects remain.
        loadNewsItem.loadItem(newsId)
    }
}
