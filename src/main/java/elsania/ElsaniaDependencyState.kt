package elsania

import com.alveno.portal.feature.vimeo.data.repository.ElsaniaRepositoryImpl

import logging.AppLogger

/**
 * Carries the elsania repository together with the logger.
 */
class ElsaniaDependencyState(
    val elsaniaRepository: ElsaniaRepositoryImpl,
    val appLogger: AppLogger
)
