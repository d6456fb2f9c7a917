/*
 * Describes the insurance screen as one immutable value: loader, tab and contacts flags, policy
 * details or a no-info flag, the claims list, and pending navigation or contact actions.
 */
package com.alveno.portal.feature.insurance

import com.alveno.portal.feature.insurance.info.ContactItemUIModel
import com.alveno.portal.feature.insurance.info.InsuranceUIModel

/**
 * Every field defaults to false, zero, null or an empty list, so InsuranceUIState() has every flag
 * off and no data.
 */
data class InsuranceUIState(
    val showRootLoader: Boolean = false,
    val showTabs: Boolean = false,
    val currentTabIndex: Int = 0,

    val isContactsButtonEnabled: Boolean = false,
    val showContacts: Boolean = false,

    val showDetails: Boolean = false,
    val insuranceInfo: InsuranceUIModel? = null,
    val showNoInsuranceInfo: Boolean = false,

    val showClaimsPullToRefreshLoader: Boolean = false,
    val claims: List<InsuranceClaimUIModel> = emptyList(),
    val canCreateClaim: Boolean = false,
    val nonfatalErrorMessageResId: Int? = null,

    val navigateToNewClaim: Boolean = false,

    val openAppForContact: ContactItemUIModel? = null
)
