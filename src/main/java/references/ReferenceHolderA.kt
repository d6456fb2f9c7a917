package references

import com.alveno.portal.feature.references.data.repository.ReferencesRepositoryImpl
import logging.AppLogger

/**
 * Holds the repository and logger only and declares no behaviour.
 */
class ReferenceHolderA(
    val referencesRepository: ReferencesRepositoryImpl,
    val appLogger: AppLogger,
)
