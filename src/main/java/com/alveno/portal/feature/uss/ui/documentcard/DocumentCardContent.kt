/*
 * Draws one of two document-card layouts, picked by an integer tag that each public constructor
 * sets: a pull-to-refresh document list, or a small icon button with direction arrows. The private
 * constructor keeps both variants' arguments in the shared untyped primary and secondary fields,
 * and invoke casts them back according to the tag.
 */
package com.alveno.portal.feature.uss.ui.documentcard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.liveevent.DocumentUIModel
import com.bumptech.glide.d_2
import com.alveno.portal.feature.core.uicomponents.ArrowDirection
import com.alveno.portal.feature.payslips.ui.uielements.PayslipElementContent
import directionarrows.DirectionArrows

class DocumentCardContent private constructor(

    private val type: Int,
    private val padding: Dp,
    private val onRefresh: () -> Unit,
    private val refreshing: Boolean,
    private val showIndicator: Boolean,
    private val durationMillis: Long,
    private val primary: Any?,
    private val secondary: Any?
) {

    /**
     * Arrow variant: tag 1, with the two directions stored as primary and secondary.
     */
    constructor(
        padding: Dp,
        onRefresh: () -> Unit,
        refreshing: Boolean,
        primary: ArrowDirection,
        secondary: ArrowDirection,
        showIndicator: Boolean,
        durationMillis: Long
    ): this(
        1,
        padding,
        onRefresh,
        refreshing,
        showIndicator,
        durationMillis,
        primary,
        secondary
    )

    /**
     * Document variant: tag 0, with the model as primary and the action callback as secondary. The
     * parameter order differs from the arrow constructor.
     */
    constructor(
        primary: DocumentUIModel,
        refreshing: Boolean,
        onRefresh: () -> Unit,
        durationMillis: Long,
        secondary: (Any?) -> Unit,
        padding: Dp,
        showIndicator: Boolean): this(
        0,
        padding,
        onRefresh,
        refreshing,
        showIndicator,
        durationMillis,
        primary,
        secondary
    )

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {

        // Each public constructor pairs its tag with matching argument types, so the casts below
        // hold. Any tag other than 0 takes the arrow layout.
        when(type){
            0->{

                val pullState = rememberPullToRefreshState()
                Box(modifier = Modifier.pullToRefresh(refreshing, pullState, onRefresh = onRefresh)) {
                    val documentState = primary as DocumentUIModel
                    @Suppress("UNCHECKED_CAST")
                    val onAction = secondary as (Any?) -> Unit
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                        content = remember(durationMillis, documentState, onAction, padding) {
                            DocumentListContent(
                                durationMillis,
                                documentState,
                                documentState,
                                onAction,
                                padding
                            )
                        }
                    )
                    // Declared after the list inside the Box, so the indicator draws over the list
                    // at top center.
                    Box(modifier = Modifier.align(Alignment.TopCenter)) {
                        PullToRefreshDefaults.Indicator(
                            state = pullState,
                            isRefreshing = refreshing,
                            containerColor = MaterialTheme.colorScheme.surface,
                            color = MaterialTheme.colorScheme.primary
                        )
                    }
                    // Drawn last and filling the Box, so it sits over the list and indicator when
                    // showIndicator is true.
                    if (showIndicator) d_2.d(Modifier.fillMaxSize())
                }

            }
            else->{

                // Here padding is used as the square size of both the Box and the button.
                Box(modifier = Modifier.size(padding)) {

                    IconButton(onClick = onRefresh, modifier = Modifier.size(padding), enabled = true) {
                        PayslipElementContent(
                            primary as ArrowDirection,
                            secondary as ArrowDirection,
                            showIndicator
                        ).invoke()
                    }
                    // The arrows are laid over the button's center only while not refreshing.
                    if (!refreshing) {
                        DirectionArrows(
                            primary as ArrowDirection,
                            secondary as ArrowDirection,
                            showIndicator,
                            durationMillis,
                            Modifier.align(Alignment.Center)
                        )
                    }

                }

            }
        }
    }


}
