/*
 * Bundles the values a signing confirmation call needs; keyId may be null.
 */
package com.alveno.portal.feature.uss.domain.usecase

data class ConfirmSigningParams(
    val isApproval: Boolean,
    val documentId: Int,
    val keyId: Int?,
    val confirmationType: Int,
    val confirmation: String,
    val language: String
)
