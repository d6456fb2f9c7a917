package com.alveno.portal.feature.itservice.ui.edit

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppLogger
import com.alveno.portal.analytics.AnalyticsManagerImpl
import com.alveno.portal.data.core.network.ApiModule
import com.alveno.portal.data.core.network.ApiResponseHandler
import com.alveno.portal.feature.itservice.data.repository.ITServiceRepositoryImpl
import com.alveno.portal.feature.itservice.data.repository.remote.ITServiceRemoteDataSource
import com.alveno.portal.feature.core.uicomponents.textfields.MandatoryErrorValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult
import com.alveno.portal.feature.itservice.domain.usecase.CreateRequest
import com.alveno.portal.feature.itservice.domain.usecase.GetRequest
import com.alveno.portal.feature.itservice.domain.usecase.GetUserInfo
import com.alveno.portal.feature.itservice.ui.model.UrgencyUIModel
import com.alveno.portal.testing.TestBackend
import com.google.firebase.analytics.FirebaseAnalytics
import itserviceapi.ITServiceApiService
import java.io.File
import javax.inject.Provider
import okhttp3.OkHttpClient
import security.prefs.EncryptedPreferenceStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Creating an IT request: the form starts from the user's work address and the title it was opened
// with; saving with a blank description is refused by the form's checks (the error, the scroll to the
// field); with the description and an urgency given, the request is created at the stand-in backend.
@RunWith(RobolectricTestRunner::class)
class EditRequestViewModelTest {
    /**
     * Polls until the check holds, for at most ten seconds. It drains the main looper and sleeps
     * 20 ms on each turn, and names the awaited step in the failure message.
     */
    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("not $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theFormChecksItsFieldsAndCreatesTheRequest() {
        TestBackend.start()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The preference store only backs the analytics manager inside the logger. Its files are
        // named for this test.
        val preferences = EncryptedPreferenceStore(
            context.getSharedPreferences("itservice_edit_test", 0),
            PreferenceDataStoreFactory.create { File(context.filesDir, "itservice_edit.preferences_pb") },
        )
        val logger = AppLogger(AnalyticsManagerImpl(context, FirebaseAnalytics.getInstance(context), Provider { preferences }))
        val token = TestBackend.signIn("a.bondar").get("access_token").asString
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val api = ApiModule.createRetrofit(client, ApiModule.createGsonConverterFactory()).create(ITServiceApiService::class.java)
        val repository = ITServiceRepositoryImpl(ITServiceRemoteDataSource(api, ApiResponseHandler(logger), logger))
        // The "title" entry gives the form its starting title. The user info is fetched on
        // construction, so the address arrives later.
        val viewModel = EditRequestViewModel(SavedStateHandle(mapOf("title" to "Projector")), GetUserInfo(repository), CreateRequest(repository), logger)
        // The address is null until the user info answers, so the checks below wait for it.
        until("loaded") { viewModel.uiState.value.address != null }
        assertEquals("Kyiv, Khreshchatyk St 10", viewModel.uiState.value.address?.text)
        assertEquals("Projector", viewModel.uiState.value.title)

        // Both the room and the description are empty here, so both get the mandatory error. The
        // title was given and passes. The scroll target is set to the room field, and no request
        // is sent.
        viewModel.saveRequest()
        assertEquals(MandatoryErrorValidationResult.INSTANCE, viewModel.uiState.value.roomValidationResult)
        assertEquals(MandatoryErrorValidationResult.INSTANCE, viewModel.uiState.value.descriptionValidationResult)
        assertEquals(SuccessValidationResult, viewModel.uiState.value.titleValidationResult)
        assertEquals(RequestField.Room, viewModel.uiState.value.scrollTo)
        // The refused form keeps the address shown.
        assertEquals("Kyiv, Khreshchatyk St 10", viewModel.uiState.value.address?.text)

        // The form's field callbacks, as the screen calls them.
        CreateRequestCallback(viewModel, 4)("214")
        // The number given to each callback picks the field it sets. The read-back checks that 4
        // set the room and 6 set the urgency. The third callback sets the description.
        CreateRequestCallback(viewModel, 6)(UrgencyUIModel.HIGH)
        CreateRequestCallback(viewModel, 0)("The projector in room 214 does not turn on")
        viewModel.saveRequest()
        // A successful create sets navigateToRequest to the new request's id, which is what this
        // waits for.
        until("created") { viewModel.uiState.value.navigateToRequest != null }
        val created = runBlocking { GetRequest(repository)(viewModel.uiState.value.navigateToRequest!!) }.getOrThrow()
        assertEquals(listOf("Projector", "214", "HIGH"), listOf(created.title, created.room, created.urgency.name))
    }
}
