/*
 * Draws one tappable card for a subordinate that shows only the name when collapsed and adds
 * details below it when expanded. The caller owns the expansion state: it passes isExpanded in and
 * gets the tapped subordinate back through onClick, so the card never toggles itself. When
 * collapsed, a right arrow sits beside the name. When expanded, that arrow is dropped and the
 * details slide in with their own arrow.
 */
package com.alveno.portal.feature.vacations.team

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.ArrowDirection
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.arrow
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateUIModel

@Composable
fun SubordinateItem(
    subordinate: SubordinateUIModel,
    isExpanded: Boolean,
    onClick: (SubordinateUIModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click modifier is on the whole card, so a tap anywhere, including on the expanded
    // details, reports this subordinate.
    Card(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable { onClick(subordinate) },
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16f.dp,
                    end = 12.dp,
                    top = 16f.dp,
                    bottom = 16f.dp
                )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // weight(1f) gives the name all width left over after the arrow, so a long name
                // wraps instead of pushing the arrow off the card.
                Text(
                    text = subordinate.name,
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.weight(1f).padding(vertical = 2.dp)
                )
                // Shown only while collapsed; once expanded, the arrow beside the details takes
                // its place.
                if (!isExpanded) {
                    arrow(
                        direction = ArrowDirection.Right,
                        modifier = Modifier.padding(start = 16f.dp)
                    )
                }
            }

            // The details fade and expand in as isExpanded turns true, and the collapsed header
            // does not change height.
            AnimatedVisibility(visible = isExpanded) {
                // Details stay composed while the exit animation runs, so they slide out
                run {
                    Row(
                        modifier = Modifier
                            .padding(top = 12.dp)
                    ) {
                        // Every Text in this block inherits the title style and palette colour
                        // from here, so the detail rows set no style of their own.
                        CompositionLocalProvider(
                            LocalTextStyle provides MaterialTheme.typography.titleLarge,
                            LocalContentColor provides AppColorPalette.paletteColor17
                        ) {
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                Text(text = subordinate.position)
                                Text(text = subordinate.department)
                                Text(text = subordinate.company)
                                // A null extraInfo adds no row, so no empty line or extra 8dp gap
                                // appears between company and status.
                                subordinate.email?.let { Text(text = it,) }
                                Text(text = subordinate.personnelNumber)
                            }
                            arrow(direction = ArrowDirection.Right, modifier = Modifier.padding(top = 44.dp))
                        }
                    }
                }
            }
        }
    }
}
