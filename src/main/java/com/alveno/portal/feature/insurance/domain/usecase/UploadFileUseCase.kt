/*
 * Holds the insurance repository and an app logger as public read-only properties, with no
 * methods.
 */
package com.alveno.portal.feature.insurance.domain.usecase

import logging.AppLogger
import com.alveno.portal.feature.insurance.data.repository.InsuranceRepositoryImpl

class UploadFileUseCase(
    val insuranceRepository: InsuranceRepositoryImpl,
    val appLogger: AppLogger,
)
