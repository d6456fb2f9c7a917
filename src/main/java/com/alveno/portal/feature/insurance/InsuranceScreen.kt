/*
 * Renders the insurance screen from view model state: it shows a full-screen loader, the insurance
 * info alone, or two tabs holding info and claims. InsuranceScreen collects the state and passes
 * plain values and lambdas down to the stateless InsuranceScreenContent. User events go back up
 * either to view model methods or, for claim clicks, straight to the navigation callback. On top
 * of the content it draws the contacts and details bottom sheets and an error dialog. It also runs
 * one-shot navigation through LaunchedEffect blocks keyed on state fields.
 */
package com.alveno.portal.feature.insurance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.feature.core.uicomponents.TabItem
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.TabsScreen
import com.alveno.portal.feature.core.uicomponents.dialogs.ErrorAlertDialog
import com.alveno.portal.feature.core.uicomponents.FullScreenLoader
import com.alveno.portal.feature.core.uicomponents.sheets.BottomSheetWithCloseIconHeaderFooter
import com.alveno.portal.feature.insurance.claims.ClaimUIModel
import com.alveno.portal.feature.insurance.claims.ClaimsTab
import com.alveno.portal.feature.insurance.info.ContactItemUIModel
import com.alveno.portal.feature.insurance.info.ContactsCard
import com.alveno.portal.feature.insurance.info.DetailsCard
import com.alveno.portal.feature.insurance.info.InsuranceInfoScreen
import com.alveno.portal.feature.insurance.info.InsuranceUIModel
import com.alveno.portal.R

/**
 * These aliases name the callback shapes that InsuranceScreenContent takes; OnTabClick receives
 * the index of the tapped tab.
 */
typealias OnClaimClick = (String) -> Unit
typealias OnPullToRefresh = () -> Unit
typealias OnSilentRefresh = () -> Unit
typealias OnContactsClick = () -> Unit
typealias OnDetailsClick = () -> Unit
typealias OnCreateClaimClick = () -> Unit
typealias OnTabClick = (Int) -> Unit
typealias OnContactClick = (ContactItemUIModel) -> Unit

@Composable
internal fun InsuranceScreen(
    navigateToClaimDetails: (String) -> Unit,
    navigateToNewClaim: () -> Unit,
    navigateToAppForContact: (ContactItemUIModel) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: InsuranceViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers a
    // recomposition of everything below.
    val uiState: InsuranceUiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Claim clicks go straight to navigateToClaimDetails without passing through the view model;
    // every other event is forwarded to a view model method.
    InsuranceScreenContent(
        showRootLoader = uiState.showRootLoader,
        showTabs = uiState.showTabs,
        currentTabIndex = uiState.currentTabIndex,
        onTabClick = { viewModel.onTabSelected(it) },
        insuranceInfo = uiState.insuranceInfo,
        showNoInsuranceInfo = uiState.showNoInsuranceInfo,
        showClaimsPullToRefreshLoader = uiState.showClaimsPullToRefreshLoader,
        onContactsClick = { viewModel.showInfoDialog() },
        onDetailsClick = { viewModel.showErrorDialog() },
        claims = uiState.claims.orEmpty(),
        canCreateClaim = uiState.canCreateClaim,
        onPullToRefresh = { viewModel.pullToRefreshClaims() },
        onSilentRefresh = { viewModel.silentRefreshClaims() },
        onClaimClick = navigateToClaimDetails,
        onCreateClaimClick = { viewModel.showServiceError() },
        onContactClick = { viewModel.showContactInfo(it) },
        modifier = modifier
    )

    // The contacts sheet appears only when the insurance info and its contacts are both non-null
    // and showContacts is true; closing it calls clearErrors.
    uiState.insuranceInfo?.contacts?.let {
        if (uiState.showContacts) {
            BottomSheetWithCloseIconHeaderFooter(onDismissRequest = {
                viewModel.clearErrors()
            }, title = stringResource(R.string.insuranceStringId94), content = {
                ContactsCard(it, item = { viewModel.showContactInfo(it) })
            })
        }
    }

    // The details sheet needs non-null insurance info and showDetails set to true, and it passes
    // seven fields positionally to DetailsCard.
    uiState.insuranceInfo?.let {
        if (uiState.showDetails) {
            BottomSheetWithCloseIconHeaderFooter(onDismissRequest = {
                viewModel.clearNetworkError()
            }, title = stringResource(R.string.insuranceStringId104), content = {
                DetailsCard(
                    it.insuranceCompanyName,
                    it.insuranceNumber,
                    it.insuranceProgram,
                    it.sum,
                    it.limit,
                    it.startDate,
                    it.finishDate
                )
            })
        }
    }

    // The dialog stays on screen as long as the resource id is non-null, and dismissing it calls
    // clearNavigation.
    uiState.nonfatalErrorMessageResId?.let {
        ErrorAlertDialog(
            text = stringResource(it),
            onOkClick = { viewModel.clearNavigation() })
    }

    // The effect restarts only when the flag value changes, so a flag that stays true does not
    // trigger navigation again on later recompositions.
    LaunchedEffect(key1 = uiState.navigateToNewClaim) {
        if (uiState.navigateToNewClaim) {
            navigateToNewClaim.invoke()
            viewModel.clearLoading()
        }
    }

    // Same pattern for contacts: a non-null contact is handed to navigateToAppForContact once per
    // change of the value, and then resetState is called.
    LaunchedEffect(key1 = uiState.openAppForContact) {
        uiState.openAppForContact?.let {
            navigateToAppForContact(it)
            viewModel.resetState()
        }
    }
}

/**
 * This is a pure function of its parameters, so it can be previewed or tested without a view
 * model.
 */
@Composable
fun InsuranceScreenContent(
    showRootLoader: Boolean,
    showTabs: Boolean,
    currentTabIndex: Int,
    onTabClick: OnTabClick,
    insuranceInfo: InsuranceUIModel?,
    showNoInsuranceInfo: Boolean,
    showClaimsPullToRefreshLoader: Boolean,
    onContactsClick: OnContactsClick,
    onDetailsClick: OnDetailsClick,
    claims: List<ClaimUIModel>,
    canCreateClaim: Boolean,
    onPullToRefresh: OnPullToRefresh,
    onSilentRefresh: OnSilentRefresh,
    onClaimClick: OnClaimClick,
    onCreateClaimClick: OnCreateClaimClick,
    onContactClick: OnContactClick,
    modifier: Modifier = Modifier
) {
    // The loader replaces all other content, including the tab row.
    if (showRootLoader) {
        FullScreenLoader()
    } else {

        // Shown either as the first tab or on its own when tabs are hidden
        val insuranceInfoScreen = @Composable {
            InsuranceInfoScreen(
                insuranceInfo = insuranceInfo,
                showNoInsuranceInfo = showNoInsuranceInfo,
                onDetailsClick = onDetailsClick,
                onContactsClick = onContactsClick,
                onContactClick = onContactClick,
                modifier = modifier
            )
        }

        // Tab 0 is the info screen and tab 1 is the claims list; for example, a currentTabIndex of
        // 1 shows the claims list. The list is rebuilt on each recomposition.
        if (showTabs) {
            val tabs = listOf(
                TabItem(stringResource(R.string.insuranceStringId85), insuranceInfoScreen),
                TabItem(stringResource(R.string.insuranceStringId93)) {
                    // The arguments are positional, so their order must match ClaimsTab's
                    // parameter order: loader flag, claims, create flag, silent refresh, pull
                    // refresh, claim click, create click.
                    ClaimsTab(
                        showClaimsPullToRefreshLoader,
                        claims,
                        canCreateClaim,
                        onSilentRefresh,
                        onPullToRefresh,
                        onClaimClick,
                        onCreateClaimClick
                    )
                })
            TabsScreen(tabs = tabs, selectedIndex = currentTabIndex, onTabClick = onTabClick, modifier = modifier)
        } else {
            // Without tabs, the claims list cannot be reached from this composable.
            insuranceInfoScreen()
        }
    }
}
