/*
 * Creates a request: the EditRequest is converted with toDto and passed to the repository's api,
 * and the call runs through launchCatching on the caller's scope with the CreateRequestCallback.
 */
package com.alveno.portal.feature.itservice.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.itservice.data.api.dto.input.toDto
import com.alveno.portal.feature.itservice.data.repository.ITServiceRepositoryImpl
import com.alveno.portal.feature.itservice.ui.edit.CreateRequestCallback
import app.itservice.model.EditRequest
import kotlinx.coroutines.CoroutineScope

class CreateRequest(
    private val itServiceRepository: ITServiceRepositoryImpl,
) : BaseDataModel() {
    fun execute(
        scope: CoroutineScope,
        reference: EditRequest,
        callback: CreateRequestCallback
    ) {
        scope.launchCatching(callback) {
            // This goes straight to the api property rather than through a repository method, and
            // toDto also runs inside the block.
            itServiceRepository.api.createRequest(reference.toDto())
        }
    }
}
