/*
 * Shows a full-width card with rounded top corners that holds a row of two tabs with localized
 * titles. The selected index comes from the caller, and taps are handed back through onTabClick,
 * so the selection state lives outside this composable.
 */
package com.alveno.portal.feature.profile.tabs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.TabItem
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.TabRow as Tabs
import com.alveno.portal.R

@Composable
fun TabsCard(currentTabIndex: Int, onTabClick: (Int) -> Unit, modifier: Modifier = Modifier) {
    // The order of this list fixes the tab indexes: 0 is the first title and 1 is the second.
    val tabs =
        listOf(TabItem(stringResource(R.string.firstTabTitle)) {},
               TabItem(stringResource(R.string.secondTabTitle)) {},
        )
    Card(modifier = modifier.fillMaxWidth(),
         shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
         colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
        // currentTabIndex is passed to both the row's indicator and Tabs, so both show the same
        // selection.
        TabRow(selectedTabIndex = currentTabIndex, modifier = Modifier) { Tabs(tabs, currentTabIndex, onTabClick) }
    }
}
