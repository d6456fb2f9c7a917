/*
 * Immutable state for the auth-check screen; each flag, when true, asks the screen to perform one
 * navigation.
 */
package com.alveno.portal.ui.linkdispatcher.checkauth

data class AuthStateUiState(
    val contractId: String,
    val navigateToMissingAuth: Boolean,
    val proceedAuthorizedFlow: Boolean
) {
    override fun toString(): String {
        return "AuthStateUIState(contractId=$contractId, navigateToMissingAuth=$navigateToMissingAuth, proceedAuthorizedFlow=$proceedAuthorizedFlow)"
    }
}
