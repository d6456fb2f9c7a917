/*
 * Shows a caller-supplied list with pull-to-refresh, an optional button sheet pinned to the
 * bottom, and an optional global popup. The caller owns all state: the two loader flags and the
 * item list pick between the empty view and the lazy list, and `onRefresh` is only fired by the
 * pull gesture. The content box is stretched between the parent's top and the button area's top,
 * so the list gives up height to the buttons.
 */
package com.alveno.portal.feature.core.uicomponents.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.alveno.portal.feature.core.uicomponents.sheets.ButtonsBottomSheet
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalPopup

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <Item> ItemsList(
    showFullScreenLoader: Boolean,
    showPullToRefreshLoader: Boolean,
    items: List<Item>,
    key: (Item) -> Any,
    itemView: @Composable (Item) -> Unit,
    emptyView: @Composable (Modifier) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    bottomButton: (@Composable () -> Unit)? = null,
    showGlobalPopup: Boolean = true,
) {
    ConstraintLayout(
        modifier = modifier.fillMaxHeight()
    ) {
        val (content, bottomButtonScope) = createRefs()
        val pullToRefreshState = rememberPullToRefreshState()

        Box(
            modifier = Modifier
                .constrainAs(content) {
                    top.linkTo(parent.top)
                    bottom.linkTo(if (bottomButton != null) bottomButtonScope.top else parent.bottom)
                    // `fillToConstraints` sizes the box to the gap between the two links instead
                    // of to its own content.
                    height = Dimension.fillToConstraints
                }
                .pullToRefresh(
                    isRefreshing = showPullToRefreshLoader,
                    state = pullToRefreshState,
                    onRefresh = onRefresh
                )
        ) {
            // The empty view is chosen only when nothing is loading and the list is empty; for
            // example, an empty list with `showFullScreenLoader` true goes to the `else` branch
            // and shows a list holding just the spinner item.
            if (!showFullScreenLoader && items.isEmpty()) {
                // The scroll modifier makes the empty view scrollable, so the nested-scroll-driven
                // pull gesture can still start on it.
                emptyView.invoke(
                    Modifier
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState())
                )
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxHeight(),
                    contentPadding = PaddingValues(vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Items are addressed by index and the caller's `key` maps each index to a
                    // stable key; `LazyColumn` requires these keys to be unique within the list.
                    items(items.size, key = { item ->
                        key.invoke(items[item])
                    }) { item ->
                        itemView.invoke(items[item])
                    }

                    // Loader appended after the items while a full-screen load is running
                    if (showFullScreenLoader) {
                        item {
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                    }
                }
            }

            // Composed after the content so it draws on top, driven by the same state as the
            // modifier so it follows the drag.
            Box(
                modifier = Modifier.align(Alignment.TopCenter)
            ) {
                PullToRefreshDefaults.Indicator(
                    state = pullToRefreshState,
                    isRefreshing = showPullToRefreshLoader,
                    containerColor = MaterialTheme.colorScheme.surface,
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }

        // The button area is composed only when provided; it hugs its content and is pinned to the
        // parent's bottom.
        bottomButton?.let {
            ButtonsBottomSheet(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(bottomButtonScope) {
                        height = Dimension.wrapContent
                        bottom.linkTo(parent.bottom)
                    },
            ) {
                it.invoke()
            }
        }

        // Placed last so the popup draws over both the list and the buttons.
        if (showGlobalPopup) {
            GlobalPopup()
        }
    }
}
