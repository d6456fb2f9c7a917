package com.alveno.portal.feature.uss.domain.usecase

import analytics.AppLogger
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import com.alveno.portal.feature.uss.domain.model.KeyList

class GetKeys(private val ussRepository: USSRepositoryImpl, private val appLogger: AppLogger) {
    suspend fun execute(documentId: Int, language: String): KeyList {
        // Logged before the request, so the event is recorded even when fetching the keys throws.
        appLogger.log("uss_get_keys", mapOf("id" to documentId))
        val keyList = ussRepository.getKeys(documentId, language)
        return keyList
    }
}
