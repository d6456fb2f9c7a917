/*
 * Exception that carries a message together with an ErrorMessageSource response.
 */
package com.alveno.portal.feature.signdoc.domain.model

import app.contract.ErrorMessageSource

class SignDocException(
    message: String,
    val response: ErrorMessageSource,
) : Exception(message)
