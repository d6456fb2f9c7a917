/*
 * Shows one task's details from TaskDetailsViewModel's uiState flow, reading it once per
 * composition to choose between a loading footer, the task content, a set-status sheet and an
 * error or lose-data dialog. User actions go back to the view model through lambdas wrapped in
 * remember(viewModel), so each keeps the same instance across recompositions while the view model
 * is unchanged. Navigation back, the error-500 route and success popups are started from
 * LaunchedEffect blocks. TaskDetailsContent lays out three titled sections in a scrollable column
 * with an optional button and pull-to-refresh.
 */
@file:JvmName("TaskDetailsScreenKt")

package com.alveno.portal.feature.itservice.ui.tasks.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.res.stringResource
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.itservice.ui.model.PaymentTypeUIModel
import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.ReasonUIModel
import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.StatusChangeOption
import app.itservice.model2.TaskDetailsUIModel
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.dialogs.ErrorAlertDialog
import com.alveno.portal.feature.core.uicomponents.dialogs.LooseDataDialog
import com.alveno.portal.feature.core.uicomponents.theme.PageBackgroundColor
import section.TitledSection
import com.bumptech.glide.c_2
import com.alveno.portal.feature.core.uicomponents.sheets.ButtonsBottomSheet
import java.util.Date

const val SectionIndex0 = 0

const val SheetIndex0 = 0

/**
 * Takes its navigation and contact actions as callbacks and gets its view model from Hilt unless a
 * caller passes one in.
 */
@Composable
fun TaskDetailsScreen(
    navigateBack : () -> Unit,
    navigateToError500 : () -> Unit,
    openPhone: (String) -> Unit,
    openEmail: (String) -> Unit,
    globalUIViewModel : CoreUiStateViewModel,
    modifier: Modifier = Modifier,
    viewModel: TaskDetailsViewModel = hiltViewModel(),
) {

    // Collection is tied to the lifecycle, so updates pause while the screen is below STARTED; the
    // State object itself is also handed to the effects below so they can read later values.
    val uiStateFlow = viewModel.uiState.collectAsStateWithLifecycle()
    // Reading value here makes this composable recompose on every state change.
    val uiState = uiStateFlow.value
    Box(modifier = modifier.fillMaxSize()) {
        // Loading takes priority over the task; when not loading and task is null the Box stays
        // empty.
        if (uiState.isLoading) {
            CoreUiComponents.centeredFooter()
        } else {
            uiState.task?.let { task ->
                val onChangeStatusClick = remember(viewModel) { { viewModel.onChangeStatusClick() } }
                val refreshData = remember(viewModel) { { viewModel.refreshData() } }
                TaskDetailsContent(
                    task = task,
                    showSetStatusButton = uiState.showSetStatusButton,
                    onChangeStatusClick = onChangeStatusClick,
                    showPullToRefreshLoader = uiState.showPullToRefreshLoader,
                    onRefresh = refreshData,
                    onPhoneClick = openPhone,
                    onEmailClick = openEmail
                )
            }
        }
    }

    // Composed outside the Box, so the sheet's visibility depends only on showSetStatusSheet and
    // not on isLoading or task.
    if (uiState.showSetStatusSheet) {
        val statusChangeOption = uiState.statusChangeOption
        val statusChangeOptions = uiState.statusChangeOptions

        val onStatusChangeOptionSelect = remember(viewModel) { { option: StatusChangeOption? -> viewModel.onStatusChangeOptionSelect(option) } }
        val closeBottomSheet = remember(viewModel) { { viewModel.closeBottomSheet() } }
        val onBackClick = remember(viewModel) { { viewModel.onBackClick() } }

        val reason = uiState.reason
        val onReasonSelect = remember(viewModel) { { reasonUIModel: ReasonUIModel? -> viewModel.onReasonSelect(reasonUIModel)} }
        val date = uiState.date
        // The lambda's own date parameter shadows the outer date value inside the braces.
        val onDateSelect = remember(viewModel) {{ date: Date? -> viewModel.onDateSelect(date)}}
        val time = uiState.time
        val onTimeIntervalSelect = remember(viewModel) {{ value: Date? -> viewModel.onTimeIntervalSelect(value)}}
        val paymentTypes = uiState.paymentTypes
        val paymentTypeValue = uiState.paymentTypeValue
        val onPaymentTypeCurrentValue = remember(viewModel) { { value: PaymentTypeUIModel -> viewModel.onPaymentTypeCurrentValue(value) } }
        val note = uiState.note
        val onNoteCurrentValue = remember(viewModel) { { value: String -> viewModel.onNoteCurrentValue(value) } }

        val isSubmitStatusEnabled = uiState.isSubmitStatusEnabled
        // The sheet's submit (its callers don't say what it does): the view model's status change.
        val onSubmitStatus = remember(viewModel) { { viewModel.changeStatus() } }

        // Set-status bottom sheet
        c_2.m(
            statusChangeOption,
            statusChangeOptions,
            onStatusChangeOptionSelect,
            reason,
            onReasonSelect,
            date,
            onDateSelect,
            time,
            onTimeIntervalSelect,
            paymentTypes,
            paymentTypeValue,
            onPaymentTypeCurrentValue,
            note,
            onNoteCurrentValue,
            isSubmitStatusEnabled,
            onSubmitStatus,
            onBackClick,
            null)
    }

    // A constant key starts this effect once when the screen enters composition; later state
    // changes don't restart it, so it receives the State rather than a snapshot of the value.
    LaunchedEffect(false) {
        observeUiState(navigateBack, uiStateFlow)
    }

    // Relaunches each time navigateToError500 changes, cancelling the run started for the previous
    // value.
    LaunchedEffect(uiState.navigateToError500) {
        navigateToError500Effect(navigateToError500, viewModel, uiStateFlow)
    }

    // The dialog exists only while errorDialogMessage is non-null; if errorDialogTitle is null,
    // R.string.common_confirmation is used as the title.
    uiState.errorDialogMessage?.let { errorDialogMessage ->
        val successTextDetailsDialog = uiState.errorDialogTitle?: R.string.common_confirmation
        val errorTextDetailsDialog = stringResource(errorDialogMessage)
        ErrorAlertDialog(
            text = errorTextDetailsDialog,
            titleResId = successTextDetailsDialog,
            onOkClick = remember(viewModel) { { viewModel.closeAlertDialog() } }
        )
    }

    // Resolved here because stringResource must be called during composition and can't be used
    // inside the effect; null when there is no resource ID.
    val successPopupTextDetailsDialog = uiState.successPopupTextResId?.let { stringResource(it) }

    // Keyed on the resource ID, so setting the same ID twice in a row without a change in between
    // doesn't relaunch the effect.
    LaunchedEffect(uiState.successPopupTextResId) {
        showSuccessPopupEffect(successPopupTextDetailsDialog, globalUIViewModel, viewModel)
    }

    // Confirm and cancel each go to their own view-model method; the dialog stays while
    // showLooseDataDialog is true.
    if(uiState.showLooseDataDialog) {
        LooseDataDialog(onConfirm = remember(viewModel) {{ viewModel.looseDataConfirmed() }},
            onDismiss = remember(viewModel) {{ viewModel.looseDataCancelled() }})
    }
}

/**
 * Stateless layout: every value comes from parameters and every action goes back through the
 * callbacks, except the pull-to-refresh and scroll state it remembers itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TaskDetailsContent(
    task: TaskDetailsUIModel,
    showSetStatusButton: Boolean,
    onChangeStatusClick: () -> Unit,
    showPullToRefreshLoader: Boolean,
    onRefresh: () -> Unit,
    onPhoneClick: (String) -> Unit,
    onEmailClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same state object drives the gesture modifier and the indicator below, so the indicator
    // follows the drag.
    val refreshState = rememberPullToRefreshState()
    // isRefreshing is showPullToRefreshLoader, so the spinner stays until the view model clears
    // that flag after onRefresh.
    Box(
        modifier = Modifier
            .background( PageBackgroundColor, shape = RectangleShape)
            .padding(top=10.dp)
            .pullToRefresh(
                isRefreshing = showPullToRefreshLoader,
                state = refreshState,
                onRefresh = onRefresh,
            )
    ) {
        // The inner column's weight(1f) takes the height left after the button, so the sections
        // scroll while the button stays at the bottom.
        Column(Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The header, client data and additional sections appear in this fixed order, 8 dp
                // apart; each is given the same task.
                TitledSection(titleRes = 2131887077, modifier = Modifier) {
                    Sections.taskDetailsHeaderSection(
                        task = task
                    )
                }
                TitledSection(titleRes = 2131887159, modifier = Modifier) {
                    Sections.clientDataSection(
                        task = task,
                        onPhoneClick = onPhoneClick,
                        onEmailClick = onEmailClick
                    )
                }
                TitledSection(titleRes = 2131887074, modifier = Modifier) {
                    Sections.taskDetailsAdditionalSection(task = task)
                }
            }
            // onChangeStatusClick here is the remembered lambda from TaskDetailsScreen that calls
            // viewModel.onChangeStatusClick.
            if (showSetStatusButton) {
                ButtonsBottomSheet(Modifier.fillMaxWidth()) {
                    CoreUiComponents.RedButton(
                        isOutlined = false,
                        onClick = onChangeStatusClick
                    )
                }
            }

        }
        // Pull-to-refresh indicator drawn over the content
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter),
        ) {
            // Placed last in the Box so it is drawn over the sections, aligned to the top centre,
            // and coloured from the current MaterialTheme.
            PullToRefreshDefaults.Indicator(
                state = refreshState,
                isRefreshing = showPullToRefreshLoader,
                containerColor = MaterialTheme.colorScheme.surface,
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}
