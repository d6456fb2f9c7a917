/*
 * Renders a payslip summary as a header block, with one main value on top and two equal-width
 * values side by side beneath it. PayslipsHeader sets up the layout and passes each figure to
 * HeaderValue. HeaderValue uses ConstraintLayout to place an icon, a localized title and the value
 * text. The blocks share no state, and each one reads a single string from the summary.
 */
package com.alveno.portal.feature.payslips.uielements

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.R
import payslip.model.HeadUIModel

@Composable
fun PayslipsHeader(
    header: HeadUIModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderValue(
            iconResId = R.drawable.mainValueIcon,
            titleResId = R.string.mainValueTitle,
            value = header.salary
        )
        // The row sits 30dp below the main value and fills the width. Both children have weight
        // 1f, so they split it evenly: a 360dp row gives each value 180dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 30.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            HeaderValue(
                iconResId = R.drawable.leftValueIcon,
                titleResId = R.string.leftValueTitle,
                value = header.hours,
                modifier = Modifier.weight(1f)
            )
            HeaderValue(
                iconResId = R.drawable.rightValueIcon,
                titleResId = R.string.rightValueTitle,
                value = header.days,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

@Composable
private fun HeaderValue(
    @DrawableRes iconResId: Int,
    @StringRes titleResId: Int,
    value: String,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = modifier) {
        // Each reference returned here must be bound by exactly one constrainAs call below.
        val (icon, title, valueLabel) = createRefs()

        Icon(
            modifier = Modifier.constrainAs(icon) {
                // The layout wraps its content, so its bottom edge is set by its lowest child.
                // Anchoring the icon there lines it up with the end of the value text rather than
                // the title.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            },
            painter = painterResource(id = iconResId),
            contentDescription = null,
            tint = AppColorPalette.iconTint
        )
        Text(
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                // The value text aligns to this title's start, so both texts share one left edge:
                // the icon width plus 12dp.
                start.linkTo(icon.end, margin = 12.dp)
            },
            text = stringResource(id = titleResId),
            style = MaterialTheme.typography.bodySmall,
            color = AppColorPalette.titleText
        )
        Text(
            modifier = Modifier.constrainAs(valueLabel) {
                top.linkTo(title.bottom)
                start.linkTo(title.start)
            },
            text = value,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = 18.sp
            )
        )
    }
}
