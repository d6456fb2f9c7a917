/*
 * Shows one insurance claim as a full-width clickable card: a row holding a weighted text column
 * (formatted creation date, status title in the status colour, description) followed by a trailing
 * icon. The caller supplies the raw strings, a status UI model and the tap callback, and the card
 * keeps no state of its own.
 */
package com.alveno.portal.feature.insurance.claims

import androidx.compose.foundation.clickable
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
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.R
import com.alveno.portal.feature.insurance.ui.ClaimStateUIModel

@Composable
fun ClaimItem(
    createdAt: String,
    status: ClaimStateUIModel,
    description: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() },
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
        )
    ) {
        // The caller's modifier is applied to the inner row as well
        Row(
            modifier = modifier
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives this column all the width the icon leaves, so long text wraps
            // instead of pushing the icon off the card.
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                // createdAt is passed as a format argument to the string resource, so it is shown
                // exactly as given, without date parsing.
                Text(
                    text = stringResource(R.string.insuranceStringId78, createdAt),
                    style = MaterialTheme.typography.titleMedium,
                )

                Text(
                    text = stringResource(status.titleResId),
                    style = MaterialTheme.typography.titleMedium,
                    color = Color(status.getColor_0d7_KjU().toULong()),
                    modifier = Modifier
                        .padding(top = 8.dp)
                )

                // A null, empty or whitespace-only description shows an em dash, so the line and
                // its spacing stay in place. The end padding keeps the text clear of the icon.
                Text(
                    text = if (description.isNullOrBlank()) "\u2014" else description,
                    style = MaterialTheme.typography.bodyMedium,
                    color = AppColorPalette.descriptionColor,
                    modifier = Modifier
                        .padding(top = 8.dp, end = 20.dp)
                )
            }

            // A null contentDescription marks the icon as decorative for accessibility services.
            Icon(
                painter = painterResource(R.drawable.trailingIcon),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }
    }
}
