package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl

class Reject(private val ussRepository: USSRepositoryImpl) {
    suspend fun execute(params: RejectParams) {
        // Sends revisionStep and comment with the document; the result is dropped and only
        // exceptions reach the caller.
        ussRepository.remoteDataSource.reject(params.documentId, params.revisionStep, params.comment, params.language)
    }
}
