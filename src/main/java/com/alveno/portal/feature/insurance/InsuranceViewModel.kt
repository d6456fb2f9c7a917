/*
 * Loads the user's insurance policy and claims once on creation and exposes the result as one
 * state flow for the screen. The init block fetches the policy and turns failures into an optional
 * message. It then records in hasFullInfo whether compensations are supported, and only after that
 * fetches claims, because fetchClaims reads that flag to decide whether to keep only sent claims.
 * Later refreshes reuse fetchClaims with the same flag. The other public methods each set or clear
 * one state field, usually a dialog or a one-shot event the screen has acted on.
 */
package com.alveno.portal.feature.insurance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.data.core.network.ItemNotFoundException
import com.alveno.portal.data.core.network.ServiceIsForbiddenException
import com.alveno.portal.data.insurance.data.InsuranceRepository
import com.alveno.portal.R
import com.alveno.portal.feature.insurance.claims.filterSent
import com.alveno.portal.feature.insurance.claims.toUiModels
import com.alveno.portal.feature.insurance.info.ContactItemUIModel
import com.alveno.portal.feature.insurance.info.InsuranceUIModel
import com.alveno.portal.feature.insurance.info.toInsuranceUIModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locale.GetCurrentLocaleUseCase
import locale.toLocale

internal class InsuranceViewModel(
    private val insuranceRepository: InsuranceRepository,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase
) : ViewModel() {

    /**
     * Every change goes through update with copy, so the fields a call does not name keep their
     * values.
     */
    private val mutableUiState = MutableStateFlow(InsuranceUiState())
    val uiState = mutableUiState.asStateFlow()

    /**
     * Set once in init from the policy's supportCompensations; it stays false until then, so a
     * refresh that runs before init finishes keeps only sent claims.
     */
    private var hasFullInfo = false

    init {
        // Raised before the coroutine starts, so the first state a collector sees already shows
        // the root loader.
        mutableUiState.update { it.copy(showRootLoader = true) }

        viewModelScope.launch {
            var insuranceInfo: InsuranceUIModel? = null
            var nonfatalErrorMessageResId: Int? = null

            // A null result from the repository and any thrown error both leave insuranceInfo
            // null, which later shows the no-insurance view and disables the contacts button.
            try {
                insuranceInfo = insuranceRepository.getInsurance(getCurrentLocaleUseCase())?.toInsuranceUIModel(getCurrentLocale())
            } catch (exception: Throwable) {
                // ItemNotFoundException means no policy exists: the empty view shows with no
                // message. A forbidden service gets its own text, and any other error gets the
                // generic one.
                if (exception !is ItemNotFoundException) {
                    nonfatalErrorMessageResId = when (exception) {
                        is ServiceIsForbiddenException -> R.string.serviceForbiddenError
                        else -> R.string.genericError
                    }
                }
            }

            // Must be assigned before fetchClaims runs, because fetchClaims filters on it.
            hasFullInfo = insuranceInfo?.supportCompensations ?: false

            val claims = try {
                fetchClaims()
            } catch (exception: Throwable) {
                nonfatalErrorMessageResId = nonfatalErrorMessageResId ?: R.string.genericError
                mutableUiState.value.claims.orEmpty()
            }

            // For example, a policy without compensations whose claims are all unsent gives false,
            // so the tabs stay hidden.
            val showTabs = hasFullInfo || claims.filterSent().isNotEmpty()

            val showNoInsuranceInfo = insuranceInfo == null
            val canCreateClaim = insuranceInfo?.supportCompensations ?: false
            val isContactsButtonEnabled = insuranceInfo != null

            mutableUiState.update {
                it.copy(
                    showRootLoader = false,
                    showTabs = showTabs,
                    insuranceInfo = insuranceInfo,
                    showNoInsuranceInfo = showNoInsuranceInfo,
                    claims = claims,
                    canCreateClaim = canCreateClaim,
                    nonfatalErrorMessageResId = nonfatalErrorMessageResId,
                    isContactsButtonEnabled = isContactsButtonEnabled
                )
            }
        }
    }

    /**
     * Maps claims using the current locale; unless the policy supports compensations, only sent
     * claims are kept.
     */
    private suspend fun fetchClaims() = insuranceRepository.getClaims()
        .toUiModels(getCurrentLocale())
        .run {
            if (!hasFullInfo) filterSent() else this
        }

    /**
     * Dismisses the contacts dialog by clearing showContacts.
     */
    fun clearErrors() {
        mutableUiState.update { it.copy(showContacts = false) }
    }

    /**
     * Hides the details dialog by clearing showDetails.
     */
    fun clearNetworkError() {
        mutableUiState.update { it.copy(showDetails = false) }
    }

    /**
     * Resets the new-claim navigation flag once the screen has navigated.
     */
    fun clearLoading() {
        mutableUiState.update { it.copy(navigateToNewClaim = false) }
    }

    /**
     * Clears the nonfatal error message so the screen shows it only once.
     */
    fun clearNavigation() {
        mutableUiState.update { it.copy(nonfatalErrorMessageResId = null) }
    }

    /**
     * The contact stays in openAppForContact until resetState clears it.
     */
    fun showContactInfo(contact: ContactItemUIModel) {
        mutableUiState.update { it.copy(openAppForContact = contact) }
    }

    /**
     * Returns the launched Job. The loader stays visible for at least one second, then the
     * refetched claims replace the old list in the same update that hides it; a failed fetch keeps
     * the old list and shows the generic error.
     */
    fun pullToRefreshClaims() = viewModelScope.launch {
        mutableUiState.update { it.copy(showClaimsPullToRefreshLoader = true) }

        delay(1000L)

        val claims = runCatching { fetchClaims() }.getOrNull()
        mutableUiState.update {
            it.copy(
                showClaimsPullToRefreshLoader = false,
                claims = claims ?: it.claims,
                nonfatalErrorMessageResId = if (claims == null) R.string.genericError else it.nonfatalErrorMessageResId
            )
        }
    }

    fun onTabSelected(index: Int) {
        mutableUiState.update { it.copy(currentTabIndex = index) }
    }

    fun showInfoDialog() {
        mutableUiState.update { it.copy(showContacts = true) }
    }

    fun showErrorDialog() {
        mutableUiState.update { it.copy(showDetails = true) }
    }

    /**
     * Refetches claims without touching any loader flag; a failed fetch keeps the old list.
     */
    fun silentRefreshClaims() = viewModelScope.launch {
        val claims = runCatching { fetchClaims() }.getOrNull() ?: return@launch
        mutableUiState.update {
            it.copy(claims = claims)
        }
    }

    /**
     * Clears openAppForContact once the screen has handled it.
     */
    fun resetState() {
        mutableUiState.update { it.copy(openAppForContact = null) }
    }

    /**
     * Sets navigateToNewClaim, which stays set until clearLoading resets it.
     */
    fun showServiceError() {
        mutableUiState.update { it.copy(navigateToNewClaim = true) }
    }

    /**
     * Converts the use case's locale for formatting the UI models.
     */
    private fun getCurrentLocale() = getCurrentLocaleUseCase().toLocale()
}
