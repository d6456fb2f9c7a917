/*
 * Logs a claims event, then returns the repository's claims sorted with SortComparator(11).
 */
package com.alveno.portal.feature.insurance.domain.usecase

import logging.AppLogger
import app.insurance.sections.SortComparator
import com.alveno.portal.feature.insurance.data.repository.InsuranceRepositoryImpl

class GetClaims(
    val insuranceRepository: InsuranceRepositoryImpl,
    val appLogger: AppLogger,
) {
    suspend fun execute() = run {
        appLogger.logEvent("insurance_get_claims")
        // The event is logged first, so it is recorded even when getClaims throws.
        insuranceRepository.getClaims().sortedWith(SortComparator(11))
    }

}
