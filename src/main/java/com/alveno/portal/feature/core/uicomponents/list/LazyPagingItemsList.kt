/*
 * Shows a paged list from a LazyPagingItems source with pull-to-refresh, choosing between an empty
 * view and a lazy list from the paging load states, with an optional button pinned below and an
 * optional global popup on top. A ConstraintLayout stacks the list box above the button. One
 * pull-to-refresh state drives both the gesture modifier and the indicator drawn over the list,
 * while the refreshing flag always comes from showPullToRefreshLoader. The caller must therefore
 * raise and clear that flag around its onRefresh work. Load-state loaders are added as extra list
 * items, and every pre-scroll of the list is reported through onScrolled.
 */
package com.alveno.portal.feature.core.uicomponents.list

import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

import com.alveno.portal.R
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.feature.core.uicomponents.dialogs.ErrorAlertDialog
import com.alveno.portal.feature.core.uicomponents.sheets.ButtonsBottomSheet
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalPopup

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T : Any> LazyPagingItemsList(
    showPullToRefreshLoader: Boolean,
    items: LazyPagingItems<T>,
    key: (T) -> Any,
    itemView: @Composable (T) -> Unit,
    emptyView: @Composable (Modifier) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    bottomButton: (@Composable () -> Unit)? = null,
    showGlobalPopup: Boolean = true,
    onScrolled: () -> Unit = {},
    navigateToError500: (() -> Unit)? = null,
    scrollState: ScrollStateValue = ScrollStateValue(0, 0),
    onSaveScrollState: (ScrollStateValue) -> Unit = {},
) {
    val errorDialogShown = remember { mutableStateOf(false) }
    val showErrorDialog = remember { mutableStateOf(false) }
    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        // The list is constrained against the button's reference, so both references are created
        // together even when no button is shown.
        val (listRef, buttonRef) = createRefs()

        // Created once here and shared by the pullToRefresh modifier and the Indicator, so the
        // indicator follows the same drag distance that triggers onRefresh.
        val pullToRefreshState = rememberPullToRefreshState()

        Box(
            modifier = Modifier.constrainAs(listRef) {
                top.linkTo(parent.top)
                // Ending the list at the button's top keeps the last items from being hidden
                // behind the bottom sheet; with no button it ends at the parent's bottom (a link to
                // the unplaced button would leave the list no height).
                bottom.linkTo(if (bottomButton != null) buttonRef.top else parent.bottom)
                height = Dimension.fillToConstraints
            }.pullToRefresh(
                state = pullToRefreshState,
                isRefreshing = showPullToRefreshLoader,
                onRefresh = onRefresh
            )
        ) {
            // The empty view appears only when paging has reached the end and no items exist.
            // During the first load, itemCount is 0 but the end has not been reached, so the list
            // branch runs and can show the refresh loader instead.
            if (
                items.loadState.append is LoadState.NotLoading &&
                (items.loadState.append as LoadState.NotLoading).endOfPaginationReached &&
                items.itemCount == 0
            ) {
                // Layout for handling empty view
                emptyView(
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                )
            } else if (items.loadState.hasError && (items.itemCount == 0 || items.loadState.refresh is LoadState.Error)) {
                // A service-unavailable error navigates away, once per error, instead of showing a
                // dialog; other errors raise the dialog only once, since errorDialogShown blocks
                // repeats. A further page that fails while items show keeps the list (below).
                if ((items.loadState.source.refresh as? LoadState.Error)?.error is ServiceIsUnavailableException) {
                    LaunchedEffect(items.loadState.source.refresh) { navigateToError500?.invoke() }
                } else if (!errorDialogShown.value) {
                    showErrorDialog.value = true
                }
            } else {
                // A further page that fails while items show keeps them; the dialog tells it once.
                if (items.loadState.hasError && !errorDialogShown.value) showErrorDialog.value = true
                // Reports every pre-scroll of the list to onScrolled without consuming anything
                val scrollConnection = remember {
                    object : NestedScrollConnection {
                        /**
                         * Runs before the list consumes the delta, so onScrolled fires on each
                         * scroll step even when the list is already at an edge.
                         */
                        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                            onScrolled()
                            // Returning zero leaves the whole delta for the list, so reporting
                            // never changes how far the list scrolls.
                            return Offset.Zero
                        }
                    }
                }
                // The list starts from the saved index and offset, and its place is saved when it
                // leaves composition (another tab, another screen), so it reopens where it was.
                val listState = rememberLazyListState(scrollState.firstVisibleItemIdx, scrollState.firstVisibleItemOffset)
                DisposableEffect(onSaveScrollState, listState) {
                    onDispose { onSaveScrollState(ScrollStateValue(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)) }
                }
                LazyColumn(
                    modifier = Modifier
                        .nestedScroll(scrollConnection),
                    state = listState,
                    contentPadding = PaddingValues(vertical = 8.dp),
                    verticalArrangement = spacedBy(8.dp),
                    content = {
                        items(
                            items.itemCount,
                            key = items.itemKey { index -> key.invoke(index) },
                            itemContent = { item ->
                                val data = items[item]

                                data?.let {
                                    itemView.invoke(data)
                                }
                            }
                        )


                        // Full-size loader while refreshing without the pull indicator
                        if (
                            !showPullToRefreshLoader &&
                            items.loadState.refresh is LoadState.Loading
                        ) {
                            // fillParentMaxSize makes this item fill the list viewport, so the
                            // spinner sits centered on screen rather than after the items.
                            item {
                                Box(
                                    modifier = Modifier.fillParentMaxSize(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    CircularProgressIndicator()
                                }
                            }
                        }

                        if (items.loadState.append is LoadState.Loading) {
                            // Handle item's bottom loading state
                            item {
                                // Only full width, so this spinner appears as one extra row after
                                // the last item while the next page loads.
                                Box(
                                    modifier = Modifier.fillMaxWidth(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    CircularProgressIndicator()
                                }
                            }
                        }
                    }
                )
            }

            // Declared after the list so it is drawn on top, pinned to the top center of the list
            // area.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
            ) {
                PullToRefreshDefaults.Indicator(
                    state = pullToRefreshState,
                    isRefreshing = showPullToRefreshLoader,
                    containerColor = MaterialTheme.colorScheme.surface,
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }

        // With no bottomButton, the sheet is skipped and buttonRef gets no constraints of its own.
        if (bottomButton != null) {
            ButtonsBottomSheet(
                modifier = Modifier.fillMaxWidth().constrainAs(buttonRef) {
                    height = Dimension.wrapContent
                    bottom.linkTo(parent.bottom)
                }
            ) {
                bottomButton()
            }
        }
        // Dismissing marks the error as shown and hides the dialog.
        if (showErrorDialog.value) {
            ErrorAlertDialog(stringResource(R.string.auth_error_message), { errorDialogShown.value = true; showErrorDialog.value = false })
        }
        // Drawn last in the layout, so the popup sits above the list and the button.
        if (showGlobalPopup) {
            GlobalPopup()
        }
    }
}
