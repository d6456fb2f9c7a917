/*
 * Builds the surveys stack by hand against the test backend. An OkHttp client adds a bearer token,
 * Retrofit comes from ApiModule, and the remote data source uses ApiResponseHandler. The
 * repository is then built, and three use cases share one AppLogger. The test lists active surveys
 * and reads the widget's survey. It submits s-101 and expects the earlier list without that id.
 * Submitting s-999 must throw.
 */
package app.survey.di

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppLogger
import com.alveno.portal.analytics.AnalyticsManagerImpl
import com.alveno.portal.data.core.network.ApiModule
import com.alveno.portal.data.core.network.ApiResponseHandler
import com.alveno.portal.feature.survey.data.repository.SurveysRepositoryImpl
import com.alveno.portal.feature.survey.data.repository.remote.SurveysRemoteDataSource
import com.alveno.portal.testing.TestBackend
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import security.prefs.EncryptedPreferenceStore
import survey.api.SurveysApiService

// Surveys: the active list and the home widget's survey from the backend; a submitted survey leaves
// the list; submitting an unknown one is refused with the handler's error.
@RunWith(RobolectricTestRunner::class)
class SurveysUseCasesTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun listsSubmitsAndRefusesAnUnknownSurvey() = runBlocking {
        TestBackend.start()
        // These preferences only feed the analytics manager that AppLogger wraps.
        val preferences = EncryptedPreferenceStore(
            context.getSharedPreferences("surveys_test", 0),
            PreferenceDataStoreFactory.create { File(context.filesDir, "surveys_test.preferences_pb") },
        )
        val appLogger = AppLogger(AnalyticsManagerImpl(context, FirebaseAnalytics.getInstance(context), Provider { preferences }))
        // Signs o.koval in at the backend and keeps the access token for the interceptor below.
        val token = TestBackend.signIn("o.koval").get("access_token").asString
        // The interceptor adds the Authorization header to every request this client sends.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val api = ApiModule.createRetrofit(client, ApiModule.createGsonConverterFactory()).create(SurveysApiService::class.java)
        val repository = SurveysRepositoryImpl(SurveysRemoteDataSource(api, ApiResponseHandler(appLogger)))
        val getSurveys = GetSurveysUseCase(repository, appLogger)

        val before = getSurveys().map { it.id }
        // More than one survey is required, so the list left after s-101 is removed is still
        // non-empty.
        assertTrue("active surveys: $before", before.size > 1 && "s-101" in before)
        assertEquals("s-101", GetWidgetUseCase(repository, appLogger)()?.id)

        SaveSurveySubmittedUseCase(repository, appLogger)("s-101")
        // Subtracting removes only the first "s-101" and keeps the order, so the backend must
        // return the remaining surveys in the same order.
        assertEquals(before - "s-101", getSurveys().map { it.id })

        // runCatching turns the refusal into a value; only the fact that something was thrown is
        // checked, not its type.
        val refused = runCatching { SaveSurveySubmittedUseCase(repository, appLogger)("s-999") }.exceptionOrNull()
        assertTrue("refused with $refused", refused != null)
    }
}
