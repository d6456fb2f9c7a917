/*
 * Declared nowhere: written from its caller, the IT request details screen (RequestDetailsScreen), whose
 * evaluation sheet it is: the marks, a comment of at most 50 characters and the submit button.
 */
package marksheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.R
import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.core.uicomponents.AppCircularProgress
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.sheets.BottomSheetWithCloseIconHeaderFooter
import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.ValidatedTextField

/**
 * Holds the sheet for rating an IT request as a single composable. It keeps no state of its own:
 * the chosen mark, the comment, loading and enabled flags all come from the caller.
 */
object DimensionUtils {
    /** Closing the sheet runs [onDismiss]; a null modifier is the call's "use the default". */
    @Composable
    fun MarkBottomSheet(
        mark: MarkUIModel?,
        marks: List<MarkUIModel>,
        onMarkClick: (MarkUIModel) -> Unit,
        comment: String,
        isLoading: Boolean,
        isConfirmEnabled: Boolean,
        onCommentChange: (String) -> Unit,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier?,
    ) {
        // The sheet is fixed at 480 dp high, and its content scrolls vertically inside that
        // height. A null modifier falls back to the empty Modifier.
        BottomSheetWithCloseIconHeaderFooter(onDismissRequest = onDismiss, modifier = modifier ?: Modifier, height = 480.dp, content = {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
                // Shows all marks, with mark as the current choice. A null mark shows none as
                // chosen, and a tap reports the mark to onMarkClick.
                CoreUiComponents.markList(mark, marks, onMarkClick, Modifier.padding(top = 24.dp))
                Text(stringResource(R.string.comment_title), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
                // SuccessValidationResult means the comment is never shown as invalid. maxLength
                // limits it to 50 characters, and minLines keeps at least two lines visible.
                ValidatedTextField(comment, onCommentChange, stringResource(R.string.comment_label), SuccessValidationResult,
                    Modifier.fillMaxWidth().padding(top = 6.dp), minLines = 2, maxLength = 50)
                // While a submission runs, the progress indicator takes the button's place, so
                // onConfirm cannot be triggered twice.
                if (isLoading) {
                    AppCircularProgress(Modifier.padding(top = 32.dp))
                } else {
                    // isConfirmEnabled comes from the caller, so the caller decides whether a mark
                    // or comment is required before submitting.
                    ActionButton(R.string.submit_button, onConfirm, Modifier.padding(top = 32.dp), enabled = isConfirmEnabled)
                }
            }
        })
    }
}
