/*
 * Signs a user in through the auth token source of the app's graph against the test backend, with
 * the login taken from the portal.signin.login system property. One test follows the success path:
 * the stored auth method and user id, a token request seen by the backend, and the authorisation
 * use case turning true. The other checks that an unknown login raises AuthException with the
 * app's message resource and stores no access token.
 */
package com.alveno.portal.data.core.auth

import android.app.Activity
import app.preferences.UserPreferences
import app.usecase.IsUserAuthorisedUseCase
import com.alveno.portal.domain.auth.AuthException
import com.alveno.portal.domain.auth.AuthMethod
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Sign-in through the auth source the app's graph picks (MSAL stand-in against the stand-in backend). */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * The property is process-wide, so it is cleared after each test; otherwise a later test would
     * sign in as the earlier login.
     */
    @After
    fun tearDown() {
        System.clearProperty("portal.signin.login")
    }

    @Test
    fun signInStoresTheBackendsTokenAndTheUserIsAuthorised() {
        val backend = TestBackend.start()
        System.setProperty("portal.signin.login", "a.bondar")
        val graph = AppStart.graph
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val isAuthorised = graph.isUserAuthorisedUseCaseProvider.get() as IsUserAuthorisedUseCase
        // Checked before signing in, so the later true comes from this sign-in and not from
        // leftover state.
        assertFalse(isAuthorised.isUserAuthorised())

        assertTrue(AppStart.onDevice { graph.authTokenSource().signIn(AuthMethod.AZURE_EMAIL, activity) })

        val preferences = graph.userPreferencesProvider.get() as UserPreferences
        assertEquals("AZURE_EMAIL", preferences.getString("auth_method"))
        val user = backend.store.find("users", "login", "a.bondar")!!
        // The stored id must match the backend's own record for that login.
        assertEquals(user.get("id").asString, preferences.getString("user_id_"))
        assertTrue(backend.served.any { it.contains("stand-in/auth/token") })
        assertTrue(isAuthorised.isUserAuthorised())
    }

    @Test
    fun aRefusedSignInGivesTheAppsOwnErrorMessage() {
        TestBackend.start()
        System.setProperty("portal.signin.login", "nobody.known")
        val graph = AppStart.graph
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // fail throws an AssertionError, which the AuthException catch does not take, so a sign-in
        // that succeeds fails the test.
        try {
            AppStart.onDevice { graph.authTokenSource().signIn(AuthMethod.AZURE_EMAIL, activity) }
            fail("signed in an unknown user")
        } catch (e: AuthException) {
            assertEquals(AuthConfig.authMessageRes, e.errorMessageResId)
            assertTrue(activity.getString(e.errorMessageResId!!).isNotBlank())
        }
        // A refused sign-in leaves no access token stored.
        assertEquals(null, (graph.userPreferencesProvider.get() as UserPreferences).getString("access_token"))
    }
}
