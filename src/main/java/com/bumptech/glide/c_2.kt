/*
 * Declared nowhere: the task details' status-change sheet, written from its callers (TaskDetailsScreen, the
 * compiled StatusChangeContentLambda): the options the task offers, the reason an option asks for, a note and the
 * submit button, enabled as the caller says. Date, time and payment type belong to options no task offers here
 * (the sheet's card with those fields, app/statuschange/StatusChangeCard, stays out), so they are not drawn.
 */
package com.bumptech.glide

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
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
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.sheets.BottomSheetWithCloseIconHeaderFooter
import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.ValidatedTextField
import com.alveno.portal.feature.itservice.ui.model.PaymentTypeUIModel
import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.ReasonUIModel
import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.StatusChangeOption
import java.util.Date

object c_2 {
    /** Closing the sheet runs [onCancel]; a null modifier is the call's "use the default". */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun m(
        option: StatusChangeOption?,
        options: List<StatusChangeOption>,
        onOptionSelect: (StatusChangeOption?) -> Unit,
        reason: ReasonUIModel?,
        onReasonSelect: (ReasonUIModel?) -> Unit,
        date: Date?,
        onDateSelect: (Date?) -> Unit,
        time: Date?,
        onTimeSelect: (Date?) -> Unit,
        paymentTypes: List<PaymentTypeUIModel>,
        paymentType: PaymentTypeUIModel?,
        onPaymentTypeSelect: (PaymentTypeUIModel) -> Unit,
        note: String,
        onNoteChange: (String) -> Unit,
        isSubmitEnabled: Boolean,
        onSubmit: () -> Unit,
        onCancel: () -> Unit,
        modifier: Modifier?,
    ) {
        BottomSheetWithCloseIconHeaderFooter(onDismissRequest = onCancel, modifier = modifier ?: Modifier, content = {
            Column(Modifier.fillMaxWidth().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    options.forEach { CoreUiComponents.labeledButton(it == option, stringResource(it.titleResId), { onOptionSelect(it) }) }
                }
                option?.reasons?.let { reasons ->
                    Text(stringResource(R.string.it_reason_dialog_title), style = MaterialTheme.typography.titleMedium)
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        reasons.forEach { CoreUiComponents.labeledButton(it == reason, stringResource(it.titleResId), { onReasonSelect(it) }) }
                    }
                }
                ValidatedTextField(note, onNoteChange, stringResource(R.string.note_title), SuccessValidationResult, Modifier.fillMaxWidth(), minLines = 3)
                ActionButton(R.string.send, onSubmit, enabled = isSubmitEnabled)
            }
        })
    }
}
