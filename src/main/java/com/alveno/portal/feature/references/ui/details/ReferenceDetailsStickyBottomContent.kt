/*
 * Lays out the reference details content as one vertical column of sections, each switched on or
 * off by its own flag, except the data card, which is always drawn. The same two popup callbacks
 * feed both file lists. Each list wraps them in BooleanPairCallbackAdapter with its own index: 0
 * and 1 for the HR list, 2 and 3 for the employee list. The remaining flags are passed straight
 * through to ReferenceDataCardContent.
 */
package com.alveno.portal.feature.references.ui.details

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.StringResourceText
import filelist.renderList
import model.Reference2

/**
 * Scrollable content placed above the sticky bottom of the reference details screen.
 */
@Composable
internal fun ColumnScope.ReferenceDetailsStickyBottomContent(
    showLoader: Boolean,
    onPullToRefresh: () -> Unit,
    onLoaderDismiss: () -> Unit,
    showSuccessPopup: Boolean,
    @StringRes popupTextResId: Int,
    reference: Reference2,
    onPopupDismiss: (Any?, Any?) -> Unit,
    onPopupAction: (Any?, Any?) -> Unit,
    showFileAttachments: Boolean,
    onOpenFile: (Any?) -> Unit,
    onShareFile: (Any?) -> Unit,
    showGenerationFailed: Boolean,
    showEmployeeFiles: Boolean,
    showSmsSwitch: Boolean,
    showPeriods: Boolean,
    showYear: Boolean,
    showPullerInfo: Boolean,
    showAlimonyInfo: Boolean,
    showAmountIncome: Boolean,
    showReceiveType: Boolean,
    showPostOfficeAddress: Boolean,
    showUrgency: Boolean,
    showDesiredReceivingDate: Boolean,
    showNumberOfCopies: Boolean,
    showEReferenceInfoText: Boolean,
    showExecutor: Boolean,
    showAddress: Boolean,
    showHrFiles: Boolean,
) {
    // The padding sits outside the column and the 8dp gap sits between shown children, so a
    // section whose flag is false takes up no space.
    Column(
        modifier = Modifier.padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        if (showLoader) {
            // The refresh and dismiss callbacks go straight to StringResourceText without
            // wrapping, next to the fixed null, 0 and true arguments.
            StringResourceText(null, 0, true, onPullToRefresh, true, onLoaderDismiss)
        }
        if (showSuccessPopup) {
            // Keying remember on the callback keeps the same adapter across recompositions and
            // builds a new one only when a different onPopupDismiss arrives.
            val onListDismiss = remember(onPopupDismiss) { BooleanPairCallbackAdapter(0, onPopupDismiss) }
            val onPrimaryAction = remember(onPopupAction) { BooleanPairCallbackAdapter(1, onPopupAction) }
            // This list shows the HR files under the caller's popupTextResId title, while the
            // employee list further down uses a fixed resource id.
            renderList(popupTextResId, reference.hrFiles, onListDismiss, onPrimaryAction, null)
        }
        // The card has no flag of its own; the fifteen visibility flags are passed positionally,
        // so their order must match ReferenceDataCardContent's parameters.
        ReferenceDataCard(Modifier) {
            ReferenceDataCardContent(
                reference,
                showSmsSwitch,
                showPeriods,
                showYear,
                showPullerInfo,
                showAlimonyInfo,
                showAmountIncome,
                showReceiveType,
                showPostOfficeAddress,
                showUrgency,
                showDesiredReceivingDate,
                showNumberOfCopies,
                showEReferenceInfoText,
                showExecutor,
                showAddress,
                showHrFiles
            )
        }
        if (showFileAttachments) {
            ContactInfo(reference.executor, onOpenFile, onShareFile, null)
        }
        if (showGenerationFailed) {
            ReferenceFileAttachments(reference, null)
        }
        if (showEmployeeFiles) {
            // These indices, 2 and 3, differ from the 0 and 1 used above, so each list's adapters
            // wrap the shared callbacks separately.
            val onListDismiss = remember(onPopupDismiss) { BooleanPairCallbackAdapter(2, onPopupDismiss) }
            val onPrimaryAction = remember(onPopupAction) { BooleanPairCallbackAdapter(3, onPopupAction) }
            renderList(2131886919, reference.employeeFiles, onListDismiss, onPrimaryAction, null)
        }
    }
}
