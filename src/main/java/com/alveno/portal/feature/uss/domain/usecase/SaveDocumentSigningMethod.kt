package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl

/**
 * Wraps the shared repository so report logic can receive it as a distinct injected type.
 */
class SaveDocumentSigningMethod(
    internal val ussRepository: USSRepositoryImpl
) {
    /** Stores the signing method the user chose (DocumentSigningMethod.id). */
    operator fun invoke(signingMethodId: Int) {
        ussRepository.signingMethodLocalDataSource.signingMethodId = signingMethodId
    }
}
