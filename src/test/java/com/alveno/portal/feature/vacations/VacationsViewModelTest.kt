/*
 * Tests VacationsViewModel's state after its first load for a manager login and an employee login,
 * and the approval and refresh actions on top of it. The vacations helper builds the model over
 * VacationsTestClient's repository and waits until positions are loaded. Paged lists are read with
 * pagedItems. The offline test builds its own Retrofit chain, whose interceptor can be switched to
 * fail.
 */
package com.alveno.portal.feature.vacations

import app.analytics2.TrackerApi
import com.alveno.portal.R
import com.alveno.portal.data.vacations.data.VacationsTestClient
import com.alveno.portal.data.vacations.data.VacationsTestClient.awaitMain
import com.alveno.portal.data.vacations.data.VacationsTestClient.pagedItems
import com.alveno.portal.data.vacations.data.VacationsRepositoryImpl
import com.alveno.portal.data.vacations.data.remote.VacationsRemoteDataSource
import app.vacations.api.VacationsApi
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.alveno.portal.testing.TestBackend
import locale.GetCurrentLocaleUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The vacations screen's model: own requests (paged), limits per type, a manager's team and approvals.
@RunWith(RobolectricTestRunner::class)
class VacationsViewModelTest {
    /**
     * A no-op tracker; no analytics are checked here.
     */
    private val tracker = object : TrackerApi {
        override fun logEvent(eventName: String?, params: Map<String, Any?>?) {}
        override fun logScreenView(screenName: String?, screenClass: String?) {}
        override fun logError(tag: String?, msg: String, t: Throwable?) {}
        override fun flush() {}
    }

    @Before
    fun start() {
        TestBackend.start()
    }

    /**
     * Returns only after positions are non-empty. The assertions that follow read one state
     * snapshot and rely on limits, subordinates and approvals being loaded by then too.
     */
    private fun vacations(login: String): VacationsViewModel {
        val viewModel = VacationsViewModel(VacationsTestClient.repository(login), GetCurrentLocaleUseCase(), tracker)
        awaitMain { viewModel.state.value.positions.isNotEmpty() }
        return viewModel
    }

    @Test
    fun managerApprovesOnlyWhatWaitsForHer() {
        val viewModel = vacations("o.koval")
        val state = viewModel.state.value
        assertTrue(state.showManagerTabs)
        assertEquals(listOf(3102, 3101), pagedItems(state.vacations, 2).map { it.id })
        // 24 days accrued, 14 taken by the signed July request.
        assertEquals("10", state.limits.first().availableDays)
        assertEquals(listOf("Андрій Бондар", "Ірина Мельник"), state.subordinates.map { it.name })
        // onApprovalVacations is non-null only for a manager; for the employee below it is null.
        assertEquals(setOf(3201, 3301), pagedItems(state.onApprovalVacations!!, 2).map { it.id }.toSet())

        // 3202 was declined long ago: the whole approval is refused, the selection stays for a retry.
        viewModel.selectIds(listOf(3201, 3202))
        viewModel.approveSubordinatesVacations()
        awaitMain { viewModel.state.value.nonfatalErrorMessageResId != null }
        assertEquals(R.string.approvalFailedError, viewModel.state.value.nonfatalErrorMessageResId)
        assertEquals(listOf(3201, 3202), viewModel.state.value.checkedOnApprovalVacationIds)

        // The error is cleared before the retry, so the state afterwards shows only the second
        // attempt's outcome.
        viewModel.clearNonfatalError()
        viewModel.selectIds(listOf(3201))
        viewModel.approveSubordinatesVacations()
        awaitMain { viewModel.state.value.successPopupTextResId != null }
        assertEquals(R.string.vacationsApprovedMessage, viewModel.state.value.successPopupTextResId)
        // After a successful approval the approve button is hidden, and only 3301 is left waiting.
        assertFalse(viewModel.state.value.showApproveVacationsButton)
        assertEquals(listOf(3301), pagedItems(viewModel.state.value.onApprovalVacations!!, 1).map { it.id })
    }

    @Test
    fun employeeHasNoManagerTabs() {
        val viewModel = vacations("a.bondar")
        val state = viewModel.state.value
        assertFalse(state.showManagerTabs)
        assertNull(state.onApprovalVacations)
        assertTrue(state.subordinates.isEmpty())
        assertEquals(setOf(3201, 3202), pagedItems(state.vacations, 2).map { it.id }.toSet())
    }

    @Test
    fun limitsRefreshedOfflineShowAnError() {
        // The stand-in's vacations API as the app calls it, on a connection that can be lost.
        val offline = AtomicBoolean(false)
        val token = TestBackend.signIn("o.koval").get("access_token").asString
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            if (offline.get()) throw IOException("no connection")
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val api = Retrofit.Builder().baseUrl(TestBackend.running().url).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(VacationsApi::class.java)
        val viewModel = VacationsViewModel(VacationsRepositoryImpl(VacationsRemoteDataSource(api)), GetCurrentLocaleUseCase(), tracker)
        awaitMain { viewModel.state.value.positions.isNotEmpty() }
        // The limits loaded while online are kept to compare with the state after the failed
        // refresh.
        val limits = viewModel.state.value.limits

        offline.set(true)
        viewModel.refreshLimits()
        awaitMain { viewModel.state.value.nonfatalErrorMessageResId != null }
        assertEquals(R.string.generalError, viewModel.state.value.nonfatalErrorMessageResId)
        // A failed refresh leaves the earlier limits in place (compared with equals) and only sets
        // the general error.
        assertEquals(limits, viewModel.state.value.limits)
    }
}
