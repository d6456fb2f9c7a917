package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl

class NotifySupport(private val ussRepository: USSRepositoryImpl) {
    suspend fun execute(params: NotifySupportParams) {
        // Goes straight to the remote data source and drops its result, returning Unit.
        ussRepository.remoteDataSource.notifySupport(params.documentId, params.errorCode, params.language)
    }
}
