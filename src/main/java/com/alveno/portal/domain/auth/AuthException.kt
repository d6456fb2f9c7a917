/*
 * Carries an authentication failure as either a wrapped cause with an optional message resource
 * id, or plain text.
 */
package com.alveno.portal.domain.auth

class AuthException : Exception {

    val errorMessageResId: Int?

    constructor(e: Throwable, errorMessageResId: Int? = null) : super(e) {
        this.errorMessageResId = errorMessageResId
    }
    constructor(errorMessage: String) : super(errorMessage) {
        errorMessageResId = null
    }
}
