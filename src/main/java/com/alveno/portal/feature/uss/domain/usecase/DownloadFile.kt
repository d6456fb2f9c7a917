package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl

class DownloadFile(private val ussRepository: USSRepositoryImpl) {
    /**
     * Both id and documentId are passed through, so the file is named within a document.
     */
    suspend fun execute(params: DownloadFileParams) = ussRepository.downloadFile(params.id, params.documentId, params.fileName)
}
