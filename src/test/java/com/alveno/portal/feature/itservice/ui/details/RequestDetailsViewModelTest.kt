package com.alveno.portal.feature.itservice.ui.details

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppLogger
import com.alveno.portal.R
import com.alveno.portal.analytics.AnalyticsManagerImpl
import com.alveno.portal.data.core.network.ApiModule
import com.alveno.portal.data.core.network.ApiResponseHandler
import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.itservice.data.repository.ITServiceRepositoryImpl
import com.alveno.portal.feature.itservice.data.repository.remote.ITServiceRemoteDataSource
import com.alveno.portal.feature.itservice.domain.usecase.EvaluateRequest
import com.alveno.portal.feature.itservice.domain.usecase.GetRequest
import com.alveno.portal.feature.itservice.domain.usecase.RevokeRequestUseCase
import com.alveno.portal.feature.itservice.ui.model.RequestStatusUIModel
import com.alveno.portal.testing.TestBackend
import com.google.firebase.analytics.FirebaseAnalytics
import itserviceapi.ITServiceApiService
import java.io.File
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A request's details screen state through its view model against the stand-in: an open request
// offers revoking (revoked once, refused the second time), a resolved one is evaluated, and a low
// mark needs a comment before it can be sent.
@RunWith(RobolectricTestRunner::class)
class RequestDetailsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun viewModel(id: String): RequestDetailsViewModel {
        // The same preference file name is used on every call. The store only feeds the analytics
        // manager the logger wraps.
        val preferences = security.prefs.EncryptedPreferenceStore(
            context.getSharedPreferences("itservice_test", 0),
            PreferenceDataStoreFactory.create { File(context.filesDir, "itservice_details.preferences_pb") },
        )
        val logger = AppLogger(AnalyticsManagerImpl(context, FirebaseAnalytics.getInstance(context), Provider { preferences }))
        val token = TestBackend.signIn("a.bondar").get("access_token").asString
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val api = ApiModule.createRetrofit(client, ApiModule.createGsonConverterFactory()).create(ITServiceApiService::class.java)
        val repository = ITServiceRepositoryImpl(ITServiceRemoteDataSource(api, ApiResponseHandler(logger), logger))
        // The view model reads the id under the "requestId" key of the handle and starts loading
        // on construction. That is why the caller must wait before checking.
        return RequestDetailsViewModel(SavedStateHandle(mapOf("requestId" to id)), GetRequest(repository),
            RevokeRequestUseCase(repository), EvaluateRequest(repository), logger)
    }

    /** The state once [done] holds for it. */
    private fun RequestDetailsViewModel.waitFor(done: (RequestDetailsUIState) -> Boolean): RequestDetailsUIState {
        // The extension returns the first state that satisfies the condition, or fails after ten
        // seconds with the last state in the message. Between checks it drains the main looper and
        // sleeps 20 ms.
        val until = System.currentTimeMillis() + 10_000
        while (!done(uiStateFlow.value)) {
            if (System.currentTimeMillis() > until) throw AssertionError("not reached: ${uiStateFlow.value}")
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return uiStateFlow.value
    }

    @Test
    fun anOpenRequestIsRevokedOnceAndAResolvedOneIsEvaluatedWithACommentForALowMark() {
        TestBackend.start()
        val open = viewModel("SR-1001")
        val shown = open.waitFor { it.request != null }
        assertEquals(listOf("SR-1001", RequestStatusUIModel.IN_PROGRESS, "305"), shown.request!!.let { listOf(it.id, it.status, it.room) })
        assertTrue(shown.showRevokeButton)
        assertFalse(shown.showEvaluateComponent)

        open.onRevokeConfirmed()
        val revoked = open.waitFor { it.request?.status == RequestStatusUIModel.REJECTED }
        assertEquals(R.string.itservice_request_revoked_success_popup_text, revoked.successPopupTextResId)
        assertTrue(revoked.showResolution)
        assertFalse(revoked.showRevokeButton)
        // Revoking again: the service refuses, the dialog tells the request's state does not allow it.
        open.onRevokeConfirmed()
        assertEquals(R.string.error_incorrect_request_state_message, open.waitFor { it.errorDialogMessage != null }.errorDialogMessage)

        val resolved = viewModel("SR-1002")
        assertTrue(resolved.waitFor { it.request != null }.showEvaluateComponent)
        // A mark of 1 opens the evaluation sheet and makes the comment required. Submit therefore
        // stays disabled: the expected list is sheet shown, comment required, submit off.
        resolved.onMarkSelected(MarkUIModel.Mark_1)
        assertEquals(listOf(true, true, false), resolved.uiStateFlow.value.let { listOf(it.showEvaluationSheet, it.isCommentMandatory, it.isSubmitEnabled) })
        resolved.onUpdateComment("Took a week")
        // Once the comment holds text, the required comment is met and submit turns on. No network
        // call is involved, so no wait is needed.
        assertTrue(resolved.uiStateFlow.value.isSubmitEnabled)
        resolved.onSubmitComment()
        assertFalse(resolved.waitFor { it.showSuccessEvaluationSheet }.showEvaluationSheet)
        // Shown again: closed, with the mark it was given.
        val closed = viewModel("SR-1002").waitFor { it.request != null }
        assertEquals(listOf(RequestStatusUIModel.CLOSED, MarkUIModel.Mark_1, "Took a week"), closed.request!!.let { listOf(it.status, it.evaluationValue, it.evaluationComment) })
        assertTrue(closed.showEvaluationResult)
    }

    // A request the desk does not have: the dialog asks to call the service desk, and the loader goes.
    @Test
    fun anUnknownRequestShowsTheErrorWithoutTheLoader() {
        TestBackend.start()
        val failed = viewModel("SR-9999").waitFor { it.errorDialogMessage != null }
        assertEquals(R.string.error_call_service_desk, failed.errorDialogMessage)
        assertFalse(failed.isLoading)
    }
}
