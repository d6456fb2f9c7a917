/*
 * Renders a dismissible warning banner: a tinted column topped by a divider, then a constraint
 * layout that places a stack of three icon-and-text rows beside a close button pinned to the top
 * end. Both info rows go through InfoWarningItem, which fixes the icon and tint, while the last
 * row calls WarningItem directly with a red warning icon. No state is kept here; the close click
 * is handed straight back to the caller, which decides whether the banner stays shown.
 */
package com.alveno.portal.feature.insurance.claimedit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.ads.ui.closeButton
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette.paletteColor25
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette.paletteColor27
import com.alveno.portal.feature.insurance.InsuranceStringIds
import com.alveno.portal.R

@Composable
fun CreateClaimWarning(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to this outer column, so the background covers the
    // divider and all content.
    Column(
        modifier = modifier.background(paletteColor25)
    ) {
        HorizontalDivider(color = paletteColor27)
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (text, closeButton) = createRefs()
            // The column is anchored only at the top, so its bottom spacing comes from padding and
            // the layout's height follows the text.
            Column(
                modifier = Modifier
                    .constrainAs(text) {
                        top.linkTo(parent.top, margin = 16.dp)
                        start.linkTo(parent.start, margin = 16.dp)
                        // Linking the end to the button's start, together with fillToConstraints,
                        // makes long text wrap before the button instead of running under it.
                        end.linkTo(closeButton.start, margin = 8.dp)
                        width = Dimension.fillToConstraints
                    }
                    .padding(bottom = 16.dp)
            ) {
                InfoWarningItem(
                    textResId = InsuranceStringIds.claimEditWarning
                )

                InfoWarningItem(
                    textResId = InsuranceStringIds.autoCreateClaimWarning
                )

                WarningItem(
                    iconResId = R.drawable.warningIcon,
                    iconTint = Color.Red,
                    textResId = InsuranceStringIds.createClaimWarning
                )
            }

            closeButton(
                onCloseClick,
                Modifier.constrainAs(closeButton) {
                    // The button has no margins, so it sits flush in the corner while the text is
                    // inset by 16dp.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
            )
        }
    }
}

@Composable
private fun InfoWarningItem(textResId: Int, modifier: Modifier = Modifier) {
    // Info rows use the same palette colour as the divider, which sets them apart from the red
    // warning row.
    WarningItem(
        iconResId = R.drawable.infoIcon,
        iconTint = paletteColor27,
        textResId = textResId,
        modifier = modifier
    )
}

@Composable
private fun WarningItem(
    iconResId: Int,
    iconTint: Color,
    textResId: Int,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // A null description marks the icon as decorative, so accessibility services read only the
        // text.
        Icon(
            painter = painterResource(iconResId),
            contentDescription = null,
            tint = iconTint
        )
        // The row centres the icon vertically against the text, even when the text wraps to
        // several lines.
        Text(
            text = stringResource(textResId),
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}
