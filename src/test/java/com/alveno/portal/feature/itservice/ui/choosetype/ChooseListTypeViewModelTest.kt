package com.alveno.portal.feature.itservice.ui.choosetype

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppLogger
import com.alveno.portal.analytics.AnalyticsManagerImpl
import com.alveno.portal.data.core.network.ApiModule
import com.alveno.portal.data.core.network.ApiResponseHandler
import com.alveno.portal.feature.itservice.data.repository.ITServiceRepositoryImpl
import com.alveno.portal.feature.itservice.data.repository.remote.ITServiceRemoteDataSource
import com.alveno.portal.feature.itservice.domain.usecase.GetUserInfo
import com.alveno.portal.testing.TestBackend
import com.google.firebase.analytics.FirebaseAnalytics
import itserviceapi.ITServiceApiService
import java.io.File
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import security.prefs.EncryptedPreferenceStore

// Choosing the IT list: a support user is offered requests and tasks, any other user goes straight
// on to the own requests; when the user's IT profile can't be read, the error dialog shows.
@RunWith(RobolectricTestRunner::class)
class ChooseListTypeViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun viewModel(token: String): ChooseListTypeViewModel {
        // The preferences back the analytics manager the logger needs. The file names are fixed,
        // so every call opens the same stores.
        val preferences = EncryptedPreferenceStore(
            context.getSharedPreferences("itservice_test", 0),
            PreferenceDataStoreFactory.create { File(context.filesDir, "itservice_choose.preferences_pb") },
        )
        val logger = AppLogger(AnalyticsManagerImpl(context, FirebaseAnalytics.getInstance(context), Provider { preferences }))
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val api = ApiModule.createRetrofit(client, ApiModule.createGsonConverterFactory()).create(ITServiceApiService::class.java)
        val repository = ITServiceRepositoryImpl(ITServiceRemoteDataSource(api, ApiResponseHandler(logger), logger))
        return ChooseListTypeViewModel(GetUserInfo(repository), logger)
    }

    /** The state once the user info has been answered (the loader is gone). */
    private fun loaded(viewModel: ChooseListTypeViewModel): ChooseListTypeUIState {
        val until = System.currentTimeMillis() + 10_000
        // The && binds tighter than the ||. So the loop waits while the loader shows, or while
        // neither the title is shown nor an error message is set. Either the title or an error
        // ends the wait once the loader is gone.
        while (viewModel.uiState.value.showLoader || !viewModel.uiState.value.showTopBarTitle && viewModel.uiState.value.errorMessage == null) {
            // The deadline is ten seconds from the start. Each turn runs the main looper's queued
            // work, so the view model's updates land, then sleeps 20 ms to let the network call
            // move on.
            if (System.currentTimeMillis() > until) throw AssertionError("still loading: ${viewModel.uiState.value}")
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.uiState.value
    }

    @Test
    fun supportChoosesAUserGoesToTheRequestsAndAFailureShowsTheError() {
        TestBackend.start()
        val support = loaded(viewModel(TestBackend.signIn("o.koval").get("access_token").asString))
        // The whole state is compared at once, so a single differing field fails the case. The
        // support user and the ordinary user differ in exactly one field.
        assertEquals(ChooseListTypeUIState(false, true, false, null), support)
        val user = loaded(viewModel(TestBackend.signIn("a.bondar").get("access_token").asString))
        assertEquals(ChooseListTypeUIState(false, true, true, null), user)
        // A token the service does not know: no user info, the error message instead.
        val refused = loaded(viewModel("not-a-token"))
        assertEquals(ChooseListTypeUIState(false, false, false, 2131886319), refused)
    }
}
