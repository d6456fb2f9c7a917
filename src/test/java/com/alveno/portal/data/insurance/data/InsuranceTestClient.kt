/*
 * Builds an InsuranceRepository the way the app wires it: Retrofit over an OkHttpClient, a remote
 * data source, and a SaveFileUseCase with its analytics logger, signed in to the test backend. It
 * also offers a helper that pumps the main looper until a condition holds. repository stores its
 * authorised client in the shared client field so tests can make their own authorised requests.
 * That field is only usable after repository has run.
 */
package com.alveno.portal.data.insurance.data

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppLogger
import com.alveno.portal.analytics.AnalyticsManagerImpl
import com.alveno.portal.data.core.usecases.SaveFileUseCase
import com.alveno.portal.data.insurance.data.remote.InsuranceApi
import com.alveno.portal.data.insurance.data.remote.InsuranceRemoteDataSource
import com.alveno.portal.testing.TestBackend
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import security.prefs.EncryptedPreferenceStore

/** The insurance repository as the app builds it, signed in to the stand-in backend as [login]. */
object InsuranceTestClient {
    /**
     * Replaced on every repository call, so it holds the client for the latest login. Reading it
     * before any call throws, because it is lateinit.
     */
    lateinit var client: OkHttpClient

    fun repository(login: String): InsuranceRepository {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val url = TestBackend.start().url
        // The bearer token from the sign-in response is captured by the interceptor, so the
        // repository acts as this login for as long as it is used.
        val token = TestBackend.signIn(login).get("access_token").asString
        client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        // Scalars is registered before Gson, so String results are read as plain text and
        // everything else as JSON.
        val api = Retrofit.Builder().baseUrl(url).client(client)
            .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create())
            .build().create(InsuranceApi::class.java)
        // Separate preference file names keep the analytics setup's store apart from the stores
        // other tests create.
        val preferences = EncryptedPreferenceStore(
            context.getSharedPreferences("insurance_test", 0),
            PreferenceDataStoreFactory.create { File(context.filesDir, "insurance_test.preferences_pb") },
        )
        val appLogger = AppLogger(AnalyticsManagerImpl(context, FirebaseAnalytics.getInstance(context), Provider { preferences }))
        return InsuranceRepository(InsuranceRemoteDataSource(api), SaveFileUseCase(context, appLogger))
    }


    /** Runs the main looper until [done] holds (the view models work in viewModelScope). */
    fun awaitMain(done: () -> Boolean) {
        // Each round idles the main looper, checks done, then sleeps 20 ms. Checking after idle
        // lets posted work run first, and the test fails after ten seconds.
        val until = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > until) throw AssertionError("timed out waiting for the view model")
            Thread.sleep(20)
        }
    }
}
