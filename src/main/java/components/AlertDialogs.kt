package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import androidx.compose.material3.Text
import com.alveno.portal.feature.core.uicomponents.dialogs.AppAlertDialog

/** Alert dialogs the USS screens show (written from their calls: a titled message with OK). */
object AlertDialogs {
    /** A titled alert with its message; OK and a tap outside both close it through [onDismiss]. */
    @Composable
    fun alertDialog(title: String, text: String, onDismiss: () -> Unit) {
        AppAlertDialog(
            actions = { ActionButton(textResId = R.string.ok, onClick = onDismiss, modifier = Modifier.fillMaxWidth()) },
            title = title,
            titleIconResId = R.drawable.alertIcon,
            onDismiss = onDismiss,
            dismissOnClickOutside = true,
        ) { Text(text) }
    }
}
