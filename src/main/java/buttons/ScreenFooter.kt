/*
 * Declared nowhere: written from its caller, the IT request form's top bar (ComposeLambda 12, whose click is
 * DocumentCardCallback 10: save, then clear the focus). The form's save action; the spinner while the request is sent.
 */
package buttons

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.AppCircularProgress
import com.alveno.portal.feature.core.uicomponents.buttons.TextActionButton

/** A null modifier is the call's "use the default". */
@Composable
fun ScreenFooter(modifier: Modifier?, onClick: () -> Unit, isLoading: Boolean) {
    if (isLoading) {
        AppCircularProgress((modifier ?: Modifier).size(40.dp))
    } else {
        TextActionButton(R.string.saveAction, onClick, modifier ?: Modifier, iconResId = R.drawable.save_icon)
    }
}
