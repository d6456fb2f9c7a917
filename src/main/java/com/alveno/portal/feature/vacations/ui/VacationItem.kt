/*
 * Renders one vacation as a clickable, elevated card holding a column of dates, a localized status
 * label tinted with the status color, and the title, followed by a trailing icon. The caller
 * supplies all text except the status label, which is resolved from the status model's string
 * resource id. Taps on the card reach the caller through onClick.
 */
package com.alveno.portal.feature.vacations.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.vacations.ui.model.VacationStatusUIModel
import com.alveno.portal.feature.vacations.ui.model.color

@Composable
fun VacationItem(title: String, dates: String, status: VacationStatusUIModel, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The click handler sits on the card's own modifier, so a tap anywhere on the card, including
    // the icon, invokes onClick.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                onClick()
            },
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        )
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the text column all the width the icon leaves free, so long text
            // wraps instead of pushing the icon off the card.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = dates,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = stringResource(status.titleResId),
                    color = status.color,
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(top = 8.dp),
                )
                Text(
                    text = title,
                    color = AppColorPalette.paletteColor17,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(top = 8.dp, end = 20.dp)
                )
            }

            // Color.Unspecified draws the drawable in its own colors instead of the content color,
            // and the null description leaves the icon out of accessibility.
            Icon(
                painter = painterResource(R.drawable.itemTrailingIcon),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}
