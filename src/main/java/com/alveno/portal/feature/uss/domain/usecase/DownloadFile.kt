/*
 * Downloads a document's file through the repository, by document id, file id and name, either
 * awaited directly or launched in a caller's scope.
 */
package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import com.alveno.portal.feature.uss.domain.model.File
import kotlinx.coroutines.CoroutineScope

class DownloadFile(
    private val ussRepository: USSRepositoryImpl
) : BaseDataModel() {
    suspend fun execute(params: DownloadFileParams) = ussRepository.downloadFile(params.documentId, params.id, params.fileName)

    operator fun invoke(
        scope: CoroutineScope,
        params: DownloadFileParams,
        actions: (Result<File>) -> Any?,
    ) {
        // Reuses execute, so both paths make the same repository call; the callback is typed on a
        // Result of File.
        scope.launchCatching(actions) {
            return@launchCatching execute(params)
        }
    }
}
