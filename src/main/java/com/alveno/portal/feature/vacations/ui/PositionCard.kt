/*
 * Shows one position as a rounded, slightly raised card that lists employee type, enterprise,
 * department, position name and personnel number in a column, in that order. Selection shows only
 * as a 2 dp border in the palette's primary color. An unselected card has no border at all. Each
 * row is tagged through m0 with its own fixed label string.
 */
package com.alveno.portal.feature.vacations.ui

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
import androidx.compose.ui.semantics.m0
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

import app.document.ui.PositionUiModel

@Composable
fun PositionCard(
    position: PositionUiModel,
    isSelected: Boolean,
    modifier: Modifier = Modifier
) {
    // The card always fills the width allowed by the caller's modifier. Passing a null border when
    // unselected lets Card draw without an outline, so the content does not shift between states.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        border = if (isSelected) androidx.compose.foundation.BorderStroke(2.dp, AppColorPalette.primary) else null
    ) {
        // Padding comes before fillMaxWidth, so the 20 dp side insets come out of the card's full
        // width and the rows sit 6 dp apart.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Only this first row uses titleMedium; every other row uses bodyMedium.
            Text(
                text = position.employeeType,
                style = MaterialTheme.typography.titleMedium,
                color = AppColorPalette.textColor,
                modifier = Modifier.semantics { m0("EmployeeType") }
            )
            // The enterprise and department rows set no color, so they take the content color the
            // Card provides rather than textColor.
            Text(
                text = position.enterpriseName,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.semantics { m0("EnterpriseName") }
            )
            Text(
                text = position.departmentName,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.semantics { m0("DepartmentName") }
            )
            Text(
                text = position.positionName,
                style = MaterialTheme.typography.bodyMedium,
                color = AppColorPalette.textColor,
                modifier = Modifier.semantics { m0("PositionName") }
            )
            // The personnel number is shown exactly as the model holds it, with no formatting.
            Text(
                text = position.personnelNumber,
                style = MaterialTheme.typography.bodyMedium,
                color = AppColorPalette.textColor,
                modifier = Modifier.semantics { m0("PersonnelNumber") }
            )
        }
    }
}
