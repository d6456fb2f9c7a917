/*
 * The document card's message dialogs (declared nowhere): written from its calls, each handing on to the
 * app's AppAlertDialog / YesNoAlertDialog. A null modifier or callback is the call's "use the default".
 */
package dialogs

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonResId
import com.alveno.portal.feature.core.uicomponents.dialogs.AppAlertDialog
import com.alveno.portal.feature.core.uicomponents.dialogs.YesNoAlertDialog

/** A message with one OK button, and a title when given. */
@Composable
fun InfoDialog(title: String?, text: String, onOk: () -> Unit, modifier: Modifier?, iconResId: Int) {
    AppAlertDialog(
        actions = { ActionButton(R.string.ok, onOk, Modifier.fillMaxWidth()) },
        modifier = modifier ?: Modifier,
        title = title,
        titleIconResId = iconResId.takeIf { it != 0 },
    ) { Text(text) }
}

/** A title and a message with one OK button; OK and a dismissal both run [onDismiss] (the IT request form's error). */
@Composable
fun MessageDialog(title: String, text: String, onDismiss: () -> Unit) {
    AppAlertDialog(
        actions = { ActionButton(R.string.ok, onDismiss, Modifier.fillMaxWidth()) },
        title = title,
        onDismiss = onDismiss,
    ) { Text(text) }
}

/** A title and a message; confirming runs [onConfirm], cancelling [onDismiss] (when given). */
@Composable
fun ConfirmDialog(title: String, text: String, onConfirm: () -> Unit, onDismiss: (() -> Unit)?) {
    AppAlertDialog(
        actions = {
            Row {
                OutlinedActionButtonResId(R.string.cancel, { onDismiss?.invoke() }, Modifier.weight(1f))
                ActionButton(R.string.ok, onConfirm, Modifier.weight(1f))
            }
        },
        title = title,
        onDismiss = { onDismiss?.invoke() },
    ) { Text(text) }
}

/** A question with yes/no buttons of the given texts. */
@Composable
fun QuestionDialog(
    text: String,
    onYes: () -> Unit,
    onNo: () -> Unit,
    modifier: Modifier?,
    title: String?,
    yesButtonResId: Int,
    noButtonResId: Int,
    showAlertIcon: Boolean,
    onDismiss: (() -> Unit)?,
    spacing: Dp,
) {
    YesNoAlertDialog(text, onYes, onNo, modifier ?: Modifier, title, yesButtonResId, noButtonResId, showAlertIcon, onDismiss ?: {})
}
