/*
 * Immutable snapshot of the insurance screen: loaders, tabs, dialogs, the policy and its claims.
 * It also carries one-shot signals, such as an error message, new-claim navigation and a contact
 * to open, which the screen consumes and the view model then resets.
 */
package com.alveno.portal.feature.insurance

import com.alveno.portal.feature.insurance.claims.ClaimUIModel
import com.alveno.portal.feature.insurance.info.ContactItemUIModel
import com.alveno.portal.feature.insurance.info.InsuranceUIModel

internal data class InsuranceUiState(
    val showRootLoader: Boolean = false,
    val showTabs: Boolean = false,
    val currentTabIndex: Int = 0,
    val isContactsButtonEnabled: Boolean = false,
    val showContacts: Boolean = false,
    val showDetails: Boolean = false,
    val insuranceInfo: InsuranceUIModel? = null,
    val showNoInsuranceInfo: Boolean = false,
    val showClaimsPullToRefreshLoader: Boolean = false,
    val claims: List<ClaimUIModel>? = null,
    val canCreateClaim: Boolean = false,
    val nonfatalErrorMessageResId: Int? = null,
    val navigateToNewClaim: Boolean = false,
    val openAppForContact: ContactItemUIModel? = null
)
