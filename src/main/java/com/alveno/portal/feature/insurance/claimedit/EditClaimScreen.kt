/*
 * Renders the insurance claim editing form as a horizontally paged set of sections and links every
 * field to an EditClaimViewModel. EditClaimScreen collects the view model's state and passes each
 * value and validation result down to EditClaimScreenContent. That composable shows either a
 * full-screen loader or a pager whose visible page follows currentSection, with each page holding
 * a Section that wraps EditClaimScreenSectionContent. User input travels back up as lambdas that
 * call the view model, which publishes a new state and recomposes the tree. Fields such as
 * navigation targets, popup text and file URIs become side effects through LaunchedEffect blocks
 * keyed on those fields.
 */
package com.alveno.portal.feature.insurance.claimedit

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.R
import androidx.compose.material3.HorizontalDivider
import com.alveno.portal.feature.core.uicomponents.FullScreenDimmedLoader
import com.alveno.portal.feature.core.uicomponents.FullScreenLoader
import com.alveno.portal.feature.core.uicomponents.dialogs.ErrorAlertDialog
import com.alveno.portal.feature.core.uicomponents.file.UploadResult
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalPopup
import com.alveno.portal.feature.insurance.ui.BankTypeUIModel
import com.alveno.portal.feature.insurance.ui.FileCategoryUIModel
import com.alveno.portal.feature.insurance.ui.sections.Section
import com.alveno.portal.feature.insurance.ui.sections.SectionItem
import com.alveno.portal.feature.insurance.ui.sections.SubsectionItem
import app.insurance.claim2.InsuranceFileUIModel
import kotlinx.coroutines.launch
import java.io.File
import java.util.Date
import java.util.Locale

/**
 * Stateful entry point: navigation, CSI triggering and file opening are handed in as callbacks, so
 * the screen itself never navigates or starts activities. The view model comes from Hilt by
 * default and can be replaced by passing one in.
 */
@Composable
fun EditClaimScreen(
    navigateBack: () -> Unit,
    navigateToNewClaim: (String) -> Unit,
    triggerCSIValuation: () -> Unit,
    openFile: (Uri) -> Unit,
    globalUIViewModel: CoreUiStateViewModel,
    modifier: Modifier = Modifier,
    viewModel: EditClaimViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // changes made in the background reach the UI only when the screen becomes visible again.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Children of this Box are drawn in order, so the popup added after the form sits above it.
    Box(
        modifier = modifier,
    ) {
        // Every focus callback below passes the negation of hasFocus, so the view-model call
        // receives true when its field loses focus and false when it gains focus.
        EditClaimScreenContent(
            showFullScreenLoader = state.showFullScreenLoader,
            showOnTopLoader = state.showOnTopLoader,
            showCreateWarning = state.showNewClaimDialog,
            onCloseCreateWarningClick = { viewModel.setShowNewClaimDialog(false) },
            sections = state.sections,
            currentSection = state.currentSection,
            currentSubsection = state.currentSubsection,
            onNextSectionClick = { viewModel.moveToNextSection() },
            onPrevSectionClick = { viewModel.moveToPreviousSection() },
            onNextSubsectionClick= { subsection ->
                viewModel.activateSection(subsection)
            },
            expandSection = { subsection ->
                viewModel.setSubsectionEnabled(subsection, true)
            },
            collapseSection = { subsection ->
                viewModel.setSubsectionEnabled(subsection, false)
            },
            passportNumber = state.passportNumber,
            onPassportNumberChanged = viewModel::setPassportNumber,
            passportNumberValidationResult = state.passportNumberValidationResult,
            onPassportNumberFocusChanged = { hasFocus ->
                viewModel.applyPassportFieldState(!hasFocus)
            },
            issuedBy = state.issuedBy,
            onIssuedByChanged = viewModel::setIssuedBy,
            issuedByValidationResult = state.issuedByValidationResult,
            onIssuedByFocusChanged = { hasFocus ->
                viewModel.applyIssuerFieldState(!hasFocus)
            },
            countryOfCitizenship = state.countryOfCitizenship,
            onCountryOfCitizenshipChanged = viewModel::setCountryOfCitizenship,
            countryOfCitizenshipValidationResult = state.countryOfCitizenshipValidationResult,
            onCountryOfCitizenshipFocusChanged = { hasFocus ->
                viewModel.applyCountryFieldState(!hasFocus)
            },
            countryOfResidence = state.countryOfResidence,
            onCountryOfResidenceByChanged = viewModel::setCountryOfResidence,
            countryOfResidenceValidationResult = state.countryOfResidenceValidationResult,
            onCountryOfResidenceFocusChanged = { hasFocus ->
                viewModel.applyContactFieldState(!hasFocus)
            },
            residentialAddress = state.residentialAddress,
            onResidentialAddressByChanged = viewModel::setResidentialAddress,
            residentialAddressValidationResult = state.residentialAddressValidationResult,
            onResidentialAddressFocusChanged = { hasFocus ->
                viewModel.applyAddressFieldState(!hasFocus)
            },
            phone = state.phone,
            onPhoneChanged = viewModel::setPhone,
            phoneValidationResult = state.phoneValidationResult,
            onPhoneFocusChanged = { hasFocus ->
                viewModel.applyPhoneFieldState(!hasFocus)
            },
            email = state.email,
            onEmailChanged = viewModel::setEmail,
            emailValidationResult = state.emailValidationResult,
            onEmailFocusChanged = { hasFocus ->
                viewModel.applyEmailFieldState(!hasFocus)
            },
            eventName = state.eventName,
            onEventNameChanged = viewModel::setEventName,
            eventNameValidationResult = state.eventNameValidationResult,
            onEventNameFocusChanged = { hasFocus ->
                viewModel.applyEventNameFieldState(!hasFocus)
            },
            locale = state.locale,
            dateOfIssue = state.dateOfIssue,
            maxAvailableDateOfIssue = state.maxAvailableDateOfIssue,
            onDateOfIssueChanged = viewModel::setDateOfIssue,
            onDateOfIssueFocusChanged = { hasFocus ->
                viewModel.applyDateOfIssueFieldState(!hasFocus)
            },
            dateOfIssueValidationResult = state.dateOfIssueValidationResult,
            dateOfEvent = state.dateOfEvent,
            onDateOfEventFocusChanged = { hasFocus ->
                viewModel.applyDateOfEventFieldState(!hasFocus)
            },
            dateOfEventValidationResult = state.dateOfEventValidationResult,
            bankType = state.bankType,
            onBankTypeChanged = viewModel::setBankType,
            bankName = state.bankName,
            onBankNameChanged = viewModel::setBankName,
            bankNameValidationResult = state.bankNameValidationResult,
            onBankNameFocusChanged = { hasFocus ->
                viewModel.applyBankNameFieldState(!hasFocus)
            },
            iban = state.iban,
            onIBANChanged = viewModel::setIban,
            ibanValidationResult = state.ibanValidationResult,
            onIBANFocusChanged = { hasFocus ->
                viewModel.applyIbanFieldState(!hasFocus)
            },
            taxNumber = state.taxNumber,
            onTaxNumberChanged = viewModel::setTaxNumber,
            taxNumberValidationResult = state.taxNumberValidationResult,
            onTaxNumberFocusChanged = { hasFocus ->
                viewModel.applyTaxFieldState(!hasFocus)
            },
            bankCode = state.bankCode,
            onBankCodeChanged = viewModel::setBankCode,
            bankCodeValidationResult = state.bankCodeValidationResult,
            onBankCodeFocusChanged = { hasFocus ->
                viewModel.applyAccountFieldState(!hasFocus)
            },
            onDateOfEventChanged = viewModel::setDateOfEvent,
            conditionTerrorist = state.conditionTerrorist,
            onConditionTerroristChanged = viewModel::setConditionTerrorist,
            conditionSanctions = state.conditionSanctions,
            onConditionSanctionsChanged = viewModel::setConditionSanctions,
            conditionEnemyCountry = state.conditionEnemyCountry,
            onConditionEnemyCountryChanged = viewModel::setConditionEnemyCountry,
            files = state.files,
            onFileUpload = { category, files, uploadResult ->
                viewModel.uploadFile(category, files, uploadResult)
            },
            onFileDelete = { category, fileId ->
                viewModel.deleteFile(category, fileId)
            },
            onFileClick = { file ->
                viewModel.openFile(file)
            },
            errorResId = state.errorResId,
        )

        // Drawn after the form content so that a shown popup overlays the pager and any loader
        // inside it.
        GlobalPopup()
    }

    // Keyed on the warning flag, so setLoading runs on the first composition and then only when
    // the flag flips, never on unrelated state changes.
    LaunchedEffect(state.needToShowNavigateBackWarning) {
        globalUIViewModel.setLoading(isLoading = state.needToShowNavigateBackWarning)
    }

    // stringResource is a composable call and cannot run inside LaunchedEffect, so the text is
    // resolved here during composition and the effect below only reads the result. It is null when
    // no popup id is set.
    val popupText = state.messageResId?.let { stringResource(it) }
    // The effect is keyed on the resource id, not the text. If the same id is set twice in a row
    // without changing in between, the popup text is not sent again.
    LaunchedEffect(state.messageResId) {
        popupText?.let { text ->
            globalUIViewModel.setPopupText(popupText = text)
        }
    }

    // The flag is checked because the effect also runs on the first composition and whenever the
    // flag becomes false. Only the true case calls out.
    LaunchedEffect(state.triggerCSIValuation) {
        if (state.triggerCSIValuation) {
            triggerCSIValuation()
        }
    }

    // Fires when the target string changes. A null target is ignored, so a change back to null
    // triggers no navigation.
    LaunchedEffect(state.isClaimCreated) {
        state.claimId?.takeIf { state.isClaimCreated }?.let { navigateToNewClaim(it); viewModel.onClaimCreatedHandled() }
    }

    // The dialog stays in the composition as long as a message id is set, and dismissing it hands
    // the stored cause back to the view model. When an argument is present the message is
    // formatted with it, otherwise the plain string is used.
    state.nonfatalErrorMessageResId?.let { messageResId ->
        val message = state.nonfatalErrorMessageArg?.run {
            stringResource(messageResId, this)
        } ?: stringResource(messageResId)
        // Falls back to the shared default error title when the state holds no specific title id.
        ErrorAlertDialog(
            text = message,
            onOkClick = { viewModel.applyItemNotFoundError(state.nonfatalErrorCause) },
            titleResId = state.nonfatalErrorTitleResId ?: R.string.error,
        )
    }

    // Keyed on the URI, so a given URI is opened once per change. clearTransientState is called
    // immediately after the URI is handed to the caller.
    LaunchedEffect(state.openFileUri) {
        state.openFileUri?.let { uri ->
            openFile(uri)
            viewModel.onFileOpened()
        }
    }

    // Checked explicitly because the effect also runs while the flag is false. Only a change to
    // true navigates back.
    LaunchedEffect(state.navigateBack) {
        if (state.navigateBack) {
            navigateBack()
        }
    }
}

/**
 * Stateless form body: every value and callback is a parameter, so it can be previewed or tested
 * without a view model. It renders the pager, one page per section, with an optional dimmed loader
 * on top.
 */
@Composable
fun EditClaimScreenContent(
    showFullScreenLoader: Boolean,
    showOnTopLoader: Boolean,
    showCreateWarning: Boolean,
    onCloseCreateWarningClick: () -> Unit,
    sections: List<SectionItem>,
    currentSection: Int,
    currentSubsection: Int,
    onNextSectionClick: () -> Unit,
    onPrevSectionClick: () -> Unit,
    onNextSubsectionClick: (SubsectionItem) -> Unit,
    expandSection: (SubsectionItem) -> Unit,
    collapseSection: (SubsectionItem) -> Unit,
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
    maxAvailableDateOfIssue: Date?,
    onDateOfIssueChanged: (Date) -> Unit,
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
    onDateOfEventChanged: (Date) -> Unit,
    conditionTerrorist: Boolean,
    onConditionTerroristChanged: (Boolean) -> Unit,
    conditionSanctions: Boolean,
    onConditionSanctionsChanged: (Boolean) -> Unit,
    conditionEnemyCountry: Boolean,
    onConditionEnemyCountryChanged: (Boolean) -> Unit,
    files: Map<FileCategoryUIModel, List<InsuranceFileUIModel>>,
    onFileUpload: (FileCategoryUIModel, List<File>, UploadResult?) -> Unit,
    onFileClick: (InsuranceFileUIModel) -> Unit,
    onFileDelete: (FileCategoryUIModel, String) -> Unit,
    errorResId: Int?,
    modifier: Modifier = Modifier,
) {
    // The early return happens before the remember calls, so while the loader is shown no pager
    // state exists. When loading ends, a fresh pager state is created starting at page 0.
    if (showFullScreenLoader) {
        FullScreenLoader()
        return
    }

    // This scope belongs to the composition rather than to the effect below, so a scroll it
    // launches is not cancelled by the effect restarting.
    val scope = rememberCoroutineScope()
    // The page count comes from pagerPageCount, not from sections.size. Pages are indexed into
    // sections, so sections must hold at least that many entries.
    val pagerState = rememberEditClaimPagerState()

    // Keeps the pager in step with the view model: whenever currentSection changes, the pager
    // animates to that page. On the first composition it animates from page 0, for example from 0
    // to 2 if currentSection is 2.
    LaunchedEffect(currentSection) {
        scope.launch {
            pagerState.animateScrollToPage(currentSection)
        }
    }

    // TopStart aligns the pager and loader to the top-left corner. Later children are drawn above
    // earlier ones.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The idx lambda is called once for each page being composed, and the page index is the
        // same as the section index.
        HorizontalPager(
            state = pagerState,
        ) { idx ->
            val sectionIndex: Int = idx
            // Section receives the total number of sections and this page's index, along with the
            // previous and next handlers, which the Section implementation uses for its section
            // navigation. The title is a string resource id stored on the section's type.
            Section(
                name = stringResource(sections[sectionIndex].type.title),
                sectionIndex = sectionIndex,
                sectionsCount = sections.size,
                onPrevClick = onPrevSectionClick,
                onNextClick = onNextSectionClick,
            ) {
                // Every page receives the full field set and the whole sections list, along with
                // its own section and index. Values are passed through unchanged under this
                // composable's own parameter names.
                EditClaimScreenSectionContent(
                    section = sections[sectionIndex],
                    expandSection = expandSection,
                    collapseSection = collapseSection,
                    showCreateWarning = showCreateWarning,
                    onCloseCreateWarningClick = onCloseCreateWarningClick,
                    page = sectionIndex,
                    sections = sections,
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
                    maxAvailableDateOfIssue = maxAvailableDateOfIssue,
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
        }

        // Drawn after the pager inside the Box, so the dimmed loader covers the form while the
        // pager stays composed underneath, unlike the full-screen loader, which replaces it.
        if (showOnTopLoader) {
            FullScreenDimmedLoader()
        }
    }
}

/**
 * Divider placed between subsections, with a fixed horizontal inset.
 */
@Composable
fun SubsectionsDivider(
    modifier: Modifier = Modifier,
) {
    // The 16 dp start and end padding is chained after the caller's modifier, so it adds to any
    // padding the caller supplies and the line is always inset on both sides.
    HorizontalDivider(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp),
    )
}
