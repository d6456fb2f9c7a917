/*
 * Response with only optional Ukrainian and English error texts, each exposed unchanged through
 * the ErrorMessageSource overrides.
 */
package com.alveno.portal.feature.signdoc.data.api.dto.output

import app.contract.ErrorMessageSource

data class SignOTPResponse(
    val errorMessageUa: String?,
    val errorMessageEn: String?,
): ErrorMessageSource() {
    override fun getErrorMessageEN(): String? = errorMessageEn
    override fun getErrorMessageUA(): String? = errorMessageUa
}
