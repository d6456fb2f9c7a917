/*
 * The sheet sending a document back for revision (declared nowhere): written from the document card's
 * call. It takes the comment and sends it; the step the document returns to stays as the card's state
 * holds it (no step picker is drawn: the call gives no step names).
 */
package revision

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonResId
import sheet.AppBottomSheet

@Composable
fun SendForRevisionSheet(
    visible: Boolean,
    stepsAllowed: Boolean,
    step: Int,
    setStep: (Int) -> Unit,
    comment: String?,
    setComment: (String) -> Unit,
    sending: Boolean,
    send: () -> Unit,
    close: () -> Unit,
) {
    if (!visible) return
    AppBottomSheet(
        onDismissRequest = close,
        isFullHeight = false,
        title = stringResource(R.string.document_send_for_revision),
        content = {
            OutlinedTextField(
                value = comment ?: "",
                onValueChange = setComment,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                placeholder = { Text(stringResource(R.string.comment)) },
            )
        },
        bottomContent = {
            Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedActionButtonResId(R.string.cancel, close, Modifier.weight(1f))
                ActionButton(R.string.docs_send_for_revision, send, Modifier.weight(1f), enabled = !sending && !comment.isNullOrBlank())
            }
        },
    )
}
