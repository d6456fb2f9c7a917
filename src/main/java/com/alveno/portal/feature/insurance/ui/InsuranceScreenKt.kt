/*
 * Turns the view model's state into the insurance screen and sends each user action back as an
 * update to that state. InsuranceScreen collects uiState and passes plain values and callbacks to
 * the stateless InsuranceContent. On top of that content it shows the contacts sheet, the details
 * sheet and the error bar according to state flags. Navigation runs on one-shot fields: a
 * LaunchedEffect calls the navigation callback, then clears the field so the navigation does not
 * repeat. InsuranceContent shows a loader, a pair of insurance and claims tabs, or the insurance
 * content alone.
 */
package com.alveno.portal.feature.insurance.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import claimmodels.ClaimItemUIModel
import com.alveno.portal.feature.core.uicomponents.ProgressBox
import com.alveno.portal.feature.core.uicomponents.TabItem
import com.alveno.portal.feature.core.uicomponents.TabsLayout
import errormessage.ErrorMessageBar
import insurance.ui.model.ContactItemUIModel
import insurance.ui.model.InsuranceUIModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import modalsheet.ModalSheet

@Composable
fun InsuranceScreen(
    navigateToClaimDetails: (claimId: String) -> Unit,
    navigateToNewClaim: () -> Unit,
    navigateToAppForContact: (ContactItemUIModel) -> Unit,
    modifier: Modifier,
    viewModel: InsuranceViewModel
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, so the
    // screen recomposes from the latest state while it is visible.
    val stateVars by viewModel.uiState.collectAsStateWithLifecycle()
    InsuranceContent(
        showRootLoader = stateVars.showRootLoader,
        showTabs = stateVars.showTabs,
        currentTabIndex = stateVars.currentTabIndex,
        onTabClick = remember(viewModel) { { index: Int -> viewModel.state.update { it.copy(currentTabIndex = index) } } },
        insuranceInfo = stateVars.insuranceInfo,
        showNoInsuranceInfo = stateVars.showNoInsuranceInfo,
        showClaimsPullToRefreshLoader = stateVars.showClaimsPullToRefreshLoader,
        onContactsClick = remember(viewModel) {
            {
                viewModel.state.update { it.copy(showContacts = true) }
            }
        },
        onDetailsClick = remember(viewModel) {
            {
                viewModel.state.update { it.copy(showDetails = true) }
            }
        },
        claims = stateVars.claims,
        canCreateClaim = stateVars.canCreateClaim,
        onPullToRefresh = remember(viewModel) {
            {
                // Launched in the view model's scope, so the refresh keeps running if this
                // composable leaves composition and stops only when the view model is cleared.
                viewModel.viewModelScope.launch {
                    // The loader is turned on before the fetch and turned off in the same update
                    // that stores the new claims, so the spinner and the list change together.
                    viewModel.state.update { it.copy(showClaimsPullToRefreshLoader = true) }
                    val claims = viewModel.getClaims()
                    viewModel.state.update { it.copy(showClaimsPullToRefreshLoader = false, claims = claims) }
                }
            }
        },
        onSilentRefresh = remember(viewModel) {
            {
                // Same fetch as pull-to-refresh, but the loader flag is left untouched, so the
                // list updates without a visible spinner.
                viewModel.viewModelScope.launch {
                    val claims = viewModel.getClaims()
                    viewModel.state.update { it.copy(claims = claims) }
                }
            }
        },
        onClaimClick = navigateToClaimDetails,
        onCreateClaimClick = remember(viewModel) {
            {
                // Only sets a flag; the LaunchedEffect further down performs the navigation and
                // resets the flag.
                viewModel.state.update { it.copy(navigateToNewClaim = true) }
            }
        },
        onContactClick = remember(viewModel) {
            { contact: ContactItemUIModel ->
                viewModel.openContact(contact)
            }
        },
        modifier = modifier
    )

    val contacts = stateVars.insuranceInfo?.contacts
    // The sheet opens only when loaded info has contacts and the flag is set; dismissing it clears
    // the flag.
    if (contacts != null) {
        if (stateVars.showContacts) {
            ModalSheet(
                title = stringResource(2131886316),
                onDismissRequest = { viewModel.state.update { it.copy(showContacts = false) } },
                content = { InsuranceContacts(contacts = contacts, onContactClick = { viewModel.openContact(it) }) }
            )
        }
    }

    val insuranceInfo = stateVars.insuranceInfo
    if (insuranceInfo != null) {
        if (stateVars.showDetails) {
            ModalSheet(
                title = stringResource(2131886367),
                onDismissRequest = { viewModel.state.update { it.copy(showDetails = false) } },
                content = { InsuranceDetails(insuranceInfo = insuranceInfo) }
            )
        }
    }

    // A non-null resource id shows the bar; dismissing sets it back to null, which removes the bar
    // on the next recomposition.
    stateVars.nonfatalErrorMessageResId?.let { resId ->
        ErrorMessageBar(
            message = stringResource(resId),
            onDismiss = { viewModel.state.update { it.copy(nonfatalErrorMessageResId = null) } }
        )
    }

    // Keyed on the flag, so the effect restarts when it becomes true. Resetting it to false
    // restarts the effect once more, but the check skips that run, so navigation happens only once
    // per request.
    LaunchedEffect(stateVars.navigateToNewClaim) {
        if (stateVars.navigateToNewClaim) {
            navigateToNewClaim()
            viewModel.state.update { it.copy(navigateToNewClaim = false) }
        }
    }

    // Same pattern with a nullable contact: a non-null value opens the app for that contact and is
    // then cleared to null.
    LaunchedEffect(stateVars.openAppForContact) {
        stateVars.openAppForContact?.let { contact ->
            navigateToAppForContact(contact)
            viewModel.state.update { it.copy(openAppForContact = null) }
        }
    }
}

@Composable
fun InsuranceContent(
    showRootLoader: Boolean,
    showTabs: Boolean,
    currentTabIndex: Int,
    onTabClick: (Int) -> Unit,
    insuranceInfo: InsuranceUIModel?,
    showNoInsuranceInfo: Boolean,
    showClaimsPullToRefreshLoader: Boolean,
    onContactsClick: () -> Unit,
    onDetailsClick: () -> Unit,
    claims: List<ClaimItemUIModel>,
    canCreateClaim: Boolean,
    onPullToRefresh: () -> Unit,
    onSilentRefresh: () -> Unit,
    onClaimClick: (String) -> Unit,
    onCreateClaimClick: () -> Unit,
    onContactClick: (ContactItemUIModel) -> Unit,
    modifier: Modifier
) {
    // The early return means neither the tabs nor the content are composed while the root loader
    // is shown.
    if (showRootLoader) {
        ProgressBox()
        return
    }
    // Kept as a lambda so the same insurance content serves as the first tab and as the whole
    // screen when tabs are hidden.
    val insuranceTab: @Composable () -> Unit = {
        InsuranceInfoContent(
            insuranceInfo = insuranceInfo,
            showNoInsuranceInfo = showNoInsuranceInfo,
            onDetailsClick = onDetailsClick,
            onContactsClick = onContactsClick,
            onContactClick = onContactClick,
            modifier = modifier
        )
    }
    if (showTabs) {
        // Index 0 is the insurance tab and 1 is claims, following this list's order.
        // currentTabIndex selects the shown tab, and onTabClick writes the chosen index back to
        // state.
        TabsLayout(
            listOf(
                TabItem(stringResource(2131886841), insuranceTab),
                TabItem(stringResource(2131887009)) {
                    ClaimsContent(
                        showPullToRefreshLoader = showClaimsPullToRefreshLoader,
                        claims = claims,
                        canCreateClaim = canCreateClaim,
                        onSilentRefresh = onSilentRefresh,
                        onPullToRefresh = onPullToRefresh,
                        onClaimClick = onClaimClick,
                        onCreateClaimClick = onCreateClaimClick
                    )
                }
            ),
            currentTabIndex,
            onTabClick,
            modifier
        )
    } else {
        insuranceTab()
    }
}
