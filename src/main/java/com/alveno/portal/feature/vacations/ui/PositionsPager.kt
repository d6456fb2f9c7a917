/*
 * Lays out one PositionCard per position in a horizontal pager with 16 dp content padding. Page
 * selection goes up through onSelect, and the card whose page equals selectedIndex is drawn as
 * selected.
 */
package com.alveno.portal.feature.vacations.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.alveno.portal.feature.core.uicomponents.AppHorizontalPager

import app.document.ui.PositionUiModel

@Composable
fun PositionsPager(
    positions: List<PositionUiModel>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // selectedIndex is passed as both selectedIndex and selectedPage. totalPages is
    // positions.size, so every page index that reaches positions[page] comes from that same list.
    AppHorizontalPager(
        totalPages = positions.size,
        selectedIndex = selectedIndex,
        onSelect = onSelect,
        modifier = modifier,
        selectedPage = selectedIndex,
        contentPadding = PaddingValues(16.dp)
    ) { page ->
        PositionCard(
            position = positions[page],
            isSelected = page == selectedIndex
        )
    }
}
