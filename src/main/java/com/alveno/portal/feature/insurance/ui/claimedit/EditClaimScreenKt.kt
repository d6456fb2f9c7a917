/*
 * Builds the Compose screen for editing an insurance claim. EditClaimScreen collects
 * EditClaimViewModel's uiState and passes every field value, validation result and viewmodel
 * callback down to the stateless EditClaimScreenContent. EditClaimScreenContent shows either a
 * full-screen loader or a horizontal pager of section pages, with an optional spinner on top.
 * One-shot values in the state, such as messages, navigation targets, the CSI valuation trigger, a
 * file to open and the close flag, are handled by LaunchedEffect blocks keyed on those fields;
 * after handling the trigger or the file, the screen reports back to the viewmodel. Smaller
 * helpers draw the active-case warning overlay, the top bar, an inset separator and an
 * icon-plus-label row.
 */
package com.alveno.portal.feature.insurance.ui.claimedit

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.insurance.ui.ui.model.BankTypeUIModel
import components.ActionBar
import components.MessageDialog
import app.globalstate.GlobalEventsViewModel
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import app.theme.ThemeColors

const val DEFAULT_FLAGS = 0
const val DEFAULT_MODE = 0

/**
 * Draws a dimmed panel with a primary-coloured divider across its top, and centres
 * InsuranceCaseActiveWarning in the space below it. The caller's modifier is applied before the
 * background, so any size or padding it sets lies outside the dimmed area. onCloseClick is passed
 * straight to the warning, and nothing here hides the panel itself.
 */
@Composable
fun CreateClaimWarning(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .background(ThemeColors.dimmed),
    ) {
        HorizontalDivider(color = ThemeColors.primary)
        // fillMaxSize inside the Column takes all the height left under the divider, so the
        // constraints below centre the warning in that remaining area and not in the whole panel.
        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The reference exists only so constrainAs can attach constraints to the warning;
            // ConstraintLayout cannot position a child without one.
            val overlay = createRef()
            InsuranceCaseActiveWarning(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .constrainAs(overlay) {
                            // Linking both horizontal edges and both vertical edges at the default
                            // bias of 0.5 centres the warning; together with fillMaxWidth it spans
                            // the full width and sits at mid-height.
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                onCloseClick = onCloseClick,
            )
        }
    }
}

/**
 * Stateful entry point. It is the only place in this file that turns uiState into calls on the
 * host callbacks (navigation, CSI valuation, opening files) and on the global events viewmodel,
 * while EditClaimScreenContent receives plain values and lambdas.
 */
@Composable
fun EditClaimScreen(
    navigateBack: () -> Unit,
    navigateToNewClaim: (id: String) -> Unit,
    triggerCSIValuation: () -> Unit,
    openFile: (file: Uri) -> Unit,
    globalUIViewModel: GlobalEventsViewModel,
    modifier: Modifier = Modifier,
    viewModel: EditClaimViewModel,
) {
    // Collection pauses while the lifecycle is below the started state, and each new state
    // recomposes this function and re-checks the effect keys below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Box(modifier = modifier) {
        EditClaimScreenContent(
            showFullScreenLoader = uiState.showFullScreenLoader,
            showOnTopLoader = uiState.showOnTopLoader,
            showCreateWarning = uiState.showCreateWarning,
            onCloseCreateWarningClick = viewModel::setReadOnly,
            sections = uiState.sections,
            currentSection = uiState.currentSection,
            selectedSection = uiState.selectedSection,
            onNextSectionClick = viewModel::onNextSectionClick,
            onPrevSectionClick = viewModel::onPrevSectionClick,
            onNextSubsectionClick = viewModel::onNextSubsectionClick,
            expandSection = viewModel::expandSection,
            collapseSection = viewModel::collapseSection,
            passportNumber = uiState.passportNumber,
            onPassportNumberChanged = viewModel::onPassportNumberChanged,
            passportNumberValidationResult = uiState.passportNumberValidationResult,
            onPassportNumberFocusChanged = viewModel::onPassportNumberFocusChanged,
            issuedBy = uiState.issuedBy,
            onIssuedByChanged = viewModel::onIssuedByChanged,
            issuedByValidationResult = uiState.issuedByValidationResult,
            onIssuedByFocusChanged = viewModel::onIssuedByFocusChanged,
            countryOfCitizenship = uiState.countryOfCitizenship,
            onCountryOfCitizenshipChanged = viewModel::onCountryOfCitizenshipChanged,
            countryOfCitizenshipValidationResult = uiState.countryOfCitizenshipValidationResult,
            onCountryOfCitizenshipFocusChanged = viewModel::onCountryOfCitizenshipFocusChanged,
            countryOfResidence = uiState.countryOfResidence,
            onCountryOfResidenceByChanged = viewModel::onCountryOfResidenceChanged,
            countryOfResidenceValidationResult = uiState.countryOfResidenceValidationResult,
            onCountryOfResidenceFocusChanged = viewModel::onCountryOfResidenceFocusChanged,
            residentialAddress = uiState.residentialAddress,
            onResidentialAddressByChanged = viewModel::onResidentialAddressChanged,
            residentialAddressValidationResult = uiState.residentialAddressValidationResult,
            onResidentialAddressFocusChanged = viewModel::onResidentialAddressFocusChanged,
            phone = uiState.phone,
            onPhoneChanged = viewModel::onPhoneChanged,
            phoneValidationResult = uiState.phoneValidationResult,
            onPhoneFocusChanged = viewModel::onPhoneFocusChanged,
            email = uiState.email,
            onEmailChanged = viewModel::onEmailChanged,
            emailValidationResult = uiState.emailValidationResult,
            onEmailFocusChanged = viewModel::onEmailFocusChanged,
            eventName = uiState.eventName,
            onEventNameChanged = viewModel::onEventNameChanged,
            eventNameValidationResult = uiState.eventNameValidationResult,
            onEventNameFocusChanged = viewModel::onEventNameFocusChanged,
            locale = uiState.locale,
            dateOfIssue = uiState.dateOfIssue,
            maxDateOfIssue = uiState.maxDateOfIssue,
            onDateOfIssueChanged = viewModel::onDateOfIssueChanged,
            onDateOfIssueFocusChanged = viewModel::onDateOfIssueFocusChanged,
            dateOfIssueValidationResult = uiState.dateOfIssueValidationResult,
            dateOfEvent = uiState.dateOfEvent,
            onDateOfEventFocusChanged = viewModel::onDateOfEventFocusChanged,
            dateOfEventValidationResult = uiState.dateOfEventValidationResult,
            bankType = uiState.bankType,
            onBankTypeChanged = viewModel::onBankTypeChanged,
            bankName = uiState.bankName,
            onBankNameChanged = viewModel::onBankNameChanged,
            bankNameValidationResult = uiState.bankNameValidationResult,
            onBankNameFocusChanged = viewModel::onBankNameFocusChanged,
            iban = uiState.iban,
            onIBANChanged = viewModel::onIBANChanged,
            ibanValidationResult = uiState.ibanValidationResult,
            onIBANFocusChanged = viewModel::onIBANFocusChanged,
            taxNumber = uiState.taxNumber,
            onTaxNumberChanged = viewModel::onTaxNumberChanged,
            taxNumberValidationResult = uiState.taxNumberValidationResult,
            onTaxNumberFocusChanged = viewModel::onTaxNumberFocusChanged,
            bankCode = uiState.bankCode,
            onBankCodeChanged = viewModel::onBankCodeChanged,
            bankCodeValidationResult = uiState.bankCodeValidationResult,
            onBankCodeFocusChanged = viewModel::onBankCodeFocusChanged,
            onDateOfEventChanged = viewModel::onDateOfEventChanged,
            conditionTerrorist = uiState.conditionTerrorist,
            onConditionTerroristChanged = viewModel::onConditionTerroristChanged,
            conditionSanctions = uiState.conditionSanctions,
            onConditionSanctionsChanged = viewModel::onConditionSanctionsChanged,
            conditionEnemyCountry = uiState.conditionEnemyCountry,
            onConditionEnemyCountryChanged = viewModel::onConditionEnemyCountryChanged,
            files = uiState.files,
            onFileUpload = viewModel::uploadFiles,
            onFileClick = viewModel::onFileClick,
            onFileDelete = viewModel::deleteFile,
            errorResId = uiState.errorResId,
        )
    }

    // The flag is nullable; comparing with true maps both null and false to false, so the global
    // viewmodel always receives a definite Boolean. The effect reruns each time the flag's value
    // changes.
    LaunchedEffect(uiState.needToShowNavigateBackWarning) {
        globalUIViewModel.setNeedToShowNavigateBackWarning(uiState.needToShowNavigateBackWarning == true)
    }

    // stringResource can only be called during composition, so the text is resolved here and the
    // effect captures it. Because the effect is keyed on the resource id, the same id staying in
    // the state shows the message once; a change to null reruns the effect but does nothing.
    val message = uiState.messageResId?.let { stringResource(it) }
    LaunchedEffect(uiState.messageResId) {
        message?.let { globalUIViewModel.showMessage(it) }
    }

    // The effect reruns only when the flag's value changes. The host's callback runs first, then
    // the viewmodel is told it was triggered. If the flag stayed true, the effect would not fire
    // again; it needs a change of value, for example to false and back to true.
    LaunchedEffect(uiState.triggerCsiValuation) {
        if (uiState.triggerCsiValuation == true) {
            triggerCSIValuation()
            viewModel.onCsiValuationTriggered()
        }
    }

    // Navigation happens each time the id changes to a new non-null value. For example, null to
    // "42" navigates once, and a later change back to null does nothing.
    LaunchedEffect(uiState.newClaimId) {
        uiState.newClaimId?.let { navigateToNewClaim(it) }
    }

    // The dialog is part of composition rather than an effect. It stays on screen for as long as
    // dialogMessageResId is non-null. When dialogMessageArg is present, the string is formatted
    // with it as the single format argument; otherwise the plain resource string is used.
    uiState.dialogMessageResId?.let { messageResId ->
        val formattedMessage = uiState.dialogMessageArg?.let { stringResource(messageResId, it) }
        // uiState is a delegated local, so the onConfirm lambda reads dialogMessageResId when the
        // button is clicked, not when the dialog was composed.
        MessageDialog(
            text = formattedMessage ?: stringResource(messageResId),
            onConfirm = { viewModel.onDialogConfirm(uiState.dialogMessageResId) },
            // falls back to the default button text resource
            buttonTextResId = uiState.dialogButtonResId ?: 2131886452,
        )
    }

    // The host opens the Uri before the viewmodel is told through onFileOpened. Like the other
    // effects, it fires again only when fileToOpen changes to a different value.
    LaunchedEffect(uiState.fileToOpen) {
        uiState.fileToOpen?.let {
            openFile(it)
            viewModel.onFileOpened()
        }
    }

    // Only a true value navigates back. null and false are ignored, so the screen stays until the
    // flag turns true.
    LaunchedEffect(uiState.closeScreen) {
        if (uiState.closeScreen == true) {
            navigateBack()
        }
    }
}

/**
 * Stateless layout. Apart from the pager state and a coroutine scope, everything it shows or
 * changes comes in through parameters, and every edit is forwarded unchanged to the pages.
 */
@Composable
fun EditClaimScreenContent(
    showFullScreenLoader: Boolean,
    showOnTopLoader: Boolean,
    showCreateWarning: Boolean,
    onCloseCreateWarningClick: () -> Unit,
    sections: List<Section<ClaimSubsections>>,
    currentSection: Int,
    selectedSection: Int,
    onNextSectionClick: () -> Unit,
    onPrevSectionClick: () -> Unit,
    onNextSubsectionClick: (ClaimSubsections) -> Unit,
    expandSection: (Int) -> Unit,
    collapseSection: (Int) -> Unit,
    passportNumber: String,
    onPassportNumberChanged: (String) -> Unit,
    passportNumberValidationResult: ValidationResult,
    onPassportNumberFocusChanged: (Boolean) -> Unit,
    issuedBy: String,
    onIssuedByChanged: (String) -> Unit,
    issuedByValidationResult: ValidationResult,
    onIssuedByFocusChanged: (Boolean) -> Unit,
    countryOfCitizenship: String,
    onCountryOfCitizenshipChanged: (String) -> Unit,
    countryOfCitizenshipValidationResult: ValidationResult,
    onCountryOfCitizenshipFocusChanged: (Boolean) -> Unit,
    countryOfResidence: String,
    onCountryOfResidenceByChanged: (String) -> Unit,
    countryOfResidenceValidationResult: ValidationResult,
    onCountryOfResidenceFocusChanged: (Boolean) -> Unit,
    residentialAddress: String,
    onResidentialAddressByChanged: (String) -> Unit,
    residentialAddressValidationResult: ValidationResult,
    onResidentialAddressFocusChanged: (Boolean) -> Unit,
    phone: String,
    onPhoneChanged: (String) -> Unit,
    phoneValidationResult: ValidationResult,
    onPhoneFocusChanged: (Boolean) -> Unit,
    email: String,
    onEmailChanged: (String) -> Unit,
    emailValidationResult: ValidationResult,
    onEmailFocusChanged: (Boolean) -> Unit,
    eventName: String,
    onEventNameChanged: (String) -> Unit,
    eventNameValidationResult: ValidationResult,
    onEventNameFocusChanged: (Boolean) -> Unit,
    locale: Locale,
    dateOfIssue: Date?,
    maxDateOfIssue: Date?,
    onDateOfIssueChanged: (Date?) -> Unit,
    onDateOfIssueFocusChanged: (Boolean) -> Unit,
    dateOfIssueValidationResult: ValidationResult,
    dateOfEvent: Date?,
    onDateOfEventFocusChanged: (Boolean) -> Unit,
    dateOfEventValidationResult: ValidationResult,
    bankType: BankTypeUIModel,
    onBankTypeChanged: (BankTypeUIModel) -> Unit,
    bankName: String,
    onBankNameChanged: (String) -> Unit,
    bankNameValidationResult: ValidationResult,
    onBankNameFocusChanged: (Boolean) -> Unit,
    iban: String,
    onIBANChanged: (String) -> Unit,
    ibanValidationResult: ValidationResult,
    onIBANFocusChanged: (Boolean) -> Unit,
    taxNumber: String,
    onTaxNumberChanged: (String) -> Unit,
    taxNumberValidationResult: ValidationResult,
    onTaxNumberFocusChanged: (Boolean) -> Unit,
    bankCode: String,
    onBankCodeChanged: (String) -> Unit,
    bankCodeValidationResult: ValidationResult,
    onBankCodeFocusChanged: (Boolean) -> Unit,
    onDateOfEventChanged: (value: Date?) -> Unit,
    conditionTerrorist: Boolean,
    onConditionTerroristChanged: (Boolean) -> Unit,
    conditionSanctions: Boolean,
    onConditionSanctionsChanged: (Boolean) -> Unit,
    conditionEnemyCountry: Boolean,
    onConditionEnemyCountryChanged: (Boolean) -> Unit,
    files: Map<FileCategory, FileUIBase>,
    onFileUpload: (
        category: FileCategory,
        files: ImmutableList<Uri>,
        documentCaptureMode: DocumentCaptureMode?,
    ) -> Unit,
    onFileClick: (file: FileUIBase?) -> Unit,
    onFileDelete: (fileCategory: FileCategory, fileUrl: String) -> Unit,
    errorResId: Int?,
    modifier: Modifier = Modifier,
) {
    // The early return comes before rememberPagerState, so no pager state exists while the loader
    // shows. When the loader turns off, a fresh pager starts at page 0 and the effect below then
    // animates it. For example, with currentSection 2, the pager appears on page 0 and slides to
    // page 2.
    if (showFullScreenLoader) {
        CoreUiComponents.FullScreenLoader()
        return
    }

    val coroutineScope = rememberCoroutineScope()
    // The page count comes from the ClaimSections entries, not from sections.size, so the number
    // of pages is fixed by that enum.
    val pagerState = rememberPagerState(pageCount = { ClaimSections.entries.size })

    // keeps the pager on the section selected in the state
    LaunchedEffect(currentSection) {
        // The animation runs in the remembered composition scope instead of the effect's own
        // coroutine, so it is not cut short when the effect key changes; a newer scroll on the
        // same pager state takes over the scroll instead. The pager is not locked to
        // currentSection: if the user swipes from page 1 to 2 while currentSection stays 1, the
        // pager stays on 2, because the key did not change.
        coroutineScope.launch { pagerState.animateScrollToPage(currentSection) }
    }

    Box(
        modifier = modifier,
    ) {
        // Every page receives the same full set of values and callbacks, and only the page index
        // differs between pages.
        HorizontalPager(state = pagerState) { page ->
            EditClaimSectionPage(
                page = page,
                sections = sections,
                onPrevSectionClick = onPrevSectionClick,
                onNextSectionClick = onNextSectionClick,
                expandSection = expandSection,
                collapseSection = collapseSection,
                showCreateWarning = showCreateWarning,
                onCloseCreateWarningClick = onCloseCreateWarningClick,
                onNextSubsectionClick = onNextSubsectionClick,
                passportNumber = passportNumber,
                onPassportNumberChanged = onPassportNumberChanged,
                passportNumberValidationResult = passportNumberValidationResult,
                onPassportNumberFocusChanged = onPassportNumberFocusChanged,
                issuedBy = issuedBy,
                onIssuedByChanged = onIssuedByChanged,
                issuedByValidationResult = issuedByValidationResult,
                onIssuedByFocusChanged = onIssuedByFocusChanged,
                countryOfCitizenship = countryOfCitizenship,
                onCountryOfCitizenshipChanged = onCountryOfCitizenshipChanged,
                countryOfCitizenshipValidationResult = countryOfCitizenshipValidationResult,
                onCountryOfCitizenshipFocusChanged = onCountryOfCitizenshipFocusChanged,
                countryOfResidence = countryOfResidence,
                onCountryOfResidenceByChanged = onCountryOfResidenceByChanged,
                countryOfResidenceValidationResult = countryOfResidenceValidationResult,
                onCountryOfResidenceFocusChanged = onCountryOfResidenceFocusChanged,
                residentialAddress = residentialAddress,
                onResidentialAddressByChanged = onResidentialAddressByChanged,
                residentialAddressValidationResult = residentialAddressValidationResult,
                onResidentialAddressFocusChanged = onResidentialAddressFocusChanged,
                phone = phone,
                onPhoneChanged = onPhoneChanged,
                phoneValidationResult = phoneValidationResult,
                onPhoneFocusChanged = onPhoneFocusChanged,
                email = email,
                onEmailChanged = onEmailChanged,
                emailValidationResult = emailValidationResult,
                onEmailFocusChanged = onEmailFocusChanged,
                eventName = eventName,
                onEventNameChanged = onEventNameChanged,
                eventNameValidationResult = eventNameValidationResult,
                onEventNameFocusChanged = onEventNameFocusChanged,
                locale = locale,
                dateOfIssue = dateOfIssue,
                maxDateOfIssue = maxDateOfIssue,
                onDateOfIssueChanged = onDateOfIssueChanged,
                onDateOfIssueFocusChanged = onDateOfIssueFocusChanged,
                dateOfIssueValidationResult = dateOfIssueValidationResult,
                dateOfEvent = dateOfEvent,
                onDateOfEventChanged = onDateOfEventChanged,
                onDateOfEventFocusChanged = onDateOfEventFocusChanged,
                dateOfEventValidationResult = dateOfEventValidationResult,
                files = files,
                bankType = bankType,
                onBankTypeChanged = onBankTypeChanged,
                bankName = bankName,
                onBankNameChanged = onBankNameChanged,
                bankNameValidationResult = bankNameValidationResult,
                onBankNameFocusChanged = onBankNameFocusChanged,
                iban = iban,
                onIBANChanged = onIBANChanged,
                ibanValidationResult = ibanValidationResult,
                onIBANFocusChanged = onIBANFocusChanged,
                taxNumber = taxNumber,
                onTaxNumberChanged = onTaxNumberChanged,
                taxNumberValidationResult = taxNumberValidationResult,
                onTaxNumberFocusChanged = onTaxNumberFocusChanged,
                bankCode = bankCode,
                onBankCodeChanged = onBankCodeChanged,
                bankCodeValidationResult = bankCodeValidationResult,
                onBankCodeFocusChanged = onBankCodeFocusChanged,
                onFileUpload = onFileUpload,
                onFileClick = onFileClick,
                onFileDelete = onFileDelete,
                conditionTerrorist = conditionTerrorist,
                onConditionTerroristChanged = onConditionTerroristChanged,
                conditionSanctions = conditionSanctions,
                onConditionSanctionsChanged = onConditionSanctionsChanged,
                conditionEnemyCountry = conditionEnemyCountry,
                onConditionEnemyCountryChanged = onConditionEnemyCountryChanged,
            )
        }

        // Drawn after the pager inside the same Box, so the spinner overlays the pages while they
        // stay composed underneath.
        if (showOnTopLoader) {
            CoreUiComponents.SpinnerLoader()
        }
    }
}

/**
 * Collects the same uiState separately, so the bar recomposes on its own. Back presses go to the
 * viewmodel's onBackClick instead of navigating directly, and showTopBarWarning is passed to the
 * bar as showWarning.
 */
@Composable
fun EditClaimTopBar(viewModel: EditClaimViewModel) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    ActionBar(
        title = null,
        onBack = viewModel::onBackClick,
        showWarning = uiState.showTopBarWarning,
    )
}

/**
 * A fixed icon resource with the primary tint; only the label text varies between uses.
 */
@Composable
fun ClaimInfoLabel(
    @StringRes labelResId: Int,
    modifier: Modifier = Modifier,
) = IconWithLabel(
    iconResId = 2131231074,
    color = ThemeColors.primary,
    labelResId = labelResId,
    modifier = modifier,
)

/**
 * A separator inset by 16dp on each side. The caller's modifier comes before the padding, so any
 * size it sets applies to the outer bounds, including the inset.
 */
@Composable
fun ClaimSpacer(modifier: Modifier = Modifier) =
    CoreUiComponents.Separator(
        modifier =
            modifier.padding(
                start = 16.dp,
                end = 16.dp,
            ),
    )

/**
 * Top alignment keeps the icon level with the first line when the label wraps onto several lines.
 * The null contentDescription leaves the icon out of accessibility descriptions, so only the label
 * text describes the row.
 */
@Composable
fun IconWithLabel(
    @DrawableRes iconResId: Int,
    color: Color,
    @StringRes labelResId: Int,
    modifier: Modifier = Modifier,
) =
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(iconResId),
            contentDescription = null,
            tint = color,
        )
        // The 8dp start padding on the text, rather than any spacing in the Row, sets the gap
        // between the icon and the label.
        Text(
            text = stringResource(labelResId),
            modifier = Modifier.padding(start = 8.dp),
        )
    }
