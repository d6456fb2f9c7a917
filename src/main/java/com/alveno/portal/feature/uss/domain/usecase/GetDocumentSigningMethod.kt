/*
 * Returns the signing method id kept in the repository's local signing-method source, the same
 * property SaveDocumentSigningMethod assigns.
 */
package com.alveno.portal.feature.uss.domain.usecase

import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl

class GetDocumentSigningMethod(
    internal val ussRepository: USSRepositoryImpl
) {
    /** The stored signing method id (DocumentSigningMethod.id). */
    operator fun invoke(): Int = ussRepository.signingMethodLocalDataSource.signingMethodId
}
