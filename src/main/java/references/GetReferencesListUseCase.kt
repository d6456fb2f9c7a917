/*
 * Holds the references repository and the logger but declares no operations of its own.
 */
package references

import com.alveno.portal.feature.references.data.repository.ReferencesRepositoryImpl
import app.analytics.AppLogger

class GetReferencesListUseCase(
    val referencesRepository: ReferencesRepositoryImpl,
    val appLogger: AppLogger,
)
