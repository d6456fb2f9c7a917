/*
 * Draws the payslips screen from the view model's state. PayslipsScreen collects the state and
 * passes its fields into PayslipsFilters. PayslipsFilters puts PayslipsList, which holds a header,
 * three keyed sections and a closing divider, inside a scrollable container once payslips are
 * loaded. User actions go back to the view model through callbacks. State flags and the file URI
 * drive side effects and dialogs, and a pending error is dismissed each time the lifecycle reaches
 * RESUMED.
 */
package com.alveno.portal.feature.payslips.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bumptech.glide.ComposeUtils
import com.datadog.android.okhttp.EmailInputDialog
import com.alveno.portal.feature.core.uicomponents.ScrollableScreen
import com.alveno.portal.feature.core.uicomponents.keyedList
import com.alveno.portal.feature.core.uicomponents.textfields.MonthYear
import dialogs.ErrorDialog
import dialogs.SuccessDialog
import payslip.model.PayslipsUIModel
import app.theme.ThemeColors
import java.util.Date
import java.util.Locale

const val DefaultIndex = 0
const val DefaultOffset = 0

@Composable
fun PayslipsDivider(modifier: Modifier) {
    // Insets the divider by 16dp on both sides so it lines up with the padded header.
    HorizontalDivider(
        modifier = modifier.padding(horizontal = 16.dp),
        color = ThemeColors.Divider
    )
}

@Composable
fun PayslipsList(payslips: PayslipsUIModel, modifier: Modifier) {
    Column(modifier) {
        ComposeUtils.ProfileInfoSection(payslips.head, Modifier.padding(horizontal = 16.dp))

        // Sections are drawn in a fixed order: profits, retentions, results. Each one is keyed by
        // its hashCode, so equal sections produce equal keys.
        keyedList(
            listOf(payslips.profits, payslips.retentions, payslips.results),
            { section -> section.hashCode() },
            Modifier.padding(top = 36.dp).background(ThemeColors.Divider)
        ) { section ->
            PayslipSection(section, payslips)
        }

        PayslipsDivider(Modifier)
    }
}


@Composable
fun PayslipsScreen(
    viewModel: PayslipsViewModel,
    openFile: (String) -> Unit,
    onEmailChanged: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The collection runs only while the lifecycle is at least STARTED, and every new state
    // emission recomposes the screen.
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    PayslipsFilters(
        showLoader = state.showLoader,
        positions = state.positions,
        selectedPositionIndex = state.selectedPositionIndex,
        onPositionSelect = { viewModel.selectPosition(it) },
        periodDate = state.periodDate,
        isPeriodDateIncorrect = state.isPeriodDateIncorrect,
        minPeriodDate = state.minPeriodDate,
        maxPeriodDate = state.maxPeriodDate,
        locale = state.locale,
        onPeriodDateChanged = { viewModel.setPeriodDate(it) },
        isShowButtonActive = state.isShowButtonActive,
        onShowClick = { viewModel.getPayslips() },
        showSendPDFButton = state.showSendPDFButton,
        onSendPDFClick = { viewModel.getPayslipsFile() },
        payslips = state.payslips,
        errorMessageResId = state.errorMessageResId,
        modifier = modifier
    )

    // Keyed on the URI, so the effect runs again only when the URI value changes. After the file
    // opens, the view model is told through onFileOpened. A URI left unchanged in state would not
    // open a second time.
    LaunchedEffect(state.fileUri) {
        state.fileUri?.let {
            openFile(it.toString())
            viewModel.onFileOpened()
        }
    }

    if (state.showSendPDFDialog) {
        // Each edit updates the view model first and then notifies the caller. Back hides the
        // dialog, and confirm asks the view model to send the PDF.
        EmailInputDialog(
            text = state.pdfEmail,
            textValidationResult = state.pdfEmailValidationResult,
            onTextChanged = { email ->
                viewModel.onPdfEmailChanged(email)
                onEmailChanged()
            },
            isButtonEnabled = state.isConfirmPDFSendEnabled,
            onBack = { viewModel.hideSendPDFDialog() },
            onConfirm = { viewModel.sendPDF() }
        )
    }

    if (state.showSendPDFSuccessDialog) {
        SuccessDialog(
            title = ComposeUtils.getStringResource(id = R.string.email_sent_title),
            description = ComposeUtils.getStringResource(id = R.string.email_sent_message),
            onButtonClick = { viewModel.hideSendPDFSuccessDialog() },
        )
    }

    // popUpErrorMessage holds a string resource id. The dialog has no title, and its button
    // dismisses the error in the view model.
    state.popUpErrorMessage?.let {
        ErrorDialog(
            title = null,
            description = ComposeUtils.getStringResource(id = it),
            onButtonClick = { viewModel.dismissError() })
    }

    // Collects the lifecycle state so that each change restarts the effect below.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    LaunchedEffect(key1 = lifecycleState) {
        // Returning to RESUMED clears any error pop-up that is still pending.
        if (lifecycleState == Lifecycle.State.RESUMED) {
            viewModel.dismissError()
        }
    }
}


@Composable
fun PayslipsFilters(
    showLoader: Boolean,
    positions: List<String>,
    selectedPositionIndex: Int?,
    onPositionSelect: (Int) -> Unit,
    periodDate: MonthYear,
    isPeriodDateIncorrect: Boolean,
    minPeriodDate: Date,
    maxPeriodDate: Date,
    locale: Locale,
    onPeriodDateChanged: (MonthYear) -> Unit,
    isShowButtonActive: Boolean,
    onShowClick: () -> Unit,
    showSendPDFButton: Boolean,
    onSendPDFClick: () -> Unit,
    payslips: PayslipsUIModel?,
    errorMessageResId: Int?,
    modifier: Modifier = Modifier
) {
    // Remembered across recompositions so the scroll position survives state updates.
    val scrollState = rememberScrollState()
    // The send button is only offered when the state allows sending the PDF
    val floatingButton: (@Composable () -> Unit)? = if (showSendPDFButton) {
        { SendPDFButton(onSendPDFClick, false) }
    } else {
        null
    }
    // Arguments are passed by position: the content, the modifier with a surface background, the
    // optional floating button, whether payslips exist, and the scroll state.
    ScrollableScreen(
        {
            // Before payslips are loaded, the content stays empty.
            if (payslips != null) {
                PayslipsList(payslips, Modifier)
            }
        },
        modifier.background(MaterialTheme.colorScheme.surface),
        floatingButton,
        payslips != null,
        scrollState
    )
}
