/*
 * Keeps the reading progress in step with scrolling of the details list. snapshotFlow emits the
 * first visible item's pixel offset whenever it changes. collectLatest hands each value to
 * NewsDetailsItemScrollProgress and cancels any earlier run still in progress. The size map,
 * screen height and progress state are passed on by reference, so that collector reads and writes
 * the same objects this effect was given.
 */
package com.alveno.portal.feature.news.ui.details

import androidx.collection.MutableIntIntMap
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

private class NewsDetailsItemScrollEffect(
    private val listState: LazyListState,
    private val body: String,
    private val itemSizesIndexed: MutableIntIntMap,
    private val screenHeight: Ref.IntRef,
    private val viewSizes: Map<String, Int>,
    private val scrollProgress: MutableFloatState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Only the offset is observed, so a change of first visible index alone emits nothing when
        // the offset value stays the same.
        snapshotFlow {
            listState.firstVisibleItemScrollOffset
        }.collectLatest(
            action = NewsDetailsItemScrollProgress(
                body = body,
                itemSizesIndexed = itemSizesIndexed,
                listState = listState,
                screenHeight = screenHeight,
                viewSizes = viewSizes,
                scrollProgress = scrollProgress,
            )
        )
    }
}
