/*
 * Returns a non-null signSessionKey alongside optional Ukrainian and English error texts, which
 * the overrides expose to ErrorMessageSource.
 */
package com.alveno.portal.feature.signdoc.data.api.dto.input

import app.contract.ErrorMessageSource

data class SendOTPResponse(
    val signSessionKey: String,
    val errorMessageUa: String?,
    val errorMessageEn: String?,
): ErrorMessageSource() {
    override fun getErrorMessageEN(): String? = errorMessageEn
    override fun getErrorMessageUA(): String? = errorMessageUa
}
