/*
 * Reply to the OTP signing step, holding only UA and EN error texts for the base class's locale
 * lookup.
 */
package com.alveno.portal.data.signdoc.remote.model

data class SignOTPResponse(
    val errorMessageUa: String?,
    val errorMessageEn: String?
) : SignDocGeneralResponse() {

    override fun getErrorMessageEN(): String? = errorMessageEn

    override fun getErrorMessageUA(): String? = errorMessageUa
}
