/*
 * Holds the contract fields shown to the user, plus an optional localized error message.
 */
package com.alveno.portal.data.signdoc

data class ContractDataModel(
    val contractualDocumentationCardNumber: String?,
    val side1: String?,
    val side2: String?,
    val contractualDocumentType: String?,
    val errorMessage: String?
)
