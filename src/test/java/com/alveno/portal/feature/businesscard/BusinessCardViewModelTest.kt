/*
 * Builds the business-card view model over a real UserRepositoryImpl. Its local side is an
 * in-memory Room UserDatabase plus HomeTestData's preferences, and its remote side calls the
 * user-info and profile APIs through HomeTestData's Retrofit instance. After onCardShown the test
 * polls the UI state until a user appears, then checks each card field and the current year.
 */
package com.alveno.portal.feature.businesscard

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.SetUserIdUseCase
import com.alveno.portal.data.core.network.ApiResponseHandler
import com.alveno.portal.data.userinfo.UserDatabase
import com.alveno.portal.data.userinfo.repository.UserRepositoryImpl
import com.alveno.portal.data.userinfo.repository.remote.UserRemoteDataSourceImpl
import com.alveno.portal.feature.home.HomeTestData
import com.alveno.portal.testing.AppStart
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import local.UserLocalDataSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import userapi.ProfileApi
import userapi.UserInfoApi

// The digital business card: shown, it loads the signed-in user's card (main position) from the
// backend into the user database and shows what is stored there, with this year on the pass.
@RunWith(RobolectricTestRunner::class)
class BusinessCardViewModelTest {
    @Test
    fun cardShowsTheSignedInUsersMainPosition() {
        val data = HomeTestData("business_card_test")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // In memory, so each run starts with an empty user database and nothing is kept between
        // tests.
        val userDb = Room.inMemoryDatabaseBuilder(context, UserDatabase::class.java).build()
        val repository = UserRepositoryImpl(
            UserLocalDataSource(data.preferences, userDb),
            UserRemoteDataSourceImpl(
                data.retrofit.create(UserInfoApi::class.java),
                data.retrofit.create(ProfileApi::class.java),
                ApiResponseHandler(data.appLogger),
            ),
            SetUserIdUseCase(data.tracker, data.appLogger),
            data.appLogger,
        )
        val viewModel = BusinessCardViewModel(repository, data.tracker)

        viewModel.onCardShown()
        // The loop waits until the userInfo flow is set, then first suspends until that flow emits
        // a non-null user.
        val user = AppStart.onDevice {
            while (viewModel.uiState.value.userInfo == null) delay(10)
            viewModel.uiState.value.userInfo!!.first { it != null }!!
        }
        assertEquals("Ірина Мельник", user.fullName)
        assertEquals("HR specialist", user.positionName)
        assertEquals("HR analytics", user.departmentName)
        assertEquals("Head office", user.enterpriseName)
        assertEquals("100412", user.personnelNumber)
        assertEquals("+380931112200", user.workPhone)
        // Compared with the year Calendar reports when the assertion runs.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), viewModel.uiState.value.currentYear)
    }
}
