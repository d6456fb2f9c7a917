/*
 * Fetches one document in a language through the repository; the suspend form returns it, the
 * scoped form launches the same call and returns the Job.
 */
package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import com.alveno.portal.feature.uss.domain.model.Document
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

class GetDocument(
    private val ussRepository: USSRepositoryImpl
) : BaseDataModel() {
    suspend fun execute(id: Int, language: String) = ussRepository.getDocument(id, language)

    operator fun invoke(
        scope: CoroutineScope,
        documentId: Int,
        language: String,
        onError: (Result<Document?>) -> Any?
    ): Job {
        // The block's value is a nullable Document, matching the Result type the callback is
        // declared with.
        return scope.launchCatching(onError) {
            ussRepository.getDocument(
                documentId = documentId,
                language = language
            )
        }
    }

}
