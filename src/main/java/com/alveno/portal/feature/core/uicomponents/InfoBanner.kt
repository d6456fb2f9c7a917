/*
 * An information banner, written from its caller (the profile edit screen's photo requirements):
 * an icon beside a title and the text.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/**
 * The text is an AnnotatedString, so callers can style parts of it. titleResId and iconResId come
 * after the defaulted modifier, so a caller that leaves modifier out must pass them by name.
 */
@Composable
fun InfoBanner(text: AnnotatedString, modifier: Modifier = Modifier, @StringRes titleResId: Int, @DrawableRes iconResId: Int) {
    // fillMaxWidth is chained after the caller's modifier, so the card fills whatever width those
    // modifiers leave it.
    Card(modifier = modifier.fillMaxWidth()) {
        Row(modifier = Modifier.padding(16.dp)) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read only the title and the text.
            Icon(painter = painterResource(iconResId), contentDescription = null, modifier = Modifier.padding(end = 12.dp))
            Column {
                // The title is resolved from its resource at each composition and set in
                // titleMedium, above the bodyMedium text.
                Text(text = stringResource(titleResId), style = MaterialTheme.typography.titleMedium)
                Text(text = text, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
