/*
 * Drives EditVacationViewModel through creating, editing and date-limit cases against the test
 * backend. editor() builds it for the employee login with an empty SavedStateHandle, meaning a new
 * request, and waits until vacation types load. Putting vacationId in the handle loads an existing
 * request instead. Field changes update uiState before the call returns, as the assertions right
 * after each one show, while saving is awaited with awaitMain. The tracker records event and
 * screen names so that a logged event can be asserted.
 */
package com.alveno.portal.feature.vacations.edit

import androidx.lifecycle.SavedStateHandle
import app.analytics2.TrackerApi
import com.alveno.portal.R
import com.alveno.portal.data.vacations.data.VacationsTestClient
import com.alveno.portal.data.vacations.data.VacationsTestClient.awaitMain
import com.alveno.portal.domain.model.vacations.VacationStatusDataModel
import com.alveno.portal.testing.TestBackend
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import locale.GetCurrentLocaleUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Creating a vacation request: type, dates, the limit and overlap checks, saving.
@RunWith(RobolectricTestRunner::class)
class EditVacationViewModelTest {
    /**
     * Collects event and screen names from the tracker. A null name is stored as an empty string.
     */
    private val events = mutableListOf<String>()
    private val tracker = object : TrackerApi {
        override fun logEvent(eventName: String?, params: Map<String, Any?>?) { events += eventName.orEmpty() }
        override fun logScreenView(screenName: String?, screenClass: String?) { events += screenName.orEmpty() }
        override fun logError(tag: String?, msg: String, t: Throwable?) {}
        override fun flush() {}
    }

    @Before
    fun start() {
        TestBackend.start()
    }

    /**
     * Parses into the default time zone's midnight of that day, so the tests that change the zone
     * get dates in that zone.
     */
    private fun date(text: String) = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text)!!

    private fun editor(): EditVacationViewModel {
        val viewModel = EditVacationViewModel(
            VacationsTestClient.repository("a.bondar"), GetCurrentLocaleUseCase(), SavedStateHandle(), tracker,
        )
        awaitMain { viewModel.uiState.value.vacationTypes.isNotEmpty() }
        return viewModel
    }

    @Test
    fun createWithinTheLimit() {
        val viewModel = editor()
        // Saving stays off until a type and both dates are chosen.
        assertFalse(viewModel.uiState.value.isSaveEnabled)
        // 24 days accrued, 14 held by the February request: 10 left, none in advance.
        val annual = viewModel.uiState.value.vacationTypes.first { it.code == "0100" }
        assertEquals(10, annual.amount)
        viewModel.onVacationTypeSelected(annual)
        // 1 to 20 June counts 20 days, over the 10 available, so saving stays off. Moving the end
        // to 5 June gives 5 days, counted inclusively, clears the error and enables saving.
        viewModel.onStartDateChanged(date("2027-06-01"))
        viewModel.onEndDateChanged(date("2027-06-20"))
        assertEquals(R.string.daysLimitExceeded, viewModel.uiState.value.errorResId)
        assertFalse(viewModel.uiState.value.isSaveEnabled)
        viewModel.onEndDateChanged(date("2027-06-05"))
        assertNull(viewModel.uiState.value.errorResId)
        assertEquals("5", viewModel.uiState.value.totalDays)
        assertTrue(viewModel.uiState.value.isSaveEnabled)
        viewModel.onCommentChanged("Відпочинок у горах")
        viewModel.saveVacation()
        // The id of the created request appears in navigateToNewVacation once the save returns.
        // That id is then read back as a draft with its comment.
        awaitMain { viewModel.uiState.value.navigateToNewVacation != null }
        val id = viewModel.uiState.value.navigateToNewVacation!!
        assertEquals(R.string.vacationCreated, viewModel.uiState.value.popupTextResId)
        assertTrue("create_holiday_request" in events)
        val saved = runBlocking { VacationsTestClient.repository("a.bondar").getVacation(id)!! }
        assertEquals(VacationStatusDataModel.DRAFT, saved.status)
        assertEquals("Відпочинок у горах", saved.comment)
    }

    @Test
    fun daysAcrossTheClockChangeAreCountedWhole() {
        val zone = TimeZone.getDefault()
        // The zone is switched before the view model is built and restored in finally, so other
        // tests keep the default zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Kiev"))
        try {
            val viewModel = editor()
            // Summer time starts on 28 March 2027, so these three days last 71 hours.
            viewModel.onStartDateChanged(date("2027-03-27"))
            viewModel.onEndDateChanged(date("2027-03-29"))
            // The expected 3 counts the calendar days 27, 28 and 29 inclusive. Dividing the
            // millisecond span by 24 hours would fall short here.
            assertEquals("3", viewModel.uiState.value.totalDays)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun overlappingDatesAreRefused() {
        val viewModel = editor()
        viewModel.onVacationTypeSelected(viewModel.uiState.value.vacationTypes.first { it.code == "0100" })
        // 10 to 12 February overlaps the employee's February request. The refusal arrives only
        // from saveVacation, is awaited, and leaves nothing to navigate to.
        viewModel.onStartDateChanged(date("2027-02-10"))
        viewModel.onEndDateChanged(date("2027-02-12"))
        viewModel.saveVacation()
        awaitMain { viewModel.uiState.value.nonfatalErrorMessageResId != null }
        assertEquals(R.string.datesOverlap, viewModel.uiState.value.nonfatalErrorMessageResId)
        assertNull(viewModel.uiState.value.navigateToNewVacation)
    }

    @Test
    fun editADraft() {
        val viewModel = EditVacationViewModel(
            VacationsTestClient.repository("o.koval"), GetCurrentLocaleUseCase(), SavedStateHandle(mapOf("vacationId" to 3102)), tracker,
        )
        // Loading the stored request fills startDate last among what is checked, so the test waits
        // on it before reading the type and the day count.
        awaitMain { viewModel.uiState.value.startDate != null }
        assertEquals("0107", viewModel.uiState.value.selectedVacationType!!.code)
        assertEquals("5", viewModel.uiState.value.totalDays)
        // From the loaded start, moving the end to 21 March gives 7 days. Saving an existing
        // request navigates back to its own id and stores the new count.
        viewModel.onEndDateChanged(date("2027-03-21"))
        assertEquals("7", viewModel.uiState.value.totalDays)
        viewModel.saveVacation()
        awaitMain { viewModel.uiState.value.navigateToNewVacation != null }
        assertEquals(3102, viewModel.uiState.value.navigateToNewVacation)
        assertEquals(R.string.vacationUpdated, viewModel.uiState.value.popupTextResId)
        assertEquals("7", runBlocking { VacationsTestClient.repository("o.koval").getVacation(3102)!!.calendarDaysCount })
    }

    @Test
    fun latestEndStaysWithinTheYearAhead() {
        val viewModel = editor()
        val annual = viewModel.uiState.value.vacationTypes.first { it.code == "0100" }
        viewModel.onVacationTypeSelected(annual)
        // Ten days from a start three days before the year ahead ends would run past it.
        val yearAhead = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.time
        viewModel.onStartDateChanged(Calendar.getInstance().apply { time = yearAhead; add(Calendar.DAY_OF_MONTH, -3) }.time)
        val latestEnd = viewModel.uiState.value.maxAvailableEndDate!!
        assertFalse(latestEnd.after(Date(yearAhead.time + 60_000)))
    }
}
