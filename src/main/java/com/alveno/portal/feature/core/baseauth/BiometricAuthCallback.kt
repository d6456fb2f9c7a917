package com.alveno.portal.feature.core.baseauth

import auth.AuthenticationCallback
import biometric.AuthenticationResult

internal class BiometricAuthCallback(
    private val onError: () -> Unit,
    private val onSuccess: () -> Unit,
) : AuthenticationCallback() {

    /**
     * Any error text reported counts as failure, whatever its content.
     */
    override fun onTextChanged(errString: CharSequence) {
        onError()
    }

    /**
     * The result is not inspected; any delivered result counts as success.
     */
    override fun onDataChanged(result: AuthenticationResult) {
        onSuccess()
    }

}
