/*
 * Drives UserInfoViewModel against the TestBackend started before each test, through APIs built
 * for a login or an explicit HTTP client. Each test calls resume(), then polls with await until
 * the LiveData it checks is set, and reads the results only after that. One test compares the
 * manager and deputy flags of two logins; the other sends a rejected token and expects the view
 * model to ask for sign-in and stop loading.
 */
package com.alveno.portal.ui.fragment.schedule

import android.os.Looper
import com.alveno.portal.api.APIService
import com.alveno.portal.data.core.network.ApiModule
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.fragment.schedule.data.UserInfoRepo
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.fragment.base.ResultData

// The schedule's first screen (ScheduleRoleFragment) asks its view model for the user's role, which picks the tabs.
@RunWith(RobolectricTestRunner::class)
class UserInfoViewModelTest {
    @Before
    fun start() {
        TestBackend.start()
    }

    /**
     * Runs queued main-looper work (such as LiveData posts) before each check, sleeps 20 ms
     * between checks, and turns a hang past 10 s of real time into an AssertionError.
     */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > until) throw AssertionError("the view model did not answer")
            Thread.sleep(20)
        }
    }

    @Test
    fun rolesOfManagerAndDeputy() {
        val manager = UserInfoViewModel(UserInfoRepo(ScheduleTestClient.api("o.koval")))
        val deputy = UserInfoViewModel(UserInfoRepo(ScheduleTestClient.api("i.melnyk")))
        manager.resume()
        deputy.resume()
        // Both view models are resumed before either is awaited, and the wait ends only when both
        // have a value.
        await { manager.userInfoLiveData.value != null && deputy.userInfoLiveData.value != null }
        assertTrue(manager.userInfoLiveData.value!!.isManager)
        assertFalse(manager.userInfoLiveData.value!!.isDeputy)
        assertTrue(deputy.userInfoLiveData.value!!.isDeputy)
        // Loading must already be cleared once the result is delivered.
        assertFalse(deputy.isLoading.get())
    }

    @Test
    fun expiredSessionAsksForSignIn() {
        // Request.Builder.header replaces any Authorization header already set, so every call
        // carries this token.
        val stale = Interceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer stale").build()) }
        val client = ApiModule.createDefaultHttpClient(stale, ApiModule.createLoggingInterceptor(), 10)
        val api = ScheduleTestClient.retrofit(client).create(APIService::class.java)
        val viewModel = UserInfoViewModel(UserInfoRepo(api))
        viewModel.resume()
        await { viewModel.errorData.value != null }
        // The cast throws if errorData holds anything other than a ResultData.
        assertEquals("error_token", (viewModel.errorData.value as ResultData).command)
        assertFalse(viewModel.isLoading.get())
    }
}
