/*
 * Shows the positions as horizontal pages, one PositionCard per entry, and outlines the page whose
 * index equals selectedIndex. The selected index is held by the caller, which receives page
 * choices through onSelect and must pass the new index back.
 */
package com.alveno.portal.feature.core.uicomponents.positions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.position.PositionUIModel
import com.alveno.portal.feature.core.uicomponents.AppHorizontalPager

@Composable
fun PositionsPager(
    positions: List<PositionUIModel>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // pageCount is taken from positions.size, so every index given to the content lambda must lie
    // inside the list. initialPage is set to selectedIndex so the pager opens on the selected
    // card.
    AppHorizontalPager(
        size = positions.size,
        selectedIndex = selectedIndex,
        onSelect = onSelect,
        modifier = modifier,
        initialPage = selectedIndex,
        contentPadding = PaddingValues(16.dp),
    ) { index ->
        PositionCard(
            position = positions[index],
            isSelected = index == selectedIndex,
        )
    }
}
