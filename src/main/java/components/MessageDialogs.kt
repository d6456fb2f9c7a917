package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.dialogs.AppAlertDialog
import com.alveno.portal.feature.core.uicomponents.dialogs.SuccessAlertDialog

/** A message with OK, its title only where one is given; OK, back and a tap outside close it through [onDismiss] (sign-doc's errors). */
@Composable
fun messageDialog(title: String?, message: String, onDismiss: () -> Unit) {
    AppAlertDialog(
        actions = { ActionButton(textResId = R.string.ok, onClick = onDismiss, modifier = Modifier.fillMaxWidth()) },
        title = title,
        onDismiss = onDismiss,
        dismissOnClickOutside = true,
    ) { Text(message) }
}

/** A titled success message whose OK goes on through [onClick] (sign-doc's signed and refused results). */
@Composable
fun twoButtonDialog(title: String, text: String, onClick: () -> Unit) {
    SuccessAlertDialog(title = title, text = text, onOkClick = onClick)
}
