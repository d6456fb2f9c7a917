/*
 * Reply to an OTP send; its non-null sign session key is the value SignOTPRequest carries with the
 * entered code.
 */
package com.alveno.portal.data.signdoc.remote.model

data class SendOTPResponse(
    val signSessionKey: String,
    val errorMessageUa: String?,
    val errorMessageEn: String?
) : SignDocGeneralResponse() {

    override fun getErrorMessageEN(): String? = errorMessageEn

    override fun getErrorMessageUA(): String? = errorMessageUa
}
