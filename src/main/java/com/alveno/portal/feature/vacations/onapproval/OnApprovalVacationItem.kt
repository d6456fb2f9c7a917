/*
 * Renders one vacation awaiting approval as a full-width card. The top line holds a checkbox, the
 * title and a coloured status; below it come a subtitle, two label/value pairs and a footer, with
 * an icon at the end. The item keeps no state of its own: the caller passes isChecked and gets
 * toggles back through onCheck, and a tap anywhere on the card goes to onClick.
 */
package com.alveno.portal.feature.vacations.onapproval

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.AppCheckbox
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.vacations.ui.model.color
import com.alveno.portal.R

@Composable
internal fun OnApprovalVacationItem(
    vacation: OnApprovalVacationUIModel,
    isChecked: Boolean,
    onCheck: (Boolean) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first. Width filling and the click handler are then added
    // on top, so the whole card surface reports taps to onClick.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() },
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        ),
    ) {
        Row(
            modifier = modifier
                .padding(top = 12.dp, end = 12.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives this column all the width the trailing icon leaves free, so the
            // icon stays at the end however long the texts are.
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    modifier = Modifier.padding(start = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The checkbox shows only the isChecked value it is given. A toggle changes
                    // nothing here until the caller passes the new value back in.
                    AppCheckbox(isChecked, onCheck)
                    Text(
                        text = vacation.title,
                        style = MaterialTheme.typography.bodyMedium,
                        color = AppColorPalette.paletteColor24,
                        modifier = Modifier.padding(start = 8.dp)
                    )
                    // The weighted spacer takes the free width, pushing the status text against
                    // the right edge of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // The status label comes from the status's string resource id, and its colour
                    // comes from the same status, so each status draws with its own colour.
                    Text(
                        text = stringResource(id = vacation.status.titleResId),
                        style = MaterialTheme.typography.titleMedium,
                        color = vacation.status.color,
                    )
                }
                // The 16dp start inset lines the detail texts up under the title rather than under
                // the checkbox.
                Column(
                    modifier = modifier.padding(start = 16.dp, top = 6.dp),
                ) {
                    Text(
                        text = vacation.employerName,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // Each label gets 8dp of space above it to separate the pairs, while its value
                    // follows directly below with no gap.
                    Text(
                        text = stringResource(com.alveno.portal.R.string.position),
                        style = MaterialTheme.typography.bodyMedium,
                        color = AppColorPalette.labelTextColor,
                        modifier = Modifier.padding(top = 8.dp)
                    )
                    Text(
                        text = vacation.employerPosition,
                        style = MaterialTheme.typography.bodySmall,
                        color = AppColorPalette.valueTextColor,
                    )
                    Text(
                        text = stringResource(com.alveno.portal.R.string.periodLabel),
                        style = MaterialTheme.typography.bodyMedium,
                        color = AppColorPalette.labelTextColor,
                        modifier = Modifier.padding(top = 8.dp)
                    )
                    Text(
                        text = vacation.dates,
                        style = MaterialTheme.typography.bodySmall,
                        color = AppColorPalette.valueTextColor,
                    )
                    // The 20dp end padding keeps the footer text clear of the trailing icon.
                    Text(
                        text = "${vacation.employerEnterprise}, ${vacation.employerDepartment}",
                        style = MaterialTheme.typography.bodySmall,
                        color = AppColorPalette.footerTextColor,
                        modifier = Modifier.padding(top = 12.dp, end = 20.dp),
                    )
                }
            }
            // With a null content description, accessibility services treat the icon as
            // decoration; the card's click already carries the action.
            Icon(
                painter = painterResource(id = R.drawable.trailingIcon),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}
