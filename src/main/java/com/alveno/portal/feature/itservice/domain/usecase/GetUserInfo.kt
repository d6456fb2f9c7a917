/*
 * Fetches user info from the repository, taking no arguments, and runs getUserInfo through
 * launchCatching on the caller's scope with the callback.
 */
package com.alveno.portal.feature.itservice.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.itservice.data.repository.ITServiceRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class GetUserInfo(private val itServiceRepository: ITServiceRepositoryImpl) : BaseDataModel() {

    /**
     * With a block body, execute returns Unit and drops launchCatching's result.
     */
    fun execute(scope: CoroutineScope, callback: (Any?) -> Unit) {
        scope.launchCatching(callback) {
            itServiceRepository.getUserInfo()
        }
    }
}
