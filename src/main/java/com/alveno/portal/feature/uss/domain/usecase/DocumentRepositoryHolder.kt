package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl

/**
 * Wraps the shared repository so it can be injected under its own type.
 */
class DocumentRepositoryHolder(
    internal val ussRepository: USSRepositoryImpl
)
