/*
 * Carries an authentication failure, either as a plain message or as a wrapped cause with an
 * optional resource id.
 */
package com.alveno.portal.data.core.auth

class AuthException : Exception {

    val errorMessageResId: Int?

    constructor(errorMessage: String) : super(errorMessage) {
        errorMessageResId = null
    }

    constructor(e: Throwable, errorMessageResId: Int? = null) : super(e) {
        this.errorMessageResId = errorMessageResId
    }

}
