/*
 * Lays out, inside a ConstraintLayout, a pull-to-refresh box holding either a lazy list of items
 * or an empty view. An optional bottom button sits under that box, and status popups appear above
 * it. The box stretches from the parent top to either the button or the parent bottom. Its
 * refreshing state and enabled flag come straight from the caller.
 */
package com.alveno.portal.feature.core.uicomponents.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import components.BottomContainer
import popups.showStatusPopups

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun <T> ConstraintLayoutScope.ItemsListConstraintContent(
    showPullToRefreshLoader: Boolean,
    showFullScreenLoader: Boolean,
    onRefresh: () -> Unit,
    items: List<T>,
    showGlobalPopup: Boolean,
    key: (T) -> Any,
    emptyView: @Composable (Modifier) -> Unit,
    itemView: @Composable (T) -> Unit,
    isPullToRefreshEnabled: Boolean,
    bottomButton: (@Composable () -> Unit)?,
) {
    // buttonRef is created even when there is no button. It is only constrained and used when
    // bottomButton is non-null.
    val (listRef, buttonRef) = createRefs()
    val scrollState = rememberPullToRefreshState()
    Box(
        modifier = Modifier
            .constrainAs(listRef) {
                top.linkTo(parent.top)
                // Without a button, the list reaches the parent bottom, so no space is kept for a
                // missing container.
                if (bottomButton != null) bottom.linkTo(buttonRef.top) else bottom.linkTo(parent.bottom)
            }
            .pullToRefresh(
                isRefreshing = showPullToRefreshLoader,
                state = scrollState,
                enabled = isPullToRefreshEnabled,
                onRefresh = onRefresh,
            ),
    ) {
        // While the full-screen loader is shown, the list stays empty even if there are items. The
        // empty view appears only when there are no items and no loader. It scrolls vertically so
        // the pull gesture still has scrollable content to act on.
        if (showFullScreenLoader || items.isNotEmpty()) {
            // Each item's key must be unique within items, because LazyColumn rejects duplicate
            // keys.
            LazyColumn(
                contentPadding = PaddingValues(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier
                    .fillMaxSize(),
                content = {
                    if (!showFullScreenLoader)
                        items(items, key = key) { item ->
                            itemView(item)
                        }
                }
            )
        } else emptyView(Modifier.fillMaxSize().verticalScroll(rememberScrollState()))

        // The indicator is drawn separately from the pullToRefresh modifier, so it is shown only
        // when pull-to-refresh is enabled.
        if (isPullToRefreshEnabled)
            // Aligned to the top center of the box, so the indicator overlays the content instead
            // of pushing it down.
            Box(modifier = Modifier.align(Alignment.TopCenter)) {
                PullToRefreshDefaults.Indicator(
                    state = scrollState,
                    isRefreshing = showPullToRefreshLoader,
                    color = MaterialTheme.colorScheme.primary,
                    containerColor = MaterialTheme.colorScheme.surfaceContainerHigh
                )
            }
    }

    if (bottomButton != null)
        BottomContainer(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(buttonRef) {
                    // Pinning the container to the parent bottom gives the list's bottom link a
                    // fixed target.
                    bottom.linkTo(parent.bottom)
                }
        ) {
            bottomButton()
        }

    // Skipped in inspection mode, such as previews. Otherwise the popups are shown only when
    // showGlobalPopup is true.
    if (!LocalInspectionMode.current && showGlobalPopup)
        showStatusPopups()
}
