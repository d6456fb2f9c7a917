/*
 * Builds a popup message inside a constraint layout scope. A card is anchored to the parent's
 * start, top and bottom. An icon sits 8 dp inside the card's start, top and bottom. The message
 * text runs from 8 dp past the icon's end to 8 dp before the parent's end. The icon's tint and the
 * color passed with the card both come from popupType.contentColor.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.e_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.n_2

@Composable
fun PopupMessage(
    scope: n_2,
    onHelpersChanged: () -> Unit,
    popupType: PopupType,
    message: String
) = with(scope) {
    // reset the scope before its references are created
    d()
    val spacing = 8f
    // The three values are bound by position and then used as anchors in the linkTo blocks below,
    // so reordering them changes which composable each block constrains.
    val (card, icon, text) = c()
    e_2.n(
        n_2.a(Modifier, card) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        },
        spacing.dp,
        popupType.contentColor
    )

    Icon(
        painter = painterResource(popupType.iconResId),
        contentDescription = null,
        modifier = n_2.a(Modifier, icon) {
            start.linkTo(card.start, 8.dp)
            top.linkTo(card.top, 8.dp)
            bottom.linkTo(card.bottom, 8.dp)
        },
        tint = popupType.contentColor,
    )

    Text(
        text = message,
        modifier = n_2.a(Modifier, text) {
            start.linkTo(icon.end, 8.dp)
            top.linkTo(parent.top, 8.dp)
            end.linkTo(parent.end, 8.dp)
            bottom.linkTo(parent.bottom, 8.dp)
            // With start and end both linked, this width makes long messages wrap inside the space
            // between the icon and the parent's end instead of overflowing.
            width = Dimension.fillToConstraints
        },
        style = MaterialTheme.typography.bodyLarge
    )
}
