/*
 * Carries a contract's card number, two sides and document type, with optional Ukrainian and
 * English error texts.
 */
package com.alveno.portal.feature.signdoc.data.api.dto.input

import app.contract.ErrorMessageSource

data class ContractInfoResponse(
    @field:Pa.c_2("contractualDocumentationCardNumber") val cardNumber: String?,
    val side1: String?,
    val side2: String?,
    @field:Pa.c_2("contractualDocumentType") val documentType: String?,
    val errorMessageUa: String?,
    val errorMessageEn: String?,
): ErrorMessageSource() {
    /**
     * Both overrides return the raw fields, so either may be null.
     */
    override fun getErrorMessageEN(): String? = errorMessageEn
    override fun getErrorMessageUA(): String? = errorMessageUa
}
