/*
 * Shows one reference request as label and value rows once the details view model has loaded it,
 * and passes the state's one-shot requests to the caller's callbacks. Each request field keys its
 * own LaunchedEffect. The helpers are given the State holder, so they read the value current when
 * they run. The edit request is cleared as soon as it has been handled. The delivery method, post
 * address, copies and English name rows appear only when both their state flag and their value
 * allow.
 */
package com.alveno.portal.feature.references.ui.details

import kotlinx.coroutines.flow.update
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.R
import com.alveno.portal.feature.core.extensions.formatDate
import com.alveno.portal.feature.core.uicomponents.FullScreenLoader
import com.alveno.portal.feature.core.uicomponents.dialogs.YesNoAlertDialog
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.references.ui.ReferenceStatusUIModel
import formatting.LocaleUtils
import locale.GetCurrentLocaleUseCase

/**
 * A reference request's details (declared nowhere under this facade in the first commit: ReferenceDetailsScreenKt.kt
 * holds another version's screen; written from its compiled caller, ReferenceDetailsFragment's content: back, edit,
 * the two error screens, open and share a file, phone and e-mail, the shared and the details view models). The
 * one-shot navigations run through the first commit's effect helpers; the card shows what the state's flags allow.
 */
@Composable
fun ReferenceDetailsScreen(
    navigateBack: () -> Unit,
    navigateToEditReference: (Int) -> Unit,
    navigateToError500: () -> Unit,
    navigateToNotFoundError: () -> Unit,
    openFile: (Uri) -> Unit,
    shareFile: (Uri) -> Unit,
    openPhoneApp: (String) -> Unit,
    openEmailApp: (String) -> Unit,
    globalUIViewModel: CoreUiStateViewModel,
    modifier: Modifier,
    viewModel: ReferenceDetailsViewModel,
) {
    // The State holder is kept as well as its value, because the effect helpers below take the
    // holder and read it when they run.
    val uiState: State<ReferenceDetailsUiState> = viewModel.state.collectAsStateWithLifecycle()
    val state = uiState.value
    LaunchedEffect(state.navigateBack) { navigateBackIfSet(uiState, navigateBack) }
    LaunchedEffect(state.navigateToEditReference) { // once: back from the editor, the details don't open it again
        navigateToEditReferenceIfSet(uiState, navigateToEditReference)
        // Setting the field to null changes this effect's key. Without it, a second edit request
        // for the same id would leave the key unchanged and never relaunch the navigation.
        viewModel.mutableState.update { it.copy(navigateToEditReference = null) }
    }
    LaunchedEffect(state.navigateToError500) { navigateToError500IfSet(navigateToError500, viewModel, uiState) }
    LaunchedEffect(state.navigateToNotFoundError) { navigateToNotFoundErrorIfSet(navigateToNotFoundError, viewModel, uiState) }
    // The wrapper drops a null uri, so openFile and shareFile are called from these effects only
    // with a non-null Uri.
    LaunchedEffect(state.openFileUri) { openFileIfPresent(uiState, { it?.let(openFile) }, viewModel) }
    LaunchedEffect(state.shareFileUri) { shareFileIfPresent(uiState, { it?.let(shareFile) }, viewModel) }

    val reference = state.reference
    // All the effects are registered above this early return, so they keep reacting to state
    // changes while the loader is shown.
    if (state.isLoading || reference == null) {
        FullScreenLoader(modifier)
        return
    }
    // A new use case is built and invoked on every recomposition of the loaded screen.
    val locale = GetCurrentLocaleUseCase()()
    // The status is matched by enum name, so both enums need the same entry names; a name with no
    // match makes valueOf throw IllegalArgumentException.
    val status = ReferenceStatusUIModel.valueOf(reference.status.name)
    Box(modifier.fillMaxSize()) {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            DetailRow(R.string.references_details_label_reference_number, reference.id.toString())
            DetailRow(R.string.references_details_label_status, stringResource(status.titleResId), status.color)
            DetailRow(
                R.string.references_details_label_type,
                LocaleUtils.localize(locale, reference.referenceType.name, reference.referenceType.nameEng)
            )
            DetailRow(
                R.string.references_details_label_name,
                LocaleUtils.localize(locale, reference.referenceSubType.name, reference.referenceSubType.nameEng)
            )
            // The pattern gives a two-digit day, a two-digit month and a four-digit year,
            // separated by dots.
            DetailRow(R.string.reference_created_date, formatDate(reference.creationDate, "dd.MM.yyyy"))
            reference.contactNumber?.let { DetailRow(R.string.reference_contact_person, it) }
            // Each optional row needs both its state flag and a non-null value; if either is
            // missing, the row is left out.
            if (state.showReceiveType) reference.receivingMethod?.let {
                DetailRow(R.string.references_details_label_receiving_method, LocaleUtils.localize(locale, it.name, it.nameEng))
            }
            if (state.showPostOfficeAddress) reference.postAddress?.let { DetailRow(R.string.references_details_label_post_address, it) }
            if (state.showNumberOfCopies) reference.quantity?.let { DetailRow(R.string.references_details_label_quantity_copy, it.toString()) }
            // A blank English name counts as absent, and so does a blank description below.
            if (state.showEnglish) reference.englishName?.takeIf { it.isNotBlank() }?.let {
                DetailRow(R.string.references_details_label_english_name, it)
            }
            reference.description?.takeIf { it.isNotBlank() }?.let { DetailRow(R.string.reference_comment, it) }
        }
    }
    // The top bar's delete (a draft's) asks first; yes deletes, no closes the dialog.
    if (state.showConfirmDeleteDialog) {
        // The dialog is drawn for as long as showConfirmDeleteDialog stays true, so closing it,
        // after either answer, depends on the view model clearing that flag.
        YesNoAlertDialog(
            stringResource(R.string.reference_delete_message),
            { viewModel.onConfirmationDialogConfirm() },
            { viewModel.dismissDialog() },
            title = stringResource(R.string.reference_delete_title),
            yesButtonResId = R.string.dialog_confirm,
            noButtonResId = R.string.cancel_action,
        )
    }
}

/**
 * The label is drawn in the secondary text colour above its value. Color.Unspecified lets the
 * value fall back to the text style's colour, and only the status row overrides it.
 */
@Composable
private fun DetailRow(label: Int, value: String, valueColor: Color = Color.Unspecified) {
    Column(Modifier.padding(vertical = 6.dp)) {
        Text(stringResource(label), color = AppColorPalette.textSecondary)
        Text(value, color = valueColor)
    }
}
