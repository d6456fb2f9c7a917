package com.alveno.portal.feature.core.uicomponents.list

import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.testing.ContentRule
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The paged list shows a loader while the first page loads, then the items, which a pull down
// refreshes; a source that ends with no items shows the empty view. The pages are handed over as
// ready PagingData on the main thread, so nothing arrives from another thread after an assertion.
@RunWith(RobolectricTestRunner::class)
class LazyPagingItemsListTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val content = ContentRule()

    private var refreshes = 0

    private fun show(pages: PagingData<String>) {
        val flow = flowOf(pages)
        content.show {
            LazyPagingItemsList(
                showPullToRefreshLoader = false,
                items = flow.collectAsLazyPagingItems(),
                key = { it },
                itemView = { Text(it) },
                emptyView = { Text("Заявок немає", it) },
                onRefresh = { refreshes++ },
                showGlobalPopup = false,
            )
        }
    }

    @Test
    fun loaderWhileTheFirstPageLoads() {
        // The spinner animates forever, so the clock is moved by hand.
        rule.mainClock.autoAdvance = false
        val loading = LoadStates(LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false))
        show(PagingData.empty(loading))
        rule.mainClock.advanceTimeBy(100)
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
        rule.onNodeWithText("Заявок немає").assertDoesNotExist()
    }

    @Test
    fun itemsThenPullToRefresh() {
        show(PagingData.from(listOf("Відпустка", "Довідка")))
        rule.onNodeWithText("Відпустка").assertExists()
        rule.onNodeWithText("Довідка").assertExists()
        rule.onNodeWithText("Заявок немає").assertDoesNotExist()
        rule.onNode(hasScrollAction()).performTouchInput { swipeDown(startY = top, endY = top + 1500f) }
        rule.waitForIdle()
        assertEquals(1, refreshes)
    }

    @Test
    fun emptySourceShowsEmptyView() {
        val ended = LoadStates(LoadState.NotLoading(true), LoadState.NotLoading(true), LoadState.NotLoading(true))
        show(PagingData.from(emptyList(), ended))
        rule.onNodeWithText("Заявок немає").assertExists()
    }

    // A further page that fails while items show leaves them shown, and the error dialog tells it.
    @Test
    fun aFailedFurtherPageKeepsTheItems() {
        val appendFailed = LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.Error(java.io.IOException("offline")))
        show(PagingData.from(listOf("Відпустка", "Довідка"), appendFailed))
        rule.onNodeWithText("Відпустка").assertExists()
        rule.onNode(isDialog()).assertExists()
    }

    // A page load the service refused as unavailable goes to the error screen, with no dialog.
    @Test
    fun unavailableServiceGoesToTheErrorScreen() {
        var navigated = 0
        val failed = LoadStates(LoadState.Error(ServiceIsUnavailableException()), LoadState.NotLoading(false), LoadState.NotLoading(false))
        val flow = flowOf(PagingData.empty<String>(failed))
        content.show {
            LazyPagingItemsList(false, flow.collectAsLazyPagingItems(), { it }, { Text(it) }, { Text("Заявок немає", it) }, {},
                showGlobalPopup = false, navigateToError500 = { navigated++ })
        }
        rule.waitForIdle()
        assertTrue(navigated > 0)
        rule.onNodeWithText("OK").assertDoesNotExist()
    }

    // Recomposed while that error stands (the caller's refresh flag changing), the list goes to the error screen once.
    @Test
    fun unavailableServiceGoesToTheErrorScreenOnce() {
        var navigated = 0
        val refreshing = mutableStateOf(false)
        val failed = LoadStates(LoadState.Error(ServiceIsUnavailableException()), LoadState.NotLoading(false), LoadState.NotLoading(false))
        val flow = flowOf(PagingData.empty<String>(failed))
        content.show {
            LazyPagingItemsList(refreshing.value, flow.collectAsLazyPagingItems(), { it }, { Text(it) }, { Text("Заявок немає", it) }, {},
                showGlobalPopup = false, navigateToError500 = { navigated++ })
        }
        rule.waitForIdle()
        rule.runOnIdle { refreshing.value = true }
        rule.waitForIdle()
        assertEquals(1, navigated)
    }
}
