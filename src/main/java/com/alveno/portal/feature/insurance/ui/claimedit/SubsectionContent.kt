/*
 * Renders one subsection of an insurance claim edit screen as a composable function object. The
 * constructor captures everything the row needs: the validation results, labels, hints, dates, a
 * locale, bank labels, the callbacks and four flags. Compose calls invoke once per subsection with
 * its index, its item and its selection flag. Each call stacks, in this order, an optional contact
 * warning, a spacer, a call to d_2.i and, for the last subsection of the group, a closing spacer.
 * The call to d_2.i carries the header state, two remembered actions and a lambda that draws
 * ClaimEditContent from the captured values.
 */
package com.alveno.portal.feature.insurance.ui.claimedit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import callbacks.IndexedCallback
import app.insurance.sections.SectionItem
import app.insurance.sections.SubsectionItem
import com.bumptech.glide.d_2
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.insurance.ui.ui.model.BankTypeUIModel
import com.alveno.portal.feature.insurance.ui.ui.sections.SubsectionType
import java.util.Date
import java.util.Locale

/**
 * The class implements a composable function type, so an instance can go anywhere a four-argument
 * composable lambda is expected. Every field is a read-only constructor value, so one instance
 * draws each subsection of sectionIndex from the same labels, fields and callbacks, and only the
 * invoke arguments change from row to row.
 */
class SubsectionContent(
    private val sectionIndex: Int,
    private val subsectionGroup: SectionItem,
    private val addressField: ValidationResult,
    private val cityField: ValidationResult,
    private val countryField: ValidationResult,
    private val emailField: ValidationResult,
    private val faxField: ValidationResult,
    private val noteField: ValidationResult,
    private val dateField: ValidationResult,
    private val amountField: ValidationResult,
    private val rangeField: ValidationResult,
    private val bankField: ValidationResult,
    private val ibanField: ValidationResult,
    private val holderField: ValidationResult,
    private val routingField: ValidationResult,
    private val swiftField: ValidationResult,
    private val bankType: BankTypeUIModel,
    private val addressLabel: String,
    private val postcodeHint: String,
    private val regionLabel: String,
    private val phoneLabel: String,
    private val emailHint: String,
    private val faxHint: String,
    private val noteLabel: String,
    private val dateHint: String,
    private val bankTypeLabel: String,
    private val accountLabel: String,
    private val holderLabel: String,
    private val routingLabel: String,
    private val startDate: Date,
    private val endDate: Date,
    private val selectedDate: Date,
    private val subsections: List<Any?>,
    private val locale: Locale,
    private val bankLabels: Map<Any?, Any?>,
    private val headerContent: () -> Unit,
    private val onPrimaryChange: (Any?) -> Unit,
    private val onSecondaryChange: (Any?) -> Unit,
    private val onContactChange: (Any?) -> Unit,
    private val onAddressChange: (Any?) -> Unit,
    private val onPostcodeChange: (Any?) -> Unit,
    private val onCityChange: (Any?) -> Unit,
    private val onRegionChange: (Any?) -> Unit,
    private val onCountryChange: (Any?) -> Unit,
    private val onPhoneChange: (Any?) -> Unit,
    private val onEmailChange: (Any?) -> Unit,
    private val onEmailSubmit: (Any?) -> Unit,
    private val onFaxChange: (Any?) -> Unit,
    private val onFaxSubmit: (Any?) -> Unit,
    private val onNoteChange: (Any?) -> Unit,
    private val onNoteSubmit: (Any?) -> Unit,
    private val onDateChange: (Any?) -> Unit,
    private val onDateSubmit: (Any?) -> Unit,
    private val onAmountChange: (Any?) -> Unit,
    private val onAmountSubmit: (Any?) -> Unit,
    private val onStartChange: (Any?) -> Unit,
    private val onEndChange: (Any?) -> Unit,
    private val onBankChange: (Any?) -> Unit,
    private val onBankSubmit: (Any?) -> Unit,
    private val onBankTypeChange: (Any?) -> Unit,
    private val onIbanChange: (Any?) -> Unit,
    private val onAccountChange: (Any?) -> Unit,
    private val onHolderChange: (Any?) -> Unit,
    private val onHolderSubmit: (Any?) -> Unit,
    private val onRoutingChange: (Any?) -> Unit,
    private val onRoutingSubmit: (Any?) -> Unit,
    private val onSwiftChange: (Any?) -> Unit,
    private val onSwiftSubmit: (Any?) -> Unit,
    private val onValidateChange: (Any?) -> Unit,
    private val onReadOnlyChange: (Any?) -> Unit,
    private val onEditableChange: (Any?) -> Unit,
    private val onRequiredChange: (Any?) -> Unit,
    private val resultHandler: (Any?, Any?) -> Unit,
    private val validationState: (Any?, Any?, Any?) -> Unit,
    private val showContactHeader: Boolean,
    private val isReadOnly: Boolean,
    private val isEditable: Boolean,
    private val isRequired: Boolean
) : @Composable (Any?, Any?, Any?, Any?) -> Unit {

    // Builds one subsection row from the arguments. It reads only p1 to p3 and takes every other
    // input from the constructor.
    @Composable
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // The casts fix the argument order: index, then SubsectionItem, then selection flag. A
        // caller that passes other types gets a ClassCastException here, before anything is drawn.
        val subsectionIndex = p1 as Int
        val subsection = p2 as SubsectionItem
        val isSelected = p3 as Boolean

        // The Column lays out its children top to bottom in the order they are emitted below, so
        // moving a call here moves that element on screen.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The warning appears only when both conditions hold. A ContactInfo subsection gets no
            // warning when showContactHeader is false, and other types never get it.
            if (subsection.type == SubsectionType.ContactInfo && showContactHeader) {
                CreateClaimWarning(
                    headerContent,
                    Modifier.padding(bottom = 16.dp)
                )
            }

            // This spacer is emitted on every invoke, so every subsection block has a gap above it
            // whether or not the warning is shown.
            ClaimSpacer(null)

            // This is true only for the final subsection of the final section. For example, with
            // three entries in subsections and four subsectionsItems, it holds only for
            // sectionIndex 2 and subsectionIndex 3. An empty subsections list has lastIndex -1, so
            // the value can never be true for it.
            val isLastSubsection = sectionIndex == subsections.lastIndex &&
                    subsectionIndex == subsectionGroup.subsectionsItems.lastIndex

            // Subsection block: header state, callbacks and field content
            d_2.i(
                subsection.type.index,
                subsection.type,
                isSelected,
                isLastSubsection,
                subsection.isValid == true,
                subsection.isValid == false,
                remember(isSelected, onPrimaryChange, subsectionGroup, subsectionIndex, onSecondaryChange) {
                    // remember keeps the same ConditionalItemAction across recompositions and
                    // rebuilds it only when one of its five keys changes, so d_2.i gets a stable
                    // argument while the selection, callbacks, group and index stay the same.
                    ConditionalItemAction(
                        isSelected,
                        onPrimaryChange,
                        subsectionGroup,
                        subsectionIndex,
                        onSecondaryChange
                    )
                },
                remember(subsection, onContactChange) {
                    // The action is rebuilt only when the subsection item or onContactChange
                    // changes. The value 14 is passed through unchanged.
                    IndexedCallback(onContactChange, 14, subsection)
                },
                null,
                {
                    // Every argument is positional, and many neighbours share a type: String
                    // labels, ValidationResult fields and (Any?) -> Unit callbacks. If
                    // ClaimEditContent's parameter order changes, this list must be changed to
                    // match, because swapping two values of the same type still compiles but wires
                    // a field to the wrong label or handler.
                    ClaimEditContent(
                        subsection,
                        addressLabel,
                        addressField,
                        onAddressChange,
                        postcodeHint,
                        onPostcodeChange,
                        cityField,
                        onCityChange,
                        regionLabel,
                        onRegionChange,
                        countryField,
                        onCountryChange,
                        phoneLabel,
                        onPhoneChange,
                        emailHint,
                        emailField,
                        onEmailChange,
                        onEmailSubmit,
                        faxHint,
                        faxField,
                        onFaxChange,
                        onFaxSubmit,
                        noteLabel,
                        noteField,
                        onNoteChange,
                        onNoteSubmit,
                        dateHint,
                        dateField,
                        onDateChange,
                        onDateSubmit,
                        amountField,
                        onAmountChange,
                        onAmountSubmit,
                        locale,
                        startDate,
                        endDate,
                        onStartChange,
                        onEndChange,
                        rangeField,
                        selectedDate,
                        onBankChange,
                        bankField,
                        bankLabels,
                        bankType,
                        onBankTypeChange,
                        bankTypeLabel,
                        onIbanChange,
                        ibanField,
                        onAccountChange,
                        accountLabel,
                        holderLabel,
                        holderField,
                        onHolderChange,
                        onHolderSubmit,
                        routingLabel,
                        routingField,
                        onRoutingChange,
                        onRoutingSubmit,
                        swiftField,
                        onSwiftChange,
                        onSwiftSubmit,
                        validationState,
                        onValidateChange,
                        resultHandler,
                        isReadOnly,
                        onReadOnlyChange,
                        isEditable,
                        onEditableChange,
                        isRequired,
                        onRequiredChange
                    )
                }
            )

            // The closing spacer follows only the last subsection of this group, so it separates
            // this group from whatever is composed after it.
            if (subsectionIndex == subsectionGroup.subsectionsItems.lastIndex) {
                ClaimSpacer(null)
            }
        }
    }
}
