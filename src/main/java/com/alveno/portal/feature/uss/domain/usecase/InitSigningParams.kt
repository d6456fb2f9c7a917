/*
 * Holds the document, language and confirmation type for starting a signing.
 */
package com.alveno.portal.feature.uss.domain.usecase

data class InitSigningParams(
    val documentId: Int,
    val language: String,
    val confirmationType: Int
)
