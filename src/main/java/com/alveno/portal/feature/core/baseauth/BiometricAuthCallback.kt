/*
 * Adapts BiometricPrompt callbacks to two lambdas. An error calls onError and success calls
 * onSuccess, discarding the error code, message and result.
 */
package com.alveno.portal.feature.core.baseauth

import androidx.biometric.BiometricPrompt.AuthenticationCallback
import androidx.biometric.BiometricPrompt.AuthenticationResult

internal class BiometricAuthCallback(
    private val onError: () -> Unit,
    private val onSuccess: () -> Unit,
) : AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        onError()
    }

    override fun onAuthenticationSucceeded(result: AuthenticationResult) {
        onSuccess()
    }

}
