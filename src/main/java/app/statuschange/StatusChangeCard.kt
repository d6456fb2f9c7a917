/*
 * Renders a status-change form as a composable lambda object placed inside a Column. A segmented
 * selector of the given options comes first. Then, depending on the selected option's reasons,
 * needsDate, needsPaymentType and needsNote, it shows a reason picker, a date field, a
 * payment-type picker and a note input, in that order. Every current value arrives through the
 * constructor and each edit leaves through its paired callback, so the form changes only when the
 * caller passes updated values back. Apart from the scroll position and the per-option click
 * callbacks, nothing is remembered here.
 */
package app.statuschange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.SelectField
import com.alveno.portal.feature.core.uicomponents.sheets.Option
import com.alveno.portal.feature.core.uicomponents.textfields.DateField
import com.alveno.portal.feature.core.uicomponents.textfields.TextInputField
import com.alveno.portal.feature.itservice.ui.model.PaymentTypeUIModel
import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.ReasonUIModel
import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.StatusChangeOption
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardCallback
import dates.DateUtils
import segment.SegmentItem
import selector.SegmentedSelector
import java.util.Date

class StatusChangeCard(
    @JvmField val options: List<StatusChangeOption>,
    @JvmField val selectedOption: StatusChangeOption?,
    @JvmField val onStatusChange: (StatusChangeOption) -> Unit,
    @JvmField val selectedDate: Date?,
    @JvmField val onDateChange: (Date) -> Unit,
    @JvmField val minDate: Date?,
    @JvmField val onDateVisibility: (Boolean) -> Unit,
    @JvmField val paymentType: PaymentTypeUIModel?,
    @JvmField val paymentTypes: List<PaymentTypeUIModel>,
    @JvmField val onPaymentTypeChange: (PaymentTypeUIModel) -> Unit,
    @JvmField val note: String,
    @JvmField val onNoteChange: (String) -> Unit,
    @JvmField val reason: ReasonUIModel?,
    @JvmField val onReasonChange: (ReasonUIModel) -> Unit
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // The scroll position is remembered across recompositions, so a value change does not
        // reset the form to its top.
        val scrollState = rememberScrollState()

        // Takes all available height and width and scrolls vertically, with scrolling enabled by
        // the true argument. Children are spaced 8dp apart.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .verticalScroll(scrollState, true),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The result is -1 when nothing is selected or the selection is not in options. For
            // example, with options [A, B, C], selecting B gives 1 and null gives -1.
            val currentIndex = options.indexOf(selectedOption)
            val optionsList = options.map { option ->
                val handleOnClick = remember(onStatusChange, option) {
                    // Remembered per option, keyed on the callback and the option, so each segment
                    // keeps the same click handler until either of them changes.
                    DocumentCardCallback(onStatusChange, 15, option)
                }
                // Segments are built in options order, so currentIndex points at the matching
                // segment.
                SegmentItem(option.titleResId, handleOnClick)
            }

            SegmentedSelector(
                currentIndex,
                optionsList,
                8.dp,
                Modifier.padding(top = 16.dp)
            )

            // Nothing below the selector appears until an option is selected. Each section is then
            // shown or hidden independently.
            if (selectedOption != null) {
                val reasons = selectedOption.reasons
                if (reasons != null) {
                    // Stays null while no reason is chosen.
                    val currentReasonTitle = reason?.let { stringResource(it.titleResId) }
                    val reasonHintResId = selectedOption.reasonTitleResId
                    
                    // With no reasonTitleResId, the label is null and later becomes an empty
                    // string through orEmpty. Otherwise the label and the dialog title show the
                    // same text.
                    val reasonLabel = if (reasonHintResId == null) null else stringResource(reasonHintResId.toInt())
                    
                    val dialogTitle = if (reasonHintResId == null) "" else stringResource(reasonHintResId.toInt())
                    
                    // Each reason model is both the option's value and the source of its title
                    // resource.
                    val reasonsUi = reasons.map { Option(it, null, it.titleResId) }
                    
                    // A chosen reason goes straight to onReasonChange; the card shows it only once
                    // the caller passes it back as reason.
                    SelectField(
                        currentReasonTitle,
                        reason,
                        onReasonChange,
                        dialogTitle,
                        reasonsUi,
                        Modifier.fillMaxWidth().padding(top = 0.dp),
                        null,
                        null,
                        true,
                        reasonLabel.orEmpty(),
                        false,
                        null
                    )
                }

                // The date field appears only for options flagged needsDate.
                if (selectedOption.needsDate) {
                    val calendar = Date()
                    // This local value is computed from the current time on every recomposition
                    // and shadows the constructor's minDate.
                    val minDate = DateUtils.add(calendar, 5, -1)
                    // The constructor's minDate is passed third through the qualified this, and
                    // the locally computed date is passed last.
                    DateField(
                        selectedDate,
                        onDateChange,
                        this@StatusChangeCard.minDate,
                        onDateVisibility,
                        null,
                        minDate
                    )
                }

                // The payment picker works like the reason picker, except that its title and label
                // come from fixed resources instead of the option.
                if (selectedOption.needsPaymentType) {
                    val currentPaymentTitle = paymentType?.let { stringResource(it.titleResId) }
                    // The title and the label below use the same string resource.
                    val paymentSelectionTitle = stringResource(2131887099)
                    val paymentSelectionLabel = stringResource(2131887099)
                    
                    // Payment types appear in the order of paymentTypes, each wrapped with itself
                    // as the value.
                    val paymentsUi = paymentTypes.map { Option(it, null, it.titleResId) }
                    
                    SelectField(
                        currentPaymentTitle,
                        paymentType,
                        onPaymentTypeChange,
                        paymentSelectionTitle,
                        paymentsUi,
                        Modifier.fillMaxWidth(),
                        null,
                        null,
                        true,
                        paymentSelectionLabel,
                        false,
                        null
                    )
                }

                // The note field appears only for options flagged needsNote.
                if (selectedOption.needsNote) {
                    val noteTitle = stringResource(2131887096)
                    val notePlaceholder = stringResource(2131886693)
                    
                    // note and onNoteChange come first. The card keeps no copy of the text, so the
                    // field shows whatever note the caller last supplied.
                    TextInputField(
                        note, 
                        onNoteChange, 
                        noteTitle, 
                        null, 
                        false, 
                        false, 
                        null, 
                        false, 
                        notePlaceholder, 
                        false, 
                        3, 
                        false, 
                        false, 
                        null, 
                        null, 
                        null, 
                        0L, 
                        false, 
                        null, 
                        false, 
                        null, 
                        null, 
                        null, 
                        null
                    )
                }
            }
        }
    }
}
