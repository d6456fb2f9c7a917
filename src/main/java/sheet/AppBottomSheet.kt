/*
 * The app's bottom sheet, written from its callers (the profile edit screen's photo and size
 * pickers, the document signing sheets): an optional title or header, the content (scrolling unless
 * told not to), then an optional bottom row; full height on request; back press dismisses unless told not to.
 */
package sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(
    onDismissRequest: () -> Unit,
    isFullHeight: Boolean = false,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    bottomContent: (@Composable () -> Unit)? = null,
    header: (@Composable () -> Unit)? = null,
    isScrollable: Boolean = true,
    skipPartiallyExpanded: Boolean = false,
    dismissOnOutsideClick: Boolean = true,
    isBackEnabled: Boolean = true,
) {
    // The sheet's window has a context of its own; its content keeps the caller's (the activity: GlobalPopup, in the
    // lists a sheet shows, takes the activity's view models from it).
    val context = LocalContext.current
    // The sheet hides itself on a tap outside, a swipe down or back (when enabled), then calls this, so the caller
    // always hears of it.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = if (isFullHeight) modifier.fillMaxHeight() else modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded),
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = isBackEnabled),
    ) {
        CompositionLocalProvider(LocalContext provides context) {
            Column(modifier = if (isScrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier) {
                title?.let { Text(it, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp)) }
                header?.invoke()
                content()
                bottomContent?.invoke()
            }
        }
    }
}
