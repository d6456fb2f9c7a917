package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.dialogs.YesNoAlertDialog

/**
 * Asks before signing out: the question as the title, Yes confirms, No dismisses. (R8 had put it into
 * com.bumptech.glide.d_2 as `a`, whose ConfirmDialog(title, yes, no, message = "") is the app's
 * YesNoAlertDialog.)
 */
@Composable
fun ConfirmLogoutDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val logoutDialogTitle = stringResource(R.string.profile_logout_dialog_text)

    YesNoAlertDialog(
        "",
        onConfirm,
        onDismiss,
        title = logoutDialogTitle,
    )
}
