/*
 * Reply to a revision request, carrying only UA and EN error texts for the base class's locale
 * lookup.
 */
package com.alveno.portal.data.signdoc.remote.model

data class SendForRevisionResponse(
    val errorMessageUa: String?,
    val errorMessageEn: String?
) : SignDocGeneralResponse() {

    override fun getErrorMessageEN(): String? = errorMessageEn

    override fun getErrorMessageUA(): String? = errorMessageUa
}
