package com.alveno.portal.feature.core.baseauth

/**
 * The sign-in state a BaseAuthorizedActivity follows: the state it starts in, and signed out after
 * the backend refused the session.
 */
sealed interface AuthState

data object AuthStateInitial : AuthState

data object AuthStateSignedOut : AuthState
