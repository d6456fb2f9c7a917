package com.alveno.portal.feature.references.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.theme.SecondaryTextColor

/**
 * A reference request's card row: two lines of text, the status in its colour, an optional extra line and a
 * chevron. Declared nowhere in the first commit; written from its caller (ReferenceStatusItem) after its compiled
 * body, RequestCardLambda's kind 1 (that file stays out: its other kinds need the missing document viewer classes).
 */
@Composable
internal fun RequestCardContent(modifier: Modifier, text: String, label: String, status: ReferenceStatusUIModel, payload: String?) {
    Row(modifier = modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(text = text, color = SecondaryTextColor, style = MaterialTheme.typography.bodyLarge)
            Text(
                text = label,
                modifier = Modifier.padding(top = 4.dp, end = 20.dp),
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
            )
            Text(
                text = stringResource(status.titleResId),
                modifier = Modifier.padding(top = 4.dp),
                color = status.color,
                style = MaterialTheme.typography.bodyLarge
            )
            payload?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 4.dp, end = 20.dp),
                    color = SecondaryTextColor,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
        Icon(painter = painterResource(R.drawable.ic_chevron_right), contentDescription = null, tint = Color.Unspecified)
    }
}
