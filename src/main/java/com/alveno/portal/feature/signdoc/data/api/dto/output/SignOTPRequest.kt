/*
 * Request bundling contract id, sign session key and OTP; none nullable.
 */
package com.alveno.portal.feature.signdoc.data.api.dto.output

data class SignOTPRequest(
    val contractId: String,
    val signSessionKey: String,
    val otp: String,
)
