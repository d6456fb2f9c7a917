/*
 * Renders an insurance FAQ as a card with a titled header above an accordion of question rows.
 * FAQCard passes the list to AccordionColumn, which gives each item its expanded and
 * first-position flags. FAQItem draws one row from those flags alone and keeps no state of its
 * own.
 */
package com.alveno.portal.feature.insurance.info

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.alveno.portal.feature.core.uicomponents.AccordionColumn
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.animatedArrow
import com.alveno.portal.feature.core.uicomponents.ArrowDirection
import com.alveno.portal.feature.core.uicomponents.AppHorizontalDivider
import com.alveno.portal.feature.core.uicomponents.theme.ArrowIconColor
import com.alveno.portal.R

@Composable
internal fun FAQCard(
    faq: List<FaqUIModel>,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors =
            CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface,
            ),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.insurance_faq_title),
                modifier =
                    Modifier
                        .padding(16.dp)
                        .semantics {
                            // This tag on the header text lets UI tests find the FAQ section.
                            testTag = "FaqSection"
                        },
                style = MaterialTheme.typography.titleMedium.copy(fontSize = 20.sp),
            )
            // Scrolling is turned off here. Each item's title serves as its key, so two entries
            // with the same title share one key.
            AccordionColumn(
                items = faq,
                key = { (it as FaqUIModel).title },
                contentPadding = PaddingValues(),
                scrollable = false,
            ) { index, item, isExpanded, _ ->
                FAQItem(
                    title = (item as FaqUIModel).title,
                    description = item.description,
                    isExpanded = isExpanded,
                    isFirst = index == 0,
                )
            }
        }
    }
}

@Composable
internal fun FAQItem(
    title: String,
    description: String,
    isExpanded: Boolean,
    isFirst: Boolean,
    modifier: Modifier = Modifier,
) {
    // Only the first row emits a divider above itself, inset 16dp on each side. It sits outside
    // the row's Column, so the caller's modifier does not reach it.
    if (isFirst) {
        AppHorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
    }

    // Collapsed rows get 28dp above and below the header, and expanded ones get 16dp. The change
    // animates, so when a row expands it loses 12dp at top and bottom while the description
    // appears with its own 16dp top gap.
    val expandVerticalPadding by animateDpAsState(
        if (isExpanded) 16.dp else 28.dp,
        label = "expand vertical padding animation",
    )

    Column(modifier = modifier) {
        Column(
            modifier = Modifier.padding(vertical = expandVerticalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Weight 1f lets the title take all the width the arrow leaves, so the icon keeps
                // its place at the end of the row.
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.weight(1f),
                )

                animatedArrow(
                    ArrowDirection.Down,
                    ArrowDirection.Up,
                    isExpanded,
                    Modifier.padding(start = 14.dp),
                    color = ArrowIconColor,
                )
            }

            // The description is composed only while the row is expanded, so a collapsed row shows
            // just its title line.
            if (isExpanded) {
                Text(
                    text = description,
                    modifier = Modifier.padding(top = 16.dp, end = 8.dp),
                )
            }
        }

        // Every row ends with a full-width divider, which separates it from the next row and
        // closes the list after the last one.
        AppHorizontalDivider()
    }
}
