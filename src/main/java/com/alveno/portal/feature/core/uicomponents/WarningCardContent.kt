/*
 * Renders a warning message inside a Card, with an optional divider on top and up to two buttons
 * in one row below the text. Cancel calls onDismiss and Apply calls onAction. A ConstraintLayout
 * positions the text and buttons, and the dismissible and showAction flags decide which buttons
 * exist and where Apply starts.
 */
@file:JvmName("WarningCardKt")

package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstraintLayout
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette.WarningCardBackground
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette.WarningCardDivider

@Composable
fun WarningCard(
    message: AnnotatedString,
    onDismiss: () -> Unit,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int? = null,
    minLines: Int? = null,
    showDivider: Boolean = false,
    dismissible: Boolean = true,
    showAction: Boolean = true,
) = Card(
    modifier = modifier,
) {
    // The warning background is painted on the Column rather than on the Card, so the divider and
    // the constrained content share it.
    Column(modifier = Modifier.background(WarningCardBackground, RectangleShape)) {
        if (showDivider) {
            HorizontalDivider(color = WarningCardDivider)
        }

        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // All three references are created on every composition, but a button's reference is
            // bound only when that button is shown.
            val (ask, ok, cancel) = createRefs()

            AppText(
                label = message,
                maxLines = maxLines,
                minLines = minLines,
                modifier = Modifier.constrainAs(ask) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )

            if (dismissible) {
                XButton(
                    type = ServiceButtonType.Cancel,
                    modifier = Modifier.constrainAs(cancel) {
                        // Both buttons hang from the text's bottom edge, which keeps them on one
                        // row under the message.
                        top.linkTo(ask.bottom)
                        start.linkTo(ask.start)
                    },
                    onAction = onDismiss
                )
            }

            if (showAction) {
                XButton(
                    type = ServiceButtonType.Apply,
                    modifier = Modifier.constrainAs(ok) {
                        top.linkTo(ask.bottom)
                        // With dismissible false and showAction true, Apply starts at the text's
                        // start edge. With both false, only the text is shown.
                        start.linkTo(if (dismissible) cancel.end else ask.start)
                    },
                    onAction = onAction
                )
            }
        }
    }
}
