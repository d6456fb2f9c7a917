package com.alveno.portal.feature.core.uicomponents.list

import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.compose.collectAsLazyPagingItems
import com.alveno.portal.testing.showContent
import kotlinx.coroutines.CompletableDeferred
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The paged list shows a loader while the first page loads, then the items; an empty source shows
// the empty view.
@RunWith(RobolectricTestRunner::class)
class LazyPagingItemsListTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private class NamesSource(private val gate: CompletableDeferred<List<String>>) : PagingSource<Int, String>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, String> =
            LoadResult.Page(gate.await(), prevKey = null, nextKey = null)

        override fun getRefreshKey(state: PagingState<Int, String>): Int? = null
    }

    // The spinner animates forever, so the clock is moved by hand.
    private fun show(gate: CompletableDeferred<List<String>>) {
        rule.mainClock.autoAdvance = false
        val pages = Pager(PagingConfig(pageSize = 10)) { NamesSource(gate) }.flow
        showContent {
        val items = pages.collectAsLazyPagingItems()
        LazyPagingItemsList(
            showPullToRefreshLoader = false,
            items = items,
            key = { it },
            itemView = { Text(it) },
            emptyView = { Text("Заявок немає", it) },
            onRefresh = {},
            showGlobalPopup = false,
        )
        }
        rule.mainClock.advanceTimeBy(100)
    }

    // Paging hands pages over on other threads: the clock is moved until the text shows (or 10 s).
    private fun advanceUntilShown(text: String) {
        repeat(200) {
            rule.mainClock.advanceTimeBy(50)
            shadowOf(Looper.getMainLooper()).idle()
            if (rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun loaderThenItems() {
        val gate = CompletableDeferred<List<String>>()
        show(gate)
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
        gate.complete(listOf("Відпустка", "Довідка"))
        advanceUntilShown("Довідка")
        rule.onNodeWithText("Довідка").assertExists()
        rule.onNodeWithText("Заявок немає").assertDoesNotExist()
    }

    @Test
    fun emptySourceShowsEmptyView() {
        show(CompletableDeferred(emptyList()))
        advanceUntilShown("Заявок немає")
        rule.onNodeWithText("Заявок немає").assertExists()
    }
}
