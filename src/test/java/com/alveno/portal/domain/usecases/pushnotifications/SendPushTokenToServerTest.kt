/*
 * Runs the push-token use case from the app's graph against the test backend and reads the
 * backend's store to see what was registered. The token is saved as new first. A send before
 * sign-in must succeed but register nothing. A send after sign-in must register the token once,
 * with the user's id and device language, and mark it saved in the user preferences. A later
 * unforced send must not register it again.
 */
package com.alveno.portal.domain.usecases.pushnotifications

import android.app.Activity
import app.preferences.UserPreferences
import com.alveno.portal.domain.auth.AuthMethod
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.resume

/** The push token the app keeps is registered with the backend for the signed-in user, once. */
@RunWith(RobolectricTestRunner::class)
class SendPushTokenToServerTest {

    @After
    fun tearDown() {
        // The test sets this property before signing in. System properties last for the whole JVM,
        // so clearing it keeps the login from carrying into later tests.
        System.clearProperty("portal.signin.login")
    }

    /**
     * Turns the callback-style execute into a suspend call run through AppStart.onDevice, resuming
     * with the Result the callback receives; the use case gets its own IO scope with a
     * SupervisorJob.
     */
    private fun send(useCase: SendPushTokenToServer, forceSend: Boolean): Result<Unit> = AppStart.onDevice {
        suspendCancellableCoroutine { done ->
            useCase.execute(CoroutineScope(SupervisorJob() + Dispatchers.IO), forceSend) { done.resume(it) }
        }
    }

    @Test
    fun theSavedTokenIsRegisteredOnceForTheSignedInUser() {
        val backend = TestBackend.start()
        val graph = AppStart.graph
        val useCase = graph.sendPushTokenToServerProvider.get() as SendPushTokenToServer
        (graph.savePushTokenProvider.get() as SavePushToken).save("push-main-1", isNewToken = true)

        // Not signed in: nothing is sent.
        assertTrue(send(useCase, false).isSuccess)
        // An always-true predicate makes this a count of every registration in the store.
        assertEquals(0, backend.store.filter("pushRegistrations") { true }.size)

        System.setProperty("portal.signin.login", "a.bondar")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(AppStart.onDevice { graph.authTokenSource().signIn(AuthMethod.AZURE_EMAIL, activity) })

        assertTrue(send(useCase, false).isSuccess)
        val registrations = backend.store.filter("pushRegistrations") { it.get("token").asString == "push-main-1" }
        assertEquals(1, registrations.size)
        assertEquals("En", registrations[0].get("language").asString) // Robolectric's en-US device
        val user = backend.store.find("users", "login", "a.bondar")!!
        assertEquals(user.get("id").asString, registrations[0].get("user_id").asString)
        // The use case stores the registration flag in the user preferences as the string "true";
        // the unforced send below depends on it.
        assertEquals("true", (graph.userPreferencesProvider.get() as UserPreferences).getString("is_push_token_saved"))

        // Already registered: an unforced send leaves the backend alone.
        backend.store.remove("pushRegistrations", "token", "push-main-1")
        // The registration has just been removed from the store, so a count of zero afterwards
        // shows the unforced send never reached the backend.
        assertTrue(send(useCase, false).isSuccess)
        assertEquals(0, backend.store.filter("pushRegistrations") { true }.size)
    }
}
