package com.alveno.portal.data.core.auth;

import android.app.Activity;

import com.alveno.portal.domain.auth.AuthMethod;

import coroutines.Continuation;

/**
 * Each method takes a Continuation, so it is a suspending call and may return a
 * coroutine-suspended marker instead of a result.
 */
public interface AuthTokenSource {
    Object getStoredToken(Continuation continuation);

    Object refreshToken(Continuation continuation);

    Object signIn(AuthMethod authMethod, Activity activity, Continuation continuation);
}
