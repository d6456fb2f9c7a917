/*
 * Shows the payslips screen. PayslipsScreen collects the view model's UI state and passes it,
 * field by field, to the stateless PayslipsScreenContent, which gets plain values and callbacks
 * bound to view model methods. PayslipsScreen also shows the send-PDF bottom sheet, the success
 * dialog and the error dialog whenever their state flags are set. It opens a downloaded file and
 * watches the lifecycle to mark the email as touched. PayslipsScreenContent stacks the positions
 * pager, the period field with its Show button, and then a loader, the payslip details or an info
 * card.
 */
package com.alveno.portal.feature.payslips

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState
import app.position.PositionUIModel
import payslip.model.PayslipsUIModel
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.ColumnWithStickyBottom
import com.alveno.portal.feature.core.uicomponents.FullScreenLoader
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.dialogs.ErrorAlertDialog
import com.alveno.portal.feature.core.uicomponents.dialogs.SuccessAlertDialog
import com.alveno.portal.feature.core.uicomponents.positions.PositionsPager
import com.alveno.portal.feature.core.uicomponents.textfields.MonthYearTextField
import com.alveno.portal.feature.core.uicomponents.textfields.MonthYear
import com.alveno.portal.feature.core.uicomponents.theme.positionsPagerBackground
import com.alveno.portal.feature.payslips.uielements.InfoCard
import com.alveno.portal.feature.payslips.uielements.SendPDFBottomSheet
import java.util.Date
import java.util.Locale

@Composable
fun PayslipsScreen(
    viewModel: PayslipsViewModel,
    openFile: (Uri) -> Unit,
    onEmailChanged: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state emitted by
    // uiState causes a recomposition with the latest values.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The content never holds the view model. Every user action goes back through a method
    // reference, so all state changes happen in the view model.
    PayslipsScreenContent(
        showLoader = state.showLoader,
        positions = state.positions,
        selectedPositionIndex = state.selectedPositionIndex,
        onPositionSelect = viewModel::setSelectedPosition,
        periodDate = state.periodDate,
        isPeriodDateIncorrect = state.isPeriodDateIncorrect,
        minPeriodDate = state.minPeriodDate,
        maxPeriodDate = state.maxPeriodDate,
        locale = state.locale,
        onPeriodDateChanged = viewModel::setPeriod,
        isShowButtonActive = state.isShowButtonActive,
        onShowClick = viewModel::showPayslips,
        showSendPDFButton = state.showSendPDFButton,
        onSendPDFClick = viewModel::showSuccessMessage,
        payslips = state.payslips,
        errorMessageResId = state.errorMessageResId,
        modifier = modifier,
    )

    // The effect restarts only when fileUri changes, and a null value does nothing. If the same
    // non-null Uri stayed in state, the key would not change and the file would not open a second
    // time. resetDownload runs right after the file is handed to openFile.
    LaunchedEffect(state.fileUri) {
        state.fileUri?.let { fileUri ->
            openFile.invoke(fileUri)
            viewModel.resetDownload()
        }
    }

    // The bottom sheet exists in the composition only while the flag is true. Dismissing it calls
    // clearEmail, and confirming it calls confirmSendPdf.
    if (state.showSendPDFDialog) {
        SendPDFBottomSheet(
            email = state.pdfEmail,
            emailValidationResult = state.pdfEmailValidationResult,
            onEmailChange = { viewModel.setEmail(it); onEmailChanged() },
            isConfirmEnabled = state.isConfirmPDFSendEnabled,
            onConfirm = { viewModel.confirmSendPDF() },
            onClose = viewModel::clearEmail,
        )
    }

    // The success dialog is dismissed through clearErrors, so that view model method also decides
    // whether this flag is cleared.
    if (state.showSendPDFSuccessDialog) {
        SuccessAlertDialog(
            title = stringResource(R.string.sendPdfSuccessTitle),
            text = stringResource(R.string.sendPdfSuccessDescription),
            onOkClick = viewModel::clearErrors,
        )
    }

    // popUpErrorMessage holds a string resource id, not text. It is resolved here, and dismissing
    // the dialog resets the whole form.
    state.popUpErrorMessage?.let { message ->
        ErrorAlertDialog(text = stringResource(message), onOkClick = viewModel::resetForm)
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val lifecycleState by lifecycle.currentStateAsState()

    // The effect reruns on every lifecycle state change. It calls markEmailTouched whenever the
    // state is CREATED, which is reached both after ON_STOP and during creation before ON_START.
    LaunchedEffect(lifecycleState) {
        if (lifecycleState == Lifecycle.State.CREATED) viewModel.markEmailTouched()
    }
}

@Composable
fun PayslipsScreenContent(
    showLoader: Boolean,
    positions: List<PositionUIModel>,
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
    modifier: Modifier = Modifier,
) {
    // The scroll position is kept across recompositions and shared with ColumnWithStickyBottom, so
    // the body scrolls while the bottom bar stays fixed.
    val scrollState = rememberScrollState()
    // bottomBar is null unless showSendPDFButton is true. hasBottomBar is derived separately from
    // payslips being non-null, so the two flags can disagree.
    ColumnWithStickyBottom(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surface),
        scrollState = scrollState,
        bottomContent = if (showSendPDFButton) {
            {
                ActionButton(
                    text = stringResource(R.string.sendPdfButton),
                    onClick = onSendPDFClick,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        } else null,
        columnContent = {
        Column(modifier = Modifier.background(positionsPagerBackground)) {
            // The pager is shown only when a position is selected. Without it, the rounded card
            // below uses 8dp of top padding instead of 16dp.
            selectedPositionIndex?.let {
                PositionsPager(
                    positions = positions,
                    selectedIndex = it,
                    onSelect = onPositionSelect,
                    modifier = Modifier.padding(top = 0.dp),
                )
            }

            // Rounded top edge of the sheet below the positions pager
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (selectedPositionIndex == null) 8.dp else 16.dp)
                    .height(16.dp),
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            ) {}
        }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(start = 16.dp, top = 0.dp, end = 16.dp),
        ) {
            // content refers to the period field and button refers to the Show button. Each
            // reference is bound to one child through constrainAs.
            val (content, button) = createRefs()

            MonthYearTextField(
                monthYear = periodDate,
                locale = locale,
                onDateChanged = onPeriodDateChanged,
                hintText = stringResource(R.string.periodLabel),
                modifier = Modifier.constrainAs(content) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(button.start, margin = 16.dp)
                    // With fillToConstraints, the field takes all the width from the parent's
                    // start to 16dp before the button's start. For example, on a 360dp-wide layout
                    // with a 100dp button, the field is 360 − 32 − 100 − 16 = 212dp wide.
                    width = Dimension.fillToConstraints
                },
                minDate = minPeriodDate,
                maxDate = maxPeriodDate,
                isError = isPeriodDateIncorrect,
            )

            ActionButton(
                textResId = R.string.showButton,
                onClick = onShowClick,
                modifier = Modifier.constrainAs(button) {
                    top.linkTo(parent.top, margin = 8.dp)
                    bottom.linkTo(parent.bottom, margin = 16.dp)
                    end.linkTo(parent.end)
                    width = Dimension.wrapContent
                    // The button's height stretches from 8dp below the parent's top to 16dp above
                    // its bottom. The parent's height comes mostly from the text field, so the
                    // button follows the field's height.
                    height = Dimension.fillToConstraints
                },
                enabled = isShowButtonActive,
                false,
            )
        }

        // Only one result area is shown, in this priority: loader, payslip details, error card,
        // placeholder card. If payslips and errorMessageResId are both non-null, the details are
        // shown and the error is ignored.
        if (showLoader) {
            FullScreenLoader()
        } else {
            // Both info cards share this modifier, so the error card and the placeholder card sit
            // at the same 46dp offset under the period row.
            val infoCardModifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 46.dp, end = 16.dp)
            if (payslips != null) {
                PayslipsDetails(payslips = payslips, modifier = Modifier.padding(top = 18.dp))
            } else if (errorMessageResId != null) {
                InfoCard(textResId = errorMessageResId, modifier = infoCardModifier)
            } else {
                InfoCard(
                    textResId = R.string.payslipsPlaceholder,
                    modifier = infoCardModifier,
                )
            }
        }
    })

}
