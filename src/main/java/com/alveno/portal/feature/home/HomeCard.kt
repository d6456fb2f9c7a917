/*
 * Renders a full-width, surface-coloured card with a header row and a padded slot for caller
 * content. The header puts the title on the left and a text action button on the right. That
 * button calls onAllClick and carries allTestTag as its test tag. The slot below shows whatever
 * content lambda the caller passes.
 */
package com.alveno.portal.feature.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

import com.alveno.portal.feature.core.uicomponents.buttons.TextActionButton
import com.alveno.portal.R

@Composable
fun HomeCard(
    title: String,
    onAllClick: () -> Unit,
    allTestTag: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The caller's modifier is applied first, so its own sizing and padding take effect before the
    // fixed full width.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 0.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 16.dp
                        ),
                    style = MaterialTheme.typography.titleMedium,
                )

                // The weighted spacer claims the row's remaining width, which stretches the row to
                // the card's width and pushes the button to the right edge.
                Spacer(modifier = Modifier.weight(1f))

                TextActionButton(
                    textResId = R.string.homeStringId1,
                    onClick = onAllClick,
                    modifier = Modifier
                        .semantics {
                            // Setting testTag inside semantics lets UI tests find this button by
                            // the allTestTag the caller supplies.
                            testTag = allTestTag
                        }
                        .padding(
                            top = 8.dp,
                            end = 8.dp
                        ),
                )
            }
            // Content sits 16dp in from both sides, matching the title's start inset, with a small
            // bottom margin.
            Box(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 5.dp
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                content()
            }
        }
    }
}
