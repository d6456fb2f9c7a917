/*
 * Lays out column content in a full-size box with an optional sheet pinned to its bottom edge, so
 * the sheet overlays the column. The sheet reports its measured pixel height into shared state.
 * The column turns that height into dp for a spacer at its end, so the last content can scroll out
 * from under the sheet.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.layout.Spacer

import com.alveno.portal.feature.core.uicomponents.sheets.ButtonsBottomSheet

@Composable
fun ColumnWithStickyBottom(
    columnContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    bottomContent: (@Composable () -> Unit)? = null,
    isScrollable: Boolean = true,
    scrollState: ScrollState = rememberScrollState()
) {

    // Sheet height in pixels. It starts at 0, so the end spacer is empty until the sheet is first
    // measured, and stays 0 when no sheet is ever shown.
    var bottomSheetHeight by remember { mutableIntStateOf(0) }

    // The caller's modifier goes first, then the box fills the space. Box stacks its children in
    // the same area rather than placing them one after another.
    Box(
        modifier = Modifier
            .then(modifier)
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {

        // The column is the first child, so the sheet, placed after it, is drawn on top.
        Column(
            modifier = Modifier
                .then(
                    if (isScrollable) {
                        // Scrolling uses the given state, which lets a caller read or drive the
                        // position.
                        Modifier
                            .verticalScroll(scrollState)
                    } else {
                        // With isScrollable false, no scroll modifier is added.
                        Modifier
                    }
                ),
            verticalArrangement = Arrangement.Top
        ) {
            // Invoking with this runs the content in the column's own scope.
            columnContent.invoke(this)
            // Reserves room so the end of the content is not covered by the bottom sheet
            Spacer(modifier = Modifier.height(with(LocalDensity.current) { (if (bottomContent != null) bottomSheetHeight else 0).toDp() }))
        }

        if (bottomContent != null) {
            // Bottom-centre alignment pins the sheet to the box's lower edge, whatever the
            // column's scroll position.
            ButtonsBottomSheet(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .onSizeChanged {
                        // Writing the state recomposes the column. For example, a 168 px sheet at
                        // density 2.0 gives an 84 dp spacer.
                        bottomSheetHeight = it.height
                    },
                content = { bottomContent() }
            )
        }
    }

}
