/*
 * Carries contract details from the sign-document service, plus UA and EN error texts that the
 * base class picks between by locale.
 */
package com.alveno.portal.data.signdoc.remote.model

import com.google.gson.annotations.SerializedName

data class ContractInfoResponse(
    @field:SerializedName("contractualDocumentationCardNumber") val cardNumber: String?,
    val side1: String?,
    val side2: String?,
    @field:SerializedName("contractualDocumentType") val documentType: String?,
    val errorMessageUa: String?,
    val errorMessageEn: String?
) : SignDocGeneralResponse() {

    override fun getErrorMessageEN(): String? = errorMessageEn

    override fun getErrorMessageUA(): String? = errorMessageUa
}
