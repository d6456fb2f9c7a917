/*
 * Response with only optional Ukrainian and English error texts, both returned unchanged by the
 * ErrorMessageSource overrides.
 */
package com.alveno.portal.feature.signdoc.data.api.dto.output

import app.contract.ErrorMessageSource

data class SendForRevisionResponse(
    val errorMessageUa: String?,
    val errorMessageEn: String?,
): ErrorMessageSource() {
    override fun getErrorMessageEN(): String? = errorMessageEn
    override fun getErrorMessageUA(): String? = errorMessageUa
}
