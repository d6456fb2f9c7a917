/*
 * Loads insurance info and claims into one state flow and exposes a read-only view of it to the
 * screen. On creation it shows the root loader, fetches insurance info, reveals the tabs, then
 * fetches claims. getClaims maps domain claims into display items and is also called by the screen
 * for refreshes.
 */
package com.alveno.portal.feature.insurance.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import claimmappers.sortedClaims
import claimmappers.toClaimState
import claimmodels.ClaimItemUIModel
import com.alveno.portal.feature.insurance.domain.usecase.GetClaims
import com.alveno.portal.feature.insurance.domain.usecase.GetInsurance
import dateformat.formatDate
import dateformat.toLocale
import insurance.ui.model.ContactItemUIModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.GetCurrentLocaleUseCase
import logging.AppLogger

class InsuranceViewModel(
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val getInsurance: GetInsurance,
    private val getClaims: GetClaims,
    appLogger: AppLogger,
) : ViewModel() {

    /**
     * The mutable flow is public so the screen can update it directly; uiState is the read-only
     * view the screen collects.
     */
    val state = MutableStateFlow(
        InsuranceUIState(
            showRootLoader = false,
            showTabs = false,
            currentTabIndex = 0,
            isContactsButtonEnabled = false,
            showContacts = false,
            showDetails = false,
            insuranceInfo = null,
            showNoInsuranceInfo = false,
            showClaimsPullToRefreshLoader = false,
            claims = emptyList(),
            canCreateClaim = false,
            nonfatalErrorMessageResId = null,
            navigateToNewClaim = false,
            openAppForContact = null
        )
    )
    val uiState = state.asStateFlow()

    init {
        appLogger.log("insurance_view")
        // The loader is set before launching, so the first collected state already shows it.
        state.update { it.copy(showRootLoader = true) }
        viewModelScope.launch {
            try {
                val insuranceInfo = getInsurance.invoke()
                // Tabs and info are published before claims are requested, so the insurance tab is
                // usable while the claims list is still empty.
                state.update {
                    it.copy(
                        showRootLoader = false,
                        showTabs = true,
                        insuranceInfo = insuranceInfo
                    )
                }
                val claims = getClaims()
                state.update { it.copy(claims = claims) }
            } catch (ex: Exception) {
                state.update { it.copy(showRootLoader = false) }
            }
        }
    }

    private var isClaimsLoading = false

    suspend fun getClaims(): List<ClaimItemUIModel> {
        val claimList = getClaims.invoke()
        // The locale is read once per call and used to format every claim date in the list.
        val locale = getCurrentLocaleUseCase().toLocale()
        val claims =
            claimList.map { claim ->
                ClaimItemUIModel(
                    id = claim.id,
                    createdAt = claim.createdAt.formatDate(locale),
                    state = claim.state.toClaimState(),
                    description = claim.description ?: "—"
                )
            }
        // With isClaimsLoading false, the mapped list goes through sortedClaims; otherwise the
        // order from the use case is kept.
        return if (isClaimsLoading) {
            claims
        } else {
            claims.sortedClaims()
        }
    }

    fun openContact(contact: ContactItemUIModel) {
        state.update { it.copy(openAppForContact = contact) }
    }
}
