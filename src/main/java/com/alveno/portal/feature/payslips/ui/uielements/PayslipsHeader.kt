/*
 * Draws one labelled header value: an icon in the top-start corner, a title string beside it and
 * the value text underneath. Each element is placed by ConstraintLayout references relative to the
 * previous one, so moving the icon moves the whole group.
 */
package com.alveno.portal.feature.payslips.ui.uielements

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme.ThemeColors

@Composable
fun HeaderValue(
    iconResId: Int,
    titleResId: Int,
    value: String
) {
    ConstraintLayout {
        val (icon, title, valueText) = createRefs()

        // No content description, so accessibility services skip the icon and rely on the title
        // text.
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.constrainAs(icon) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            tint = ThemeColors.IconTint
        )
        Text(
            text = stringResource(id = titleResId),
            modifier = Modifier.constrainAs(title) {
                // Linking both top and bottom to the icon centres the title vertically on the
                // icon's height.
                top.linkTo(icon.top)
                bottom.linkTo(icon.bottom)
                start.linkTo(icon.end)
            },
            color = ThemeColors.SecondaryText,
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            text = value,
            modifier = Modifier.constrainAs(valueText) {
                // Starts under the title rather than the icon, so the value lines up with the
                // title text.
                top.linkTo(title.bottom)
                start.linkTo(title.start)
            },
            style = MaterialTheme.typography.bodyMedium.copy(fontSize = 18.sp)
        )
    }
}
