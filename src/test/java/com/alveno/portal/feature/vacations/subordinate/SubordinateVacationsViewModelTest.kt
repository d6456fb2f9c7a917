/*
 * Checks the view model behind a manager's view of one subordinate. The member is looked up
 * through the repository of the manager's login and handed in through SavedStateHandle. Each test
 * waits on the main looper until the first load settles with either vacations or a fatal error.
 * One test reads the member's limits and both requests. The other builds the view model with no
 * member at all and expects the generic error message, with a refresh that still leaves vacations
 * null.
 */
package com.alveno.portal.feature.vacations.subordinate

import androidx.lifecycle.SavedStateHandle
import com.alveno.portal.R
import com.alveno.portal.data.vacations.data.VacationsTestClient
import com.alveno.portal.data.vacations.data.VacationsTestClient.awaitMain
import com.alveno.portal.data.vacations.data.VacationsTestClient.pagedItems
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateUIModel
import com.alveno.portal.feature.vacations.ui.subordinate.toUiModels
import com.alveno.portal.testing.TestBackend
import kotlinx.coroutines.runBlocking
import locale.GetCurrentLocaleUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A manager opens one member of her team: the member's limits and requests.
@RunWith(RobolectricTestRunner::class)
class SubordinateVacationsViewModelTest {
    @Before
    fun start() {
        TestBackend.start()
    }

    /**
     * runBlocking wraps the suspend call getSubordinates, and first throws NoSuchElementException
     * when no member has that name.
     */
    private fun member(ofLogin: String, name: String) = runBlocking {
        VacationsTestClient.repository(ofLogin).getSubordinates(false).toUiModels().first { it.name == name }
    }

    private fun open(login: String, subordinate: SubordinateUIModel): SubordinateVacationsViewModel {
        val viewModel = SubordinateVacationsViewModel(
            VacationsTestClient.repository(login), GetCurrentLocaleUseCase(), SavedStateHandle(mapOf("subordinate" to subordinate)),
        )
        // Waiting on either outcome lets a failed load end the wait as well, instead of waiting
        // for vacations that never arrive.
        awaitMain { !viewModel.uiState.value.showLoader && (viewModel.uiState.value.vacations != null || viewModel.uiState.value.fatalErrorMessageResId != null) }
        return viewModel
    }

    @Test
    fun managerSeesAMembersRequestsAndLimits() {
        val bondar = member("o.koval", "Андрій Бондар")
        val state = open("o.koval", bondar).uiState.value
        assertNull(state.fatalErrorMessageResId)
        // 24 accrued; the February request (14 days) waits for review.
        assertEquals("10", state.limits.first().availableDays)
        val requests = pagedItems(state.vacations!!, 2)
        // Compared as sets, so the order in which the two requests come back does not matter.
        assertEquals(setOf(3201, 3202), requests.map { it.id }.toSet())
        // Both requests belong to the same member, so their personnel numbers collapse to one
        // value.
        assertEquals(setOf("100305"), requests.map { it.personnelNumber }.toSet())
    }

    @Test
    fun openedWithoutAMemberShowsTheError() {
        // An empty SavedStateHandle has no "subordinate" key, which is the case under test.
        val viewModel = SubordinateVacationsViewModel(
            VacationsTestClient.repository("o.koval"), GetCurrentLocaleUseCase(), SavedStateHandle(),
        )
        // No loader condition here: the wait ends as soon as the error is set.
        awaitMain { viewModel.uiState.value.fatalErrorMessageResId != null }
        assertEquals(R.string.errorMessage, viewModel.uiState.value.fatalErrorMessageResId)
        // The error path must not leave a vacations source behind.
        assertNull(viewModel.uiState.value.vacations)
        // Refreshing has nothing to refresh.
        viewModel.refreshVacations()
        assertNull(viewModel.uiState.value.vacations)
    }
}
