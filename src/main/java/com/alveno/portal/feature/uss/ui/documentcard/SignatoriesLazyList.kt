/*
 * Puts signatory rows into a lazy list and derives a stable key for each row from its id.
 */
package com.alveno.portal.feature.uss.ui.documentcard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.position.PositionUIModel

internal fun LazyListScope.signatoriesList(list: List<PositionUIModel>) {
    // Each row also receives the whole list alongside its own entry.
    items(list) { signatory ->
        SignatoryItem(signatory = signatory, signatories = list)
    }
}

// Key of the list entry at the given index
internal fun signatoryKey(list: List<PositionUIModel>): (Int) -> Any = { index -> list[index].id }
