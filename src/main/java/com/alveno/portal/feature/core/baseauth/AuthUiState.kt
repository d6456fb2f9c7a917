/*
 * Two states: the initial one, and showing the expired-token dialog.
 */
package com.alveno.portal.feature.core.baseauth

sealed class AuthUiState {
    data object Init : AuthUiState()
    data object ShowExpiredTokenDialog : AuthUiState()
}
