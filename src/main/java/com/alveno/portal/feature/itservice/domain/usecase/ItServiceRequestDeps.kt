package com.alveno.portal.feature.itservice.domain.usecase

import com.alveno.portal.feature.itservice.data.repository.ITServiceRepositoryImpl
import logging.AppLogger

/**
 * Same shape as ItServiceDeps; holds the repository and logger together as one value.
 */
class ItServiceRequestDeps(
    val itServiceRepository: ITServiceRepositoryImpl,
    val appLogger: AppLogger
)
