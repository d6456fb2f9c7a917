/*
 * Renders the vacation details actions in a column, with each group behind its own flag. The
 * buttons only pass clicks on to the callbacks and hold no state.
 */
package com.alveno.portal.feature.vacations.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonResId

/**
 * The actions under the details tabs: the owner's revoke and send-for-approval, the manager's
 * approve and decline; only those that apply are shown.
 */
@Composable
fun VacationDetailsActionButtons(
    showRevokeButton: Boolean,
    onRevokeClick: () -> Unit,
    showSendForApprovalButton: Boolean,
    onSendForApprovalClick: () -> Unit,
    showManagerButtons: Boolean,
    onManagerApproveClick: () -> Unit,
    onManagerDeclineClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Even with every flag false, the empty column still takes its 16 dp padding.
    Column(modifier = modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Send-for-approval comes first and is the filled, primary-style button.
        if (showSendForApprovalButton) {
            ActionButton(textResId = R.string.send_to_hr_review, onClick = onSendForApprovalClick)
        }
        // Revoke uses the outlined style.
        if (showRevokeButton) {
            OutlinedActionButtonResId(textResId = 2131886356, onClick = onRevokeClick)
        }
        // This single flag shows both manager buttons together: a filled approve button, then an
        // outlined decline button.
        if (showManagerButtons) {
            ActionButton(textResId = 2131886347, onClick = onManagerApproveClick)
            OutlinedActionButtonResId(textResId = 2131887166, onClick = onManagerDeclineClick)
        }
    }
}
