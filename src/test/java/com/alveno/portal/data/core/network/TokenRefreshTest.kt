package com.alveno.portal.data.core.network

import android.app.Activity
import com.alveno.portal.data.streaming.data.ElsaniaRepositoryImpl
import com.alveno.portal.domain.auth.AuthMethod
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Date

// AuthInterceptor's silent refresh: the backend stops taking the stored token before the app thinks
// it expired; the call comes back 401, the token is renewed through the sign-in service and the call
// is made once more with the new one.
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    @Test
    fun aRejectedTokenIsRenewedAndTheCallRetried() {
        val backend = TestBackend.start()
        val graph = AppStart.graph
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        AppStart.onDevice { graph.authTokenSource().signIn(AuthMethod.AZURE_EMAIL, host.get()) }
        host.pause().stop().destroy()
        val old = AppStart.onDevice { graph.authTokenSource().getStoredToken() }
        backend.store.update("tokens", "access_token", old, JsonObject().apply { addProperty("expires_at", 0) })
        backend.served.clear()

        val repository = graph.elsaniaRepositoryProvider.get() as ElsaniaRepositoryImpl
        val schedule = AppStart.onDevice { repository.loadElsania(); repository.getAllFutureElsania(Date(0)) }

        assertTrue(schedule.isNotEmpty())
        assertEquals(listOf("GET /api/infoservice/presentation/schedule", "POST /stand-in/auth/token", "GET /api/infoservice/presentation/schedule"), backend.served.toList())
        val renewed = AppStart.onDevice { graph.authTokenSource().getStoredToken() }
        assertNotEquals(old, renewed)
        assertTrue(backend.store.find("tokens", "access_token", renewed) != null)
    }
}
