/*
 * Two flags for the missing-auth screen: show the loader, and navigate to authorization.
 */
package com.alveno.portal.ui.linkdispatcher.missingauth

data class MissingAuthUiState(
    val showProgress: Boolean = false,
    val navigateToAuthorization: Boolean = false
) {
    override fun toString(): String {
        return "MissingAuthUIState(showProgress=$showProgress, navigateToAuthorization=$navigateToAuthorization)"
    }
}
