/*
 * Declared nowhere: written from its caller, the IT request details screen (RequestDetailsScreen), which shows
 * it once a request's evaluation is sent: a message of the given text, closed by its OK button.
 */
package dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

object FragmentInjectorEntryPoint {
    /** A null modifier is the call's "use the default". */
    @Composable
    fun InfoDialog(onClose: () -> Unit, modifier: Modifier?, textResId: Int) {
        dialogs.InfoDialog(null, stringResource(textResId), onClose, modifier, 0)
    }
}
