/*
 * Loads insurance details and claims and publishes both in one state update. A failed insurance
 * fetch is caught by runCatching and only sets a nonfatal error message. A failure in getClaims
 * hides the root loader and then propagates.
 */
package com.alveno.portal.feature.insurance.ui

import com.alveno.portal.R
import com.alveno.portal.data.core.network.ItemNotFoundException
import com.alveno.portal.data.core.network.ServiceIsForbiddenException
import kotlinx.coroutines.flow.update
import locale.toLocale
import org.slf4j.helpers.R
import utils.filterClaims

internal suspend fun InsuranceViewModel.loadInsurance() {
    val insuranceFetchResult = runCatching {
        val locale = localeUseCase.getLocale()

        insuranceUseCase.analytics.logEvent("insurance_get_insurance")

        insuranceUseCase.repository.getInsurance(locale)?.R(localeUseCase.getLocale().toLocale())
    }
    val models = insuranceFetchResult.getOrNull()

    // Set before getClaims runs; it is false when the fetch failed or returned null.
    isClaimsLoading = models?.claimsEnabled ?: false

    val claims = try {
        getClaims()
    } catch (e: Throwable) {
        // Hides the root loader before rethrowing, so the screen does not stay stuck loading.
        state.update { it.copy(showRootLoader = false) }
        throw e
    }

    // Example: with claims disabled and no claims left after filterClaims, showTabs is false.
    state.update {
        it.copy(
            showRootLoader = false,
            showTabs = isClaimsLoading || claims.filterClaims().isNotEmpty(),
            showContacts = models != null,
            insuranceInfo = models,
            showNoInsuranceInfo = models == null,
            claims = claims,
            canCreateClaim = isClaimsLoading,
            nonfatalErrorMessageResId = insuranceFetchResult.fold(
                onSuccess = {
                    null
                },

                onFailure = {
                    when (it) {
                        is ItemNotFoundException -> {
                            // A missing item shows no error message; showNoInsuranceInfo covers
                            // that case because models is null.
                            null
                        }

                        is ServiceIsForbiddenException -> {
                            R.string.error_service_is_forbidden
                        }

                        else -> {
                            R.string.error_nonfatal_something_went_wrong
                        }
                    }
                }
            ),
        )
    }
}
