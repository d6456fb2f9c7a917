/*
 * Lays out one labelled profile entry: an optional icon, then a column with a title string above
 * caller-supplied content. The string overload wraps the slot overload and renders nothing when
 * the value is null.
 */
package com.alveno.portal.feature.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

/**
 * The value lambda can render any content under the title, and the string overload reuses this
 * layout.
 */
@Composable
fun ProfileValue(
    @StringRes title: Int,
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int? = null,
    value: @Composable () -> Unit,
) {
    Row(modifier = modifier) {
        // The icon is drawn only when a resource id is given; its contentDescription is null.
        iconResId?.let { resId ->
            Icon(
                modifier = Modifier
                    .padding(8.dp)
                    .size(24.dp),
                painter = painterResource(resId),
                contentDescription = null,
                tint = AppColorPalette.paletteColor16
            )
        }
        Column {
            Text(
                text = stringResource(title),
                style = MaterialTheme.typography.bodySmall,
                color = AppColorPalette.paletteColor13
            )
            // Caller content sits below the title in the same column.
            value()
        }
    }
}

@Composable
fun ProfileValue(
    @StringRes title: Int,
    value: String?,
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int? = null,
) {
    // A null value emits nothing at all, not even the title or icon.
    value?.let {
        ProfileValue(title, modifier, iconResId) {
            Text(
                text = it,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
