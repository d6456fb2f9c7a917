/*
 * Body that signs the contract with the session key from SendOTPResponse and the one-time code.
 */
package com.alveno.portal.data.signdoc.remote.model

data class SignOTPRequest(
    val contractId: String,
    val signSessionKey: String,
    val otp: String
)
