/*
 * Renders one employee position as a full-width rounded card whose text fields are stacked in a
 * column: employee type, enterprise, department, position name and personnel number. Selection is
 * decided entirely by the caller through isSelected, which only switches the outline on or off.
 * The card keeps no state of its own.
 */
package com.alveno.portal.feature.core.uicomponents.positions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import app.position.PositionUIModel
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

@Composable
fun PositionCard(
    position: PositionUIModel,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(12.dp)
    // A null border leaves unselected cards with no outline at all, so the 2dp paletteColor3
    // stroke is the only visual sign of selection.
    val border = if (isSelected) BorderStroke(2.dp, AppColorPalette.paletteColor3) else null

    // The caller's modifier is extended with fillMaxWidth, so the card always spans the available
    // width. Elevation stays at 2dp whether or not the card is selected.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp,
        ),
        border = border,
    ) {
        // Content is inset 20dp horizontally and 16dp vertically. Five texts spaced by 6dp give
        // four gaps, or 24dp of spacing in total.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Every text carries a fixed testTag in its semantics so UI tests can locate each
            // field by name, and renaming a tag breaks those lookups. This field, the position
            // name and the personnel number use paletteColor17.
            Text(
                text = position.employeeType,
                modifier = Modifier.semantics { testTag = "EmployeeType" },
                color = AppColorPalette.paletteColor17,
                style = MaterialTheme.typography.bodySmall,
            )

            // No color is given for the enterprise and department texts, so they use the card's
            // default content color.
            Text(
                text = position.enterpriseName,
                modifier = Modifier.semantics { testTag = "EnterpriseName" },
                style = MaterialTheme.typography.labelLarge,
            )

            Text(
                text = position.departmentName,
                modifier = Modifier.semantics { testTag = "DepartmentName" },
                style = MaterialTheme.typography.labelLarge,
            )

            Text(
                text = position.positionName,
                modifier = Modifier.semantics { testTag = "PositionName" },
                color = AppColorPalette.paletteColor17,
                style = MaterialTheme.typography.labelLarge,
            )

            Text(
                text = position.personnelNumber,
                modifier = Modifier.semantics { testTag = "PersonnelNumber" },
                color = AppColorPalette.paletteColor17,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
