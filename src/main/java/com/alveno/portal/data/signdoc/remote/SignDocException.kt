/*
 * An exception that keeps the server's response alongside its message.
 */
package com.alveno.portal.data.signdoc.remote

import com.alveno.portal.data.signdoc.remote.model.SignDocGeneralResponse

class SignDocException(
    message: String,
    val response: SignDocGeneralResponse
): Exception(message)
