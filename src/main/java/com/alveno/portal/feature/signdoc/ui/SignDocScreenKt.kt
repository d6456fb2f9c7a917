/*
 * Shows a document to sign or refuse, and every dialog and sheet around that flow, all driven by
 * one state object from DocsListViewModel. DocsListScreen collects that state and turns each field
 * into UI: the main sheet, the refuse sheet, the OTP dialog, the error and success dialogs, and
 * two one-shot navigation effects. Each user action calls a view model method rather than changing
 * local state, so every change comes back through the state flow. The main sheet is built from
 * SignDocTopBar, SignDocInfo and SignDocButtons, and SignDocInfo lays out its values with
 * SignDocLabel.
 */
package com.alveno.portal.feature.signdoc.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.R
import com.alveno.portal.feature.signdoc.DocsListViewModel
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.TempFullScreenLoader
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.dismissableDialog
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.surfaceText
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonResId
import com.alveno.portal.feature.core.uicomponents.dialogs.AppAlertDialog
import components.messageDialog
import components.twoButtonDialog
import androidx.compose.material3.Scaffold
import sheets.RefuseSheet
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import androidx.compose.material3.OutlinedTextField
import com.alveno.portal.feature.signdoc.SignDocTopBar

const val DefaultZero = 0

const val DefaultOffset = 0

/**
 * Stateless bottom bar for the sheet: the filled button calls onSignClick and the outlined one
 * calls onRefuseClick, and each is stretched to the column width inside the 16dp padding.
 */
@Composable
fun SignDocButtons(onSignClick: () -> Unit, onRefuseClick: () -> Unit) {
    // One above the other: the bottom bar would otherwise place both at the same spot.
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
    ActionButton(2131887235, onSignClick, Modifier.fillMaxWidth())
    OutlinedActionButtonResId(2131887185, onRefuseClick, modifier = Modifier.fillMaxWidth())
    }
}

/**
 * An extension on ColumnScope because align(Alignment.CenterHorizontally) on the icon only exists
 * there, so it must be called inside a Column, as SignDocSheet does. The order is icon, title
 * label, side1 label, then a card with side2 above side3. In DocsListScreen, side3 carries the
 * contractual document type.
 */
@Composable
internal fun ColumnScope.SignDocInfo(title: String, side1: String, side2: String, side3: String) {
    // Tint Color.Unspecified keeps the drawable's own colours, and a null contentDescription marks
    // the icon as decorative for accessibility services.
    Icon(
        painter = painterResource(R.drawable.ds_l1),
        contentDescription = null,
        modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 8.dp, bottom = 10.dp),
        tint = Color.Unspecified
    )
    SignDocLabel(R.string.ds_l2, title, Modifier.padding(start = 32.dp, top = 10.dp, end = 32.dp))
    SignDocLabel(R.string.ds_l3, side1, Modifier.padding(start = 32.dp, top = 12.dp, end = 32.dp))
    // Unlike title and side1, the values in this card are plain Text with no label above them.
    Card(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = AppColorPalette.cardBackground)
    ) {
        Column {
            Text(text = side2)
            Text(text = side3)
        }
    }
}

/**
 * The default hiltViewModel() argument gives the view model of the nearest ViewModelStoreOwner, so
 * recompositions and configuration changes reuse the same instance and state. Tests or previews
 * can pass their own.
 */
@Composable
fun DocsListScreen(
    navigateToLoadContractError: (String, Boolean) -> Unit,
    navigateToApp: () -> Unit,
    viewModel: DocsListViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each emitted state recomposes
    // the whole screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // While showProgress is true the sheet shows only the loader. Sign starts requestOtp, refuse
    // calls showSignConfirm and the back arrow calls showErrorDialog.
    SignDocSheet(
            visible = state.showProgress,
            title = state.contractualDocumentationCardNumber,
            side1 = state.side1,
            side2 = state.side2,
            side3 = state.contractualDocumentType,
            onSignClick = viewModel::requestOtp,
            onRefuseClick = viewModel::showSignConfirm,
            onBackClick = viewModel::showErrorDialog
        )

    // The refuse text makes a round trip: each keystroke goes to updateRefuseText and is shown
    // again only once it comes back as state.refuseText. The send button follows
    // isSendRefuseButtonEnabled.
    RefuseSheet(
            visible = state.showRefuseSheet,generalTitle = stringResource(R.string.c7),value = state.refuseText,enabled = state.isSendRefuseButtonEnabled,buttonMainText = R.string.ds_r1,
            onValueChange = { newValue -> viewModel.updateRefuseText(newValue) },
            onBackClick = viewModel::clearRefuseText,
            onSignDocClick = viewModel::refuseToSign
        )

    // Dismissing the loading dialog only hides it; the request goes on and its result still shows.
    if (state.showLoadingDialog) {
        dismissableDialog(
                onDismiss = viewModel::clearOtp
            )
    }

    // The OTP field makes the same round trip through onOtpChanged and state.otp. The sign button
    // is enabled only by isSignButtonEnabled, and closing the dialog calls clearErrors.
    if (state.showEnterOtpDialog) {
        OtpDialog(
            otp = state.otp,
            onOtpChanged = viewModel::onOtpChanged,
            enabled = state.isSignButtonEnabled,
            onSignClick = viewModel::signDoc,
            onRequestNewOtpClick = viewModel::requestNewOtp,
            onCloseClick = viewModel::clearErrors
        )
    }

    // Each message dialog and fixed-text error dialog below closes through its own dismiss, which
    // reopens the step it came from. Several can be shown at once if the state sets more than one.
    state.dialogSignDocErrorMessage?.let { message ->
        messageDialog(null, message, onDismiss = viewModel::setOtpLoading)
    }

    state.dialogRefuseErrorMessage?.let { message ->
        messageDialog(null, message, onDismiss = viewModel::showOtpStep)
    }

    if (state.showSignDocFatalErrorDialog) {
        messageDialog(
            title = null,
            message = stringResource(R.string.ds_e1),
            onDismiss = viewModel::setRefuseLoading
        )
    }

    if (state.showRefuseFatalErrorDialog) {
        messageDialog(
            title = null,
            message = stringResource(R.string.ds_r3),
            onDismiss = viewModel::showRefuseStep
        )
    }

    // A failed OTP request is shown with a fixed message and is closed through dismissDialogs.
    if (state.showRequestOtpErrorDialog) {
        messageDialog(
            title = null,
            message = stringResource(R.string.ar_ee),
            onDismiss = viewModel::dismissDialogs
        )
    }

    // Either success dialog, once confirmed, closes and leads back to the app.
    if (state.showSignSuccessDialog) {
        // twoButtonDialog takes a single onClick here, so the sign success dialog runs
        // showCancelled on confirm and the refuse success dialog below runs showSignedMessage.
        twoButtonDialog(
            title = stringResource(R.string.dj_p),
            text = stringResource(R.string.dj_h),
            onClick = viewModel::showCancelled
        )
    }

    if (state.showRefuseSuccessDialog) {
        twoButtonDialog(
            title = stringResource(R.string.dj_s),
            text = stringResource(R.string.ds_r2),
            onClick = viewModel::showSignedMessage
        )
    }

    // Keyed on the flag, so this runs only when the value changes. If it stays true after
    // navigating, it will not fire again. The contract id and the reload flag are read from the
    // state at the moment the key flips.
    LaunchedEffect(state.navigateToLoadContractError) {
        // Comparing with true works for a nullable flag as well: both false and null skip
        // navigation. For example, a change from false to true navigates, but a later
        // recomposition while the flag is still true does not.
        if (state.navigateToLoadContractError == true) {
            navigateToLoadContractError(state.contractId, state.canReloadContract)
        }
    }

    // Same keying as above: navigateToApp is called once per change of the flag to true, not
    // on every recomposition.
    LaunchedEffect(state.navigateToApp) {
        if (state.navigateToApp == true) {
            navigateToApp()
        }
    }
}

/**
 * When visible is true the early return skips the Scaffold entirely. When it turns false, the
 * Scaffold and its content are composed from scratch.
 */
@Composable
fun SignDocSheet(
    visible: Boolean,
    title: String,
    side1: String,
    side2: String,
    side3: String,
    onSignClick: () -> Unit,
    onRefuseClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // While the document is loading only the progress indicator is shown
    if (visible) {
        TempFullScreenLoader()
        return
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            SignDocTopBar(onBackClick)
        },
        bottomBar = {
            SignDocButtons(onSignClick, onRefuseClick)
        },
        snackbarHost = {},
        content = { padding ->
            Column(modifier = Modifier.padding(padding)) {
                // The padding comes from the Scaffold, so the info starts below the top bar and
                // ends above the stacked buttons.
                SignDocInfo(title, side1, side2, side3)
            }
        },
    )
}

/**
 * Stateless: the current code comes in as otp and each edit goes out through onOtpChanged. The
 * dialog's own dismiss and its close X are both wired to onCloseClick, while the two actions ask
 * for a new code or sign.
 */
@Composable
internal fun OtpDialog(
    otp: String,
    onOtpChanged: (String) -> Unit,
    enabled: Boolean,
    onSignClick: () -> Unit,
    onRequestNewOtpClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    AppAlertDialog(
        actions = {
            TextButton(onClick = onRequestNewOtpClick) {
                Text(text = stringResource(R.string.ar_zz))
            }
            Button(onClick = onSignClick, enabled = enabled) {
                Text(text = stringResource(R.string.ar_a1))
            }
        },
        modifier = modifier,
        title = stringResource(R.string.ar_dd),
        showCloseXButton = true,
        onDismiss = onCloseClick,
        content = {
            OutlinedTextField(
                value = otp,
                onValueChange = { newValue -> onOtpChanged(newValue) }
            )
        }
    )
}

/**
 * The caption above uses labelTextColor in bodySmall, and the value below it uses bodyLarge, 4dp
 * lower. The modifier has no default, so each caller sets the outer padding, as SignDocInfo does
 * with 32dp sides.
 */
@Composable
internal fun SignDocLabel(
    @StringRes labelRes: Int,
    value: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(labelRes),
            color = AppColorPalette.labelTextColor,
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            text = value,
            modifier = Modifier.padding(top = 4.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Renders the ds_i3 string through surfaceText with two fixed boolean flags, and passes the
 * caller's modifier and click handler straight through.
 */
@Composable
internal fun SignDocFooter(onClick: () -> Unit, modifier: Modifier = Modifier) {
    surfaceText(
        stringResource(R.string.ds_i3),
        false,
        modifier,
        true,
        onClick = onClick
    )
}
