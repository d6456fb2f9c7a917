/*
 * Lays out the card's bottom buttons in a column with 16 dp gaps between them. The sign or approve
 * button appears when action buttons are visible, and the send-for-revision button appears when
 * its flag is set. Either, both or neither may show.
 */
package com.alveno.portal.feature.uss.ui.documentcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.liveevent.DocumentUIModel
import app.liveevent.isOnSigning
import app.ui.actionbuttons.ResourceButton
import app.ui.actionbuttons.SurveyResourceButton
import com.alveno.portal.R

@Composable
internal fun DocumentCardFooter(
    actionButtonsVisible: Boolean,
    selectedDocument: DocumentUIModel,
    onSigningOrApprovalClicked: () -> Unit,
    showSendingForRevisionButton: Boolean,
    onSendForRevisionClicked: (Boolean) -> Unit,
    isDownloading: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        if (actionButtonsVisible)
            ResourceButton(
                titleId = if (selectedDocument.isOnSigning) {
                    R.string.docs_sign
                } else {
                    R.string.docs_agree
                },
                onClick = onSigningOrApprovalClicked,
                modifier = Modifier.fillMaxWidth(),
            )
        // The revision button always passes true to its callback and is disabled while a file
        // downloads.
        if (showSendingForRevisionButton) {
            SurveyResourceButton(
                titleId = R.string.docs_send_for_revision,
                onClick = { onSendForRevisionClicked(true) },
                modifier = Modifier.fillMaxWidth(),
                isEnabled = !isDownloading,
            )
        }
    }
}
