/*
 * Turns a scroll offset into a reading progress value. It adds the heights of the items above the
 * first visible one, the offset and the screen height, then divides by the sum of all viewSizes
 * values.
 */
package com.alveno.portal.feature.news.ui.details

import androidx.collection.MutableIntIntMap
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import kotlin.jvm.internal.Ref

internal class NewsDetailsItemScrollProgress(
    private val body: String,
    private val itemSizesIndexed: MutableIntIntMap,
    private val listState: LazyListState,
    private val screenHeight: Ref.IntRef,
    private val viewSizes: Map<String, Int>,
    private val scrollProgress: MutableFloatState,
) : suspend (Int) -> Unit {
    override suspend fun invoke(indexWithOffset: Int) {
        // An empty body always shows zero progress.
        if (body.isEmpty())
            scrollProgress.value = 0f
        else {
            // Reading the first visible item may go out of bounds; the progress is then left as it is
            try {
                val firstVisibleItemIndex = listState.firstVisibleItemIndex
                val layoutInfo = listState.layoutInfo
                // Stores the top item's height under its index, so items scrolled past are known
                // when summing later; indexes never stored count as 0.
                itemSizesIndexed.set(firstVisibleItemIndex, layoutInfo.visibleItemsInfo[0].size)
                val indexSum = (0..<listState.firstVisibleItemIndex).sumOf { i -> itemSizesIndexed.getOrDefault(i, 0) }
                // For example, items above totalling 800, offset 100 and screen height 1000 over a
                // total of 3800 give (800 + 100 + 1000) / 3800 = 0.5.
                scrollProgress.value = ((indexSum + indexWithOffset + screenHeight.element) / (viewSizes.values.sum().toFloat() + 0f))
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
    }
}
