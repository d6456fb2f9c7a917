/*
 * Shows the warning dialog before automatic logout, with a title, a message, a circular countdown
 * and a hint, plus one full-width continue button. The dialog keeps no state of its own. The
 * caller supplies both outcomes: onContinueClick runs when the button is pressed, and onTimeEnd is
 * handed to the progress bar as its finish callback.
 */
package com.alveno.portal.feature.logouttimer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alveno.portal.R

import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.dialogs.AppAlertDialog
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.core.uicomponents.timer.TimerCircleProgressBar

@Composable
fun LogoutTimerDialog(onContinueClick: () -> Unit, onTimeEnd: () -> Unit, modifier: Modifier = Modifier) {
    AppAlertDialog(
        modifier = modifier,
        title = stringResource(R.string.dialogTitle),
        actions = {
            ActionButton(
                textResId = R.string.continueLabel,
                onClick = onContinueClick,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        content = {
            Column {
                // The message goes above the countdown and the hint below it, all in the same
                // colour and style.
                Text(
                    text = stringResource(R.string.timerMessage),
                    color = AppColorPalette.textColor,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // The length of 15 is fixed here, not taken from the caller. The progress bar, not
                // this dialog, decides when to call onTimeEnd.
                TimerCircleProgressBar(
                    onTimeEnd = onTimeEnd,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = 16.dp),
                )
                Text(
                    text = stringResource(R.string.timerHint),
                    color = AppColorPalette.textColor,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        },
    )
}
