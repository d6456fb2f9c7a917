/*
 * Puts the chosen items back to the initial list and empties the search keyword.
 */
package com.alveno.portal.feature.uss.ui.search.filters

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal suspend fun resetFilterSelections(
    selectedItems: SnapshotStateList<String>,
    initialItems: List<String>,
    keyword: MutableState<String>,
) {
    // Clearing first drops every earlier pick, so only the initial items stay selected.
    selectedItems.apply {
        clear()
        addAll(initialItems)
    }
    keyword.value = ""
}
