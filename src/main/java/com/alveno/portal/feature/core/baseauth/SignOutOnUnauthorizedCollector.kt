package com.alveno.portal.feature.core.baseauth

import com.alveno.portal.domain.auth.AuthException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Signs the user out on every unauthorized error and moves the state to signed out.
class SignOutOnUnauthorizedCollector(
    private val viewModel: BaseAuthorizedViewModel
): FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        signOutAndReset()
    }

    /**
     * An AuthException is only logged and the state is left unchanged. Other exceptions end the
     * collection.
     */
    private suspend fun signOutAndReset() {
        try {
            viewModel.signOut.execute()
            // StateFlow drops equal values, so a repeated sign-out does not notify observers
            // again.
            viewModel.authState.update { AuthStateSignedOut }
        } catch (e: AuthException) {
            viewModel.appLogger.logError("core_base_auth_view", "no message", e)
        }
    }
}
