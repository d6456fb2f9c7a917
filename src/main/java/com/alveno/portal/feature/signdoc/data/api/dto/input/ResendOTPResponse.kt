/*
 * Response carrying only optional Ukrainian and English error texts, handed to ErrorMessageSource
 * through the two overrides.
 */
package com.alveno.portal.feature.signdoc.data.api.dto.input

import app.contract.ErrorMessageSource

data class ResendOTPResponse(
    val errorMessageUa: String?,
    val errorMessageEn: String?,
): ErrorMessageSource() {
    override fun getErrorMessageEN(): String? = errorMessageEn
    override fun getErrorMessageUA(): String? = errorMessageUa
}
