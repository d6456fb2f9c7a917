/*
 * Renders a notice column with an icon above a localized message, using an icon chosen by the
 * error flag. Callers pass a string resource id, and any modifier they supply is applied only to
 * the outer Column.
 */
package com.alveno.portal.feature.payslips.uielements

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.alveno.portal.R

@Composable
fun InfoCard(
    textResId: Int,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
) {

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The error drawable is used when isError is true, and otherwise the info drawable; the
        // default of false gives the info icon.
        val drawable: Int = if (isError) {
            R.drawable.errorIcon
        } else {
            R.drawable.infoIcon
        }

        // contentDescription is null, so the icon has no accessibility label and the message text
        // carries the meaning.
        Icon(
            painter = painterResource(drawable),
            contentDescription = null,
            tint = Color.Unspecified
        )

        // copy keeps the rest of the base typography style and overrides only the font size,
        // setting it to 18sp.
        Text(
            textAlign = TextAlign.Center,
            text = stringResource(textResId),
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = 18.sp
            )
        )
    }
}
