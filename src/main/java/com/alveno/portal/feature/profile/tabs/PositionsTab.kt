/*
 * Renders a profile tab that lists an employee's positions as cards, or a fixed-height loader
 * while data loads. PositionsTab walks the list and passes each PositionUIModel to PositionCard.
 * PositionCard shows the main position and, when one exists, a temporary position below a divider,
 * both through PositionInfoCard. PositionInfoCard uses the isMain flag to choose which fields to
 * show and ends with OrganizationStructureCard, a collapsible card that keeps its own expanded
 * flag. Cards share no state, and all data flows down from the positions list.
 */
package com.alveno.portal.feature.profile.tabs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.alveno.portal.feature.core.uicomponents.ArrowDirection
import com.alveno.portal.feature.core.uicomponents.ColumnWithSideDots
import com.alveno.portal.feature.core.uicomponents.FullScreenLoader
import com.alveno.portal.feature.core.uicomponents.buttons.icon.ArrowIconButton
import com.alveno.portal.feature.core.uicomponents.theme.CardBackgroundColor
import com.alveno.portal.feature.core.uicomponents.theme.SecondaryTextColor
import com.alveno.portal.feature.core.uicomponents.theme.StrokeColor
import com.alveno.portal.feature.profile.ProfileTextValue
import com.alveno.portal.feature.profile.ProfileValue
import com.alveno.portal.R

import uimodel.OrgStructureUIModel
import uimodel.PositionInfoUIModel
import uimodel.PositionUIModel

@Composable
fun PositionsTab(
    isLoading: Boolean,
    positions: List<PositionUIModel>,
    modifier: Modifier = Modifier
) {
    // While loading, the loader gets its own 300dp-high Modifier, not the caller's modifier. An
    // empty positions list gives an empty Column.
    when (isLoading) {
        true ->
            FullScreenLoader(
                Modifier
                    .height(300.dp)
            )

        false -> {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = modifier
            ) {
                // Only index 0 is flagged as first. With three positions, the first card has
                // square top corners and the other two are fully rounded.
                positions.forEachIndexed { index, position ->
                    PositionCard(
                        isFirst = index == 0,
                        position = position
                    )
                }
            }
        }
    }
}

@Composable
fun PositionCard(
    isFirst: Boolean,
    position: PositionUIModel,
    modifier: Modifier = Modifier
) {
    // Top corners depend on isFirst, and bottom corners are always 8dp, so the first card can sit
    // flush against content above it.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(
            topStart = if (isFirst) 0.dp else 8.dp,
            topEnd = if (isFirst) 0.dp else 8.dp,
            bottomEnd = 8.dp,
            bottomStart = 8.dp
        ),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        )
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier
                .padding(vertical = 16.dp)
        ) {
            PositionInfoCard(
                positionInfo = position.main,
                isMain = true,
                modifier = Modifier.padding(
                    horizontal = 16.dp
                )
            )

            // A null temporary position skips both the divider and the second block, so the card
            // shows only the main position.
            position.temporary?.let {
                HorizontalDivider(
                    color = StrokeColor
                )

                PositionInfoCard(
                    positionInfo = it,
                    isMain = false,
                    modifier = Modifier.padding(
                        horizontal = 16.dp
                    )
                )
            }
        }
    }
}

@Composable
fun PositionInfoCard(
    positionInfo: PositionInfoUIModel,
    isMain: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        modifier = modifier
    ) {
        // Only the temporary block gets a label above it. The main block starts directly with the
        // position name.
        when (isMain) {
            true -> {}
            false -> Text(
                text = stringResource(R.string.temporary_position),
                style = MaterialTheme.typography.labelMedium
            )
        }

        // Details are appended after a dash when present. For example, name "Engineer" with
        // details "grade 2" shows "Engineer - grade 2". Null details show just "Engineer". An
        // empty details string still appends " - ".
        ProfileTextValue(
            fieldName = R.string.position_name,
            value = positionInfo.nameDetails?.let { "${positionInfo.name} - $it" } ?: positionInfo.name
        )

        // Personnel number and start date appear only for the main position.
        when (isMain) {
            true -> {
                ProfileTextValue(
                    fieldName = R.string.personnel_number,
                    value = positionInfo.personnelNumber
                )

                ProfileValue(
                    fieldName = R.string.start_date,
                    value = {
                        val value = buildAnnotatedString {
                            // The start date and the duration are joined by a space in one Text.
                            // They share the body style, and the duration is recoloured with the
                            // secondary text colour.
                            withStyle(
                                MaterialTheme.typography.bodyMedium
                                    .toSpanStyle()
                            ) { append(positionInfo.startDate) }

                            append(" ")

                            withStyle(
                                MaterialTheme.typography.bodyMedium
                                    .toSpanStyle()
                                    .copy(color = SecondaryTextColor)
                            ) { append(positionInfo.duration) }
                        }

                        Text(value)
                    }
                )
            }

            false -> {}
        }

        ProfileTextValue(
            fieldName = R.string.employee_type,
            value = positionInfo.employeeType
        )

        // Work location is shown only for the main position. Employee type, shown above, appears
        // in both blocks.
        when (isMain) {
            true -> {
                ProfileTextValue(
                    fieldName = R.string.work_location,
                    value = positionInfo.workLocationName
                )
            }

            false -> {}
        }

        OrganizationStructureCard(positionInfo.orgStructure)
    }
}

@Composable
fun OrganizationStructureCard(
    orgItems: List<OrgStructureUIModel>,
    modifier: Modifier = Modifier,
) {
    // The remember call has no key, so the flag starts collapsed each time this card enters
    // composition and is not reset when orgItems changes.
    var isExpanded by remember { mutableStateOf(false) }

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = CardBackgroundColor
        ),
        border = BorderStroke(1.dp, StrokeColor)
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.org_structure),
                    style = MaterialTheme.typography.labelMedium.copy(
                        fontWeight = FontWeight.Bold
                    )
                )

                // The weighted spacer takes all free width in the Row, which pushes the arrow
                // button to the far end.
                Spacer(Modifier.weight(1f))

                // Each click flips the flag. The arrow points down while collapsed and up while
                // expanded.
                ArrowIconButton(
                    onClick = { isExpanded = isExpanded.not() },
                    direction = if (isExpanded.not()) ArrowDirection.Down else ArrowDirection.Up
                )
            }

            // The org items are composed only while expanded, and they animate in and out when the
            // flag changes.
            AnimatedVisibility(isExpanded) {
                ColumnWithSideDots(
                    items = orgItems,
                    modifier = Modifier.padding(top = 16.dp)
                ) {
                    item ->

                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        // Only the first character is uppercased, and empty strings stay empty. A
                        // head position of "" yields an empty headName, which hides the second
                        // line below.
                        val posName = item.position.replaceFirstChar { it.uppercase() }
                        val headName = item.headPos.replaceFirstChar { it.uppercase() }

                        // Both strings are formatted every time, but headString is displayed only
                        // when headName is non-empty.
                        val posString = stringResource(R.string.org_item_position, posName)
                        val headString = stringResource(R.string.org_item_head_position, headName)

                        Text(posString)

                        if (headName.isNotEmpty()) {
                            Text(headString)
                        }
                    }
                }
            }
        }
    }
}
