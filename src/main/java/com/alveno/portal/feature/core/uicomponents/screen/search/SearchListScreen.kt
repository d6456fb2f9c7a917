/*
 * Shows a searchable list: a search field in a card at the top and, below it, either a lazy list
 * of matching items or an empty-state screen. Each edit stores the new text and rebuilds a state
 * list by filtering the full items with a case-insensitive substring match on each item's search
 * string. The contents of that list decide which branch renders.
 */
package com.alveno.portal.feature.core.uicomponents.screen.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alveno.portal.feature.core.uicomponents.screen.emptyListScreen
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

import com.alveno.portal.feature.core.extensions.containsIgnoreCase

import com.alveno.portal.R

@Composable
fun <T> SearchListScreen(
    items: List<T>,
    key: (T) -> Any,
    itemContent: @Composable (T) -> Unit,
    itemToSearchString: (T) -> String,
    emptySearchDescription: String,
    modifier: Modifier = Modifier,
) {
    // The search text starts empty, so the first render shows every item unfiltered.
    var searchText by remember { mutableStateOf("") }
    // Keyed on items, so a new items argument is rebuilt and filtered with the current search
    // text.
    val resultItems = remember(items) { items.filter { item -> itemToSearchString(item).containsIgnoreCase(searchText) }.toMutableStateList() }

    Column(modifier
        .background(AppColorPalette.paletteColor19)) {
        Card(
            modifier = Modifier.padding(top = 8.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface
            )
        ) {
            searchField(
                text = searchText,
                onChange = {
                    searchText = it
                    resultItems.clear()
                    val filteredList = items.filter { item -> itemToSearchString(item).containsIgnoreCase(searchText) }
                    resultItems.addAll(filteredList)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
            )
        }

        // An empty items list also lands in the empty-state branch.
        if(resultItems.isNotEmpty()) {
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.padding(top = 8.dp)
            ) {
                // LazyColumn needs every key to be unique among the shown items.
                items(
                    resultItems,
                    key = key,
                ) { item ->
                    itemContent(item)
                }
            }
        } else {
            emptyListScreen(stringResource(R.string.no_item_found_for), emptySearchDescription, Modifier.padding(top = 8.dp), R.drawable.ic_empty_search)
        }
    }
}
