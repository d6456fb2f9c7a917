/*
 * Loads the filter parameters for a language from the repository, either returned from a suspend
 * call or passed to a success callback from a coroutine launched in the given scope.
 */
package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import com.alveno.portal.feature.uss.domain.model.FilterParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

class GetFilterParams(
    private val ussRepository: USSRepositoryImpl
) : BaseDataModel() {
    suspend fun execute(language: String) = ussRepository.getFilterParams(language)

    /**
     * Adapts the plain onSuccess callback to the Result-taking handler that launchCatching
     * expects, and returns the Job.
     */
    operator fun invoke(
        viewModelScope: CoroutineScope,
        langCode: String,
        onSuccess: (FilterParams) -> Unit
    ): Job {
        // Only a success reaches the caller, who gives no handler for failures.
        return viewModelScope.launchCatching({ result: Result<FilterParams> -> result.onSuccess(onSuccess) }) {
            ussRepository.getFilterParams(langCode)
        }
    }

}
