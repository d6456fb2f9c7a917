/*
 * Provides a factory that returns a composable wrapping a chip list in a Box that takes the host's
 * Modifier. A private renderer draws the items as a wrapping row of filter chips or input chips.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Chips(items: List<Any>, onItemClick: (Any) -> Unit) {
    // The first item picks the chip kind and every item is cast to that kind, so the list must be
    // non-empty and hold one type only. Each click passes the item itself back.
    when (items.first()) {
        is ChipItem -> FlowRow {
            items.forEach { item ->
                item as ChipItem
                FilterChip(
                    selected = item.selected,
                    label = item.label,
                    onClick = { onItemClick(item) }
                )
            }
        }

        is RemovableChipItem -> FlowRow {
            items.forEach { item ->
                item as RemovableChipItem
                InputChip(
                    label = item.label,
                    onClick = { onItemClick(item) }
                )
            }
        }
    }
}

// The host hands in a Modifier, which is applied to the container around the list.
internal fun chipListContent(items: List<Any>, onItemClick: (Any) -> Unit): @Composable (Modifier) -> Unit = { modifier ->
    Box(modifier = modifier) {
        ChipList(items = items, onItemClick = { onItemClick(it) })
    }
}
