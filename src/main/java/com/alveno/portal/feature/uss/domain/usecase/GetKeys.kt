/*
 * Fetches the key list for a document through the repository. The suspend execute logs an
 * analytics event before the fetch, while fetch launches the same repository call in a scope
 * without logging.
 */
package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import com.alveno.portal.feature.uss.domain.model.KeyList
import kotlinx.coroutines.Job
import app.analytics.AppLogger
import kotlinx.coroutines.CoroutineScope

class GetKeys(
    private val ussRepository: USSRepositoryImpl,
    private val appLogger: AppLogger
) : BaseDataModel() {
    suspend fun execute(documentId: Int, language: String): KeyList? {
        // Logged before the call, so the event is recorded even if getKeys throws.
        appLogger.logEvent("uss_get_keys", mapOf("id" to documentId))
        val keyList = ussRepository.getKeys(documentId, language)
        return keyList
    }

    fun fetch(
        scope: CoroutineScope,
        documentId: Int,
        language: String,
        onError: (Result<KeyList?>) -> Any?
    ): Job {
        return scope.launchCatching(onError) {
            ussRepository.getKeys(
                documentId = documentId,
                language = language
            )
        }
    }

}
