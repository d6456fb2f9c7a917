/*
 * Shows a searchable list of subordinates by handing them to a shared search-list screen, drawing
 * each as a row with a chevron and passing the tapped subordinate back to the caller.
 */
package com.alveno.portal.feature.vacations.team

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.alveno.portal.feature.core.uicomponents.screen.search.SearchListScreen
import com.alveno.portal.R

import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateUIModel

import androidx.compose.ui.res.stringResource

@Composable
fun SearchSubordinateScreen(
    allSubordinates: List<SubordinateUIModel>,
    onSubordinateClick: (SubordinateUIModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Items are keyed by id and only the name is given as searchable text; the unnamed third
    // argument is the row renderer.
    SearchListScreen(
        items = allSubordinates,
        key = { it.id },
        { subordinate ->
            SubordinateItem(
                subordinate = subordinate,
                isExpanded = false,
                onClick = onSubordinateClick
            )
        },
        itemToSearchString = { it.name },
        emptySearchDescription = stringResource(R.string.searchHint),
        modifier = modifier
    )
}
