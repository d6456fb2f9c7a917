/*
 * Holds everything the insurance screen renders as one immutable snapshot, replaced through copy
 * updates. navigateToNewClaim and openAppForContact act as one-shot events that the screen clears
 * after handling.
 */
package com.alveno.portal.feature.insurance.ui

import claimmodels.ClaimItemUIModel
import insurance.ui.model.ContactItemUIModel
import insurance.ui.model.InsuranceUIModel

data class InsuranceUIState(
    val showRootLoader: Boolean,
    val showTabs: Boolean,
    val currentTabIndex: Int,
    val isContactsButtonEnabled: Boolean,
    val showContacts: Boolean,
    val showDetails: Boolean,
    val insuranceInfo: InsuranceUIModel?,
    val showNoInsuranceInfo: Boolean,
    val showClaimsPullToRefreshLoader: Boolean,
    val claims: List<ClaimItemUIModel>,
    val canCreateClaim: Boolean,
    val nonfatalErrorMessageResId: Int?,
    val navigateToNewClaim: Boolean,
    val openAppForContact: ContactItemUIModel?,
)
