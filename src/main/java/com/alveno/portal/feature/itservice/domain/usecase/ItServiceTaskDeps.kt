package com.alveno.portal.feature.itservice.domain.usecase

import com.alveno.portal.feature.itservice.data.repository.ITServiceRepositoryImpl
import logging.AppLogger

/**
 * Same shape as the other deps holders: repository plus logger.
 */
class ItServiceTaskDeps(
    val itServiceRepository: ITServiceRepositoryImpl,
    val appLogger: AppLogger
)
