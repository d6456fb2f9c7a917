/*
 * Runs ApiResponseHandler.unwrapBody over real Retrofit calls to the test backend: a signed-in
 * answer is unwrapped to its body, a 404 becomes ItemNotFoundException and a 401 gives null. The
 * handler gets a logger built on file-backed preferences, and each client comes from ApiModule's
 * own factories with an interceptor that adds a bearer header only when a token is given.
 */
package com.alveno.portal.data.core.network

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppLogger
import app.preferences.UserPreferencesFactory
import com.alveno.portal.analytics.AnalyticsManagerImpl
import com.alveno.portal.data.settings.data.remote.NotificationsApi
import com.alveno.portal.data.settings.data.remote.UserInfoApi
import com.alveno.portal.testing.TestBackend
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

// The status-to-exception mapping the remote data sources unwrap their answers with.
@RunWith(RobolectricTestRunner::class)
class ApiResponseHandlerTest {
    /**
     * Init blocks and property initialisers run in declaration order, so the backend is up before
     * the context, preferences and handler below are built.
     */
    init { TestBackend.start() }
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val preferences = UserPreferencesFactory.create(context,
        PreferenceDataStoreFactory.create { File(context.filesDir, "handler.preferences_pb") })
    /**
     * The lambda returns the same preferences instance on every call.
     */
    private val handler = ApiResponseHandler(AppLogger(AnalyticsManagerImpl(context, FirebaseAnalytics.getInstance(context)) { preferences }))

    /**
     * With a null token the request goes out with no Authorization header, which the 401 case
     * below relies on.
     */
    private fun retrofit(token: String?) = ApiModule.createRetrofit(
        ApiModule.createDefaultHttpClient(Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply { if (token != null) header("Authorization", "Bearer $token") }.build())
        }, ApiModule.createLoggingInterceptor(), 30), ApiModule.createGsonConverterFactory())

    @Test
    fun answersAreUnwrappedOrMappedToTheirExceptions() = runBlocking {
        // The token comes from signing i.melnyk in at the backend directly, not through the app's
        // auth source.
        val signedIn = retrofit(TestBackend.signIn("i.melnyk").get("access_token").asString)
        val access = handler.unwrapBody(signedIn.create(UserInfoApi::class.java).checkAccess())!!
        assertTrue(access.valid == true)
        // An unknown registration is a 404: ItemNotFoundException.
        val missing = signedIn.create(NotificationsApi::class.java).unregisterPush("never-registered")
        // runCatching captures the thrown exception so its type can be asserted; a call that
        // returned normally gives null and fails the check.
        assertTrue(runCatching { handler.unwrapBody(missing) }.exceptionOrNull() is ItemNotFoundException)
        // Without a token the gateway answers 401: no exception, no body.
        assertNull(handler.unwrapBody(retrofit(null).create(UserInfoApi::class.java).checkAccess()))
    }
}
