/*
 * Lays out a claim-editing screen as a single column holding an expandable list of the section's
 * subsections, with a large form body passed in as the list's content slot. The composable keeps
 * no state of its own: every value, validation result and change callback comes from the caller
 * and is handed on to SubsectionContent, mostly under the same name. List-level events are routed
 * back through the caller's tab-change and save-draft callbacks, which receive the subsection item
 * at the tapped index rather than the index itself.
 */
package com.alveno.portal.feature.insurance.ui.claimedit

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.alveno.portal.feature.core.uicomponents.expandableList
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.insurance.ui.ui.model.BankTypeUIModel
import app.insurance.sections.SectionItem
import java.util.Date
import java.util.Locale

/**
 * None of the parameters has a default, so every caller must supply the full set of values,
 * validation results and callbacks. The composable reads them only to forward them, and any
 * changed argument causes this whole form to recompose.
 */
@Composable
internal fun ClaimEditContent2(
    page: Int, state: SectionItem, items: List<Any?>,
    locale: Locale, metadata: Map<String, Any?>,
    enabled: Boolean, onTabChange: OneArgFunction,
    onSaveDraft: OneArgFunction, onBack: ActionCallback,
    claimType: String, claimTypeField: ValidationResult, onClaimTypeChange: OneArgFunction,
    onDateChange: OneArgFunction,
    claimNumber: String, onClaimNumberChange: OneArgFunction, claimNumberField: ValidationResult,
    onEventDateChange: OneArgFunction, eventDate: String,
    onReportDateChange: OneArgFunction, reportDateField: ValidationResult,
    onLocationChange: OneArgFunction, location: String,
    amountField: ValidationResult, onAmountChange: OneArgFunction,
    onCurrencyChange: OneArgFunction, currency: String,
    onDeleteClick: OneArgFunction, descriptionField: ValidationResult, onDescriptionChange: OneArgFunction,
    onContactChange: OneArgFunction, contactName: String,
    onPhoneChange: OneArgFunction, phoneField: ValidationResult,
    onEmailChange: OneArgFunction, email: String,
    onAddressChange: OneArgFunction, addressField: ValidationResult,
    onCityChange: OneArgFunction, city: String,
    onPostalChange: OneArgFunction, postalField: ValidationResult,
    onCountryChange: OneArgFunction,
    incidentDate: Date, reportedDate: Date,
    onStatusChange: OneArgFunction,
    severityField: ValidationResult, onSeverityChange: OneArgFunction,
    closingDate: Date,
    onNotesChange: OneArgFunction,
    onAttachChange: OneArgFunction, attachField: ValidationResult,
    bankType: BankTypeUIModel, onBankChange: OneArgFunction,
    bankAccount: String,
    onAccountChange: OneArgFunction, accountField: ValidationResult,
    onIbanChange: OneArgFunction, iban: String,
    onSwiftChange: OneArgFunction, swiftField: ValidationResult,
    onBicChange: OneArgFunction, bic: String,
    onRoutingChange: OneArgFunction, routingField: ValidationResult,
    onTaxIdChange: OneArgFunction, taxId: String,
    onPolicyChange: OneArgFunction, policyField: ValidationResult,
    onPayeeChange: OneArgFunction, payeeCallback: TernaryCallback,
    onPayeeSelect: OneArgFunction, payeeContent: BinaryCallback,
    isUrgent: Boolean, onUrgentChange: OneArgFunction,
    isDraft: Boolean, onDraftChange: OneArgFunction,
    isReadOnly: Boolean, onReadOnlyChange: OneArgFunction
) {
    // A bare Modifier adds no padding, size or scrolling here, so the column's bounds come from
    // its parent and its children.
    Column(modifier = Modifier) {
        // For example, with three subsections flagged not expanded, expanded and expanded,
        // expandDisabled receives [1, 2]. The actionItem and onCloseAction lambdas are kept across
        // recompositions by remember and rebuilt only when their callback or state changes. They
        // look up state.subsectionsItems[index] when invoked, so the list must still hold that
        // index at that moment, or the lookup throws IndexOutOfBoundsException. Search inside the
        // list is switched off for this screen.
        expandableList(
            items = state.subsectionsItems,
            onSubsectionExpand = remember { { _: Any? -> } },
            // indices of the subsections that are expanded
            expandDisabled = state.subsectionsItems.mapIndexed { i, _ -> i }.filter { state.subsectionsItems[it].isExpanded },
            actionItem = remember(onTabChange, state) { { index: Int -> onTabChange(state.subsectionsItems[index]) } },
            onCloseAction = remember(onSaveDraft, state) { { index: Int -> onSaveDraft(state.subsectionsItems[index]) } },
            isSearchEnabled = false
        ) {
            // Several arguments change name on the way in: page becomes viewType, locale becomes
            // localeInfo, enabled becomes isEnabled, payeeCallback becomes onPayeeSelectObj and
            // payeeContent becomes onPayeeSelectFull. onTabChange and onSaveDraft are also passed
            // here as onValueChange and onAction. The same callbacks therefore fire both from the
            // list's subsection actions and from inside the form body. A maintainer changing one
            // of those handlers has to account for both kinds of caller and the different
            // arguments each one passes. The three Date values (incident, reported and closing)
            // are forwarded after the other fields, unchanged.
            SubsectionContent(
                viewType = page,
                sectionItem = state,
                items = items,
                localeInfo = locale,
                metadata = metadata,
                isEnabled = enabled,
                onValueChange = onTabChange,
                onAction = onSaveDraft,
                onBack = onBack,
                onDateChange = onDateChange,
                onCurrencyChange = onCurrencyChange,
                onAddressChange = onAddressChange,
                onDeleteClick = onDeleteClick,
                onClaimTypeChange = onClaimTypeChange,
                onClaimNumberChange = onClaimNumberChange,
                onEventDateChange = onEventDateChange,
                onReportDateChange = onReportDateChange,
                onLocationChange = onLocationChange,
                onAmountChange = onAmountChange,
                onDescriptionChange = onDescriptionChange,
                onContactChange = onContactChange,
                onPhoneChange = onPhoneChange,
                onEmailChange = onEmailChange,
                onCityChange = onCityChange,
                onPostalChange = onPostalChange,
                onCountryChange = onCountryChange,
                onStatusChange = onStatusChange,
                onSeverityChange = onSeverityChange,
                onNotesChange = onNotesChange,
                onAttachChange = onAttachChange,
                onBankChange = onBankChange,
                onAccountChange = onAccountChange,
                onIbanChange = onIbanChange,
                onSwiftChange = onSwiftChange,
                onBicChange = onBicChange,
                onRoutingChange = onRoutingChange,
                onTaxIdChange = onTaxIdChange,
                onPolicyChange = onPolicyChange,
                onPayeeChange = onPayeeChange,
                onPayeeSelect = onPayeeSelect,
                onUrgentChange = onUrgentChange,
                onDraftChange = onDraftChange,
                onReadOnlyChange = onReadOnlyChange,
                claimType = claimType,
                claimTypeField = claimTypeField,
                claimNumber = claimNumber,
                claimNumberField = claimNumberField,
                eventDate = eventDate,
                reportDateField = reportDateField,
                location = location,
                amountField = amountField,
                currency = currency,
                descriptionField = descriptionField,
                contactName = contactName,
                phoneField = phoneField,
                email = email,
                addressField = addressField,
                city = city,
                postalField = postalField,
                severityField = severityField,
                attachField = attachField,
                bankType = bankType,
                bankAccount = bankAccount,
                accountField = accountField,
                iban = iban,
                swiftField = swiftField,
                routingField = routingField,
                bic = bic,
                taxId = taxId,
                policyField = policyField,
                onPayeeSelectObj = payeeCallback,
                onPayeeSelectFull = payeeContent,
                isUrgent = isUrgent,
                isDraft = isDraft,
                isReadOnly = isReadOnly,
                incidentDate = incidentDate,
                reportedDate = reportedDate,
                closingDate = closingDate
            )
        }
    }
}
