package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl

/**
 * Wraps the shared repository so report logic can receive it as a distinct injected type.
 */
class ReportRepositoryHolder(
    internal val ussRepository: USSRepositoryImpl
)
