/*
 * Renders an insurance policy card with a logo, the policy number, a contacts label and a grid of
 * contact items. InsuranceCard lays out the fixed parts and passes the phone list and click
 * callback unchanged to ContactsGrid. ContactsGrid keeps two remembered states, its own width and
 * the first item's height, both written from layout callbacks. It reads them on the next
 * composition to give a non-scrolling lazy grid a fixed height, so that every row shows.
 */
package com.alveno.portal.feature.insurance.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

import com.alveno.portal.R

import extensions.dpToPx

import kotlin.math.ceil

/**
 * Stateless: the caller owns the phone list and decides what a contact click does.
 */
@Composable
fun InsuranceCard(
    logoResId: Int,
    insuranceNumber: String,
    phones: List<ContactItemUIModel>,
    onContactClick: (ContactItemUIModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    val cardBgColor = MaterialTheme.colorScheme.surfaceVariant

    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = cardBgColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier) {
            // A null contentDescription makes the logo decorative, so screen readers skip it.
            Image(
                painter = painterResource(id = logoResId),
                contentDescription = null,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp).height(20.dp)
            )

            Column(
                modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 16.dp),
            ) {
                // The "PolicyId" tag lets UI tests find the policy number.
                Text(
                    text = insuranceNumber,
                    modifier = Modifier
                        .padding(top = 14.dp)
                        .semantics { testTag = "PolicyId" },
                    style = MaterialTheme.typography.titleMedium
                )

                Text(
                    text = stringResource(R.string.insurance_contacts_label),
                    modifier = Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.bodySmall
                )

                ContactsGrid(
                    phones = phones,
                    onContactClick = onContactClick,
                )
            }
        }
    }
}

/**
 * A lazy grid has no height of its own inside an unbounded parent, so this works out the grid's
 * height from measured sizes and sets it explicitly.
 */
@Composable
private fun ContactsGrid(
    phones: List<ContactItemUIModel>,
    onContactClick: (ContactItemUIModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Track the actual measured height of a single contact item in dp,
    // so the LazyVerticalGrid can track its exact size dynamically without needing fixed itemHeight limits.
    val localDensity = LocalDensity.current
    // GridCells.Adaptive below uses the same minimum width, so each column is at least 160dp wide.
    val minColumnWidth = 160.dp
    val spacing = 8.dp
    // Starts at 0dp, so before the first item is measured the row heights add nothing and only the
    // spacing counts.
    var contactItemHeightDp by remember { mutableStateOf(0.dp) }

    // Width of this container, held as a raw pixel count, used to work out how many columns fit.
    var gridWidthDp by remember { mutableStateOf(0.dp) }

    // maxOf keeps at least one column, which also prevents a division by zero below before the
    // width has been measured.
    val totalColumns = maxOf(gridWidthDp.value.toInt() / dpToPx(minColumnWidth), 1)

    // Dynamic calculation: compute the height required for however many rows exist.
    val rows = ceil(phones.size * 1f / totalColumns)
    // Example: 5 phones in 2 columns gives rows = 3.0, so the height is 3 item heights plus 2 gaps
    // of 8dp.
    val dynamicGridHeight = (contactItemHeightDp * rows) + (spacing * (rows - 1))

    // Scrolling is off because the grid is given room for all rows, and the enclosing layout
    // handles any scrolling.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = minColumnWidth),
        verticalArrangement = Arrangement.spacedBy(spacing),
        userScrollEnabled = false,
        modifier = modifier
            .padding(top = 12.dp)
            .onGloballyPositioned {
                // Writing this state recomposes the grid, which updates totalColumns and the
                // height.
                gridWidthDp = it.size.width.dp
            }
            .height(dynamicGridHeight)
    ) {
        // The click sends the whole item at this index back to the caller.
        items(phones.size) { index ->
            contactItem(
                item = phones[index],
                onClick = { onContactClick(phones[index]) },
                modifier = Modifier
                    .onGloballyPositioned { coordinates ->
                        // Capture height of the first row's item to estimate total dynamic height
                        if (index == 0) {
                            // Only index 0 is measured, so every row is assumed to be as tall as
                            // the first item.
                            contactItemHeightDp = localDensity.run { coordinates.size.height.toDp() }
                        }
                    }
                    .semantics { testTag = "PhoneNumber" },
                labelStyle = MaterialTheme.typography.labelSmall
            )
        }
    }
}
