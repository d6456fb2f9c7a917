package elsania

import com.alveno.portal.feature.vimeo.data.repository.ElsaniaRepositoryImpl

/**
 * Carries only the elsania repository, with no logger.
 */
class ElsaniaRepositoryHolder(
    val elsaniaRepository: ElsaniaRepositoryImpl
)
