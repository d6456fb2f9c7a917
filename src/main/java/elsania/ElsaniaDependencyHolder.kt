package elsania

import com.alveno.portal.feature.vimeo.data.repository.ElsaniaRepositoryImpl

import logging.AppLogger

/**
 * Carries the elsania repository together with the logger.
 */
class ElsaniaDependencyHolder(
    val elsaniaRepository: ElsaniaRepositoryImpl,
    val appLogger: AppLogger
)
