/*
 * Reply to an OTP resend, carrying only UA and EN error texts for the base class's locale lookup.
 */
package com.alveno.portal.data.signdoc.remote.model

data class ResendOTPResponse(
    val errorMessageUa: String?,
    val errorMessageEn: String?
) : SignDocGeneralResponse() {

    override fun getErrorMessageEN(): String? = errorMessageEn

    override fun getErrorMessageUA(): String? = errorMessageUa
}
