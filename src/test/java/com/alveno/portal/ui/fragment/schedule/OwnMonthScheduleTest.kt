package com.alveno.portal.ui.fragment.schedule

import android.graphics.drawable.ColorDrawable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.robolectric.shadows.ShadowAlertDialog
import android.app.AlertDialog
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

// The schedule's first tab, the user's own month: its pager's page loads the month from the
// stand-in backend (every day of it, weekends as days off) into the grid.
@RunWith(RobolectricTestRunner::class)
class OwnMonthScheduleTest {
    @get:Rule val compose = createEmptyComposeRule()

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.running() }
    }

    /** Services -> the schedule's drawer action: the own month's page of this month, once loaded. */
    private fun openOwnMonth(scenario: ActivityScenario<MainActivity>) = ScheduleTestClient.openSchedule(compose, scenario, "o.koval", 0) { tabs ->
        val month = tabs.childFragmentManager.fragments.filterIsInstance<MonthScheduleFragmentImpl>().firstOrNull()
        val page = month?.tabMonthFragment?.childFragmentManager?.fragments?.filterIsInstance<MonthScheduleFragment2>()?.firstOrNull { f -> f.isResumed }
        if (page?.viewModel?.loaded?.get() == true && page.viewModel.adapter.count == 42) month to page else null
    }

    @Test
    fun theOwnTabShowsTheMonthFromTheBackend() {
        TestBackend.start()
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            val page = openOwnMonth(scenario).second
            scenario.onActivity {
                val viewModel = page.viewModel
                val today = Calendar.getInstance()
                assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), viewModel.monthSchedule.get()!!.scheduleDates!!.size)
                assertEquals("NOT_APPROVED", viewModel.statusText.get())
                // The cell of the month's first Saturday has the day-off colour.
                val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
                val saturday = (Calendar.SATURDAY - first.get(Calendar.DAY_OF_WEEK) + 7) % 7 + 1
                val position = viewModel.adapter.dayInfos.indexOfFirst { (it as com.alveno.portal.models.schedule.DayInfo).dateNumber == saturday }
                val cell = viewModel.adapter.getView(position, null, page.binding.gridView)
                assertEquals(it.getColor(R.color.schedule_holiday_background), (cell.background as ColorDrawable).color)
            }
        }
    }

    // The user (a manager: the month goes straight to approved) taps the month's last day, sends the
    // month and confirms: the stand-in keeps the changed day, and the page reloads the approved month.
    @Test
    fun aChosenDayIsSentAndTheMonthComesBackApproved() {
        TestBackend.start()
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            val (month, page) = openOwnMonth(scenario)
            val viewModel = page.viewModel
            var before = 0
            scenario.onActivity {
                val last = viewModel.adapter.dayInfos.indexOfLast { (it as com.alveno.portal.models.schedule.DayInfo).calendar.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH) }
                before = viewModel.monthSchedule.get()!!.scheduleDates!!.last().scheduleDateTypeId!!
                viewModel.adapter.getView(last, null, page.binding.gridView).performClick()
                month.binding.previousButton.performClick()
                ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            }
            compose.waitUntil(10_000) {
                scenario.onActivity { } // runs the main looper, where the answers come
                viewModel.statusText.get() == "APPROVED" && viewModel.loaded.get()
            }
            assertNotEquals(before, viewModel.monthSchedule.get()!!.scheduleDates!!.last().scheduleDateTypeId)
        }
    }

    // The manager taps the month screen's copy arrow: the copy dialog opens; Monday to Friday picked and
    // saved, her days from today on take the remote day on weekdays and the office day on weekends; saved
    // (the manager's save button), the stand-in keeps them.
    @Test
    fun theCopyArrowCopiesTheWeekOntoTheOwnMonth() {
        TestBackend.start()
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            val (month, page) = openOwnMonth(scenario)
            compose.waitUntil(10_000) { month.monthSchedule?.id != null && month.monthScheduleVM.userInfo.get() != null }
            scenario.onActivity { month.binding.arrowIcon.performClick() }
            var copy: app.ui.schedule.CopyScheduleDialogFragment? = null
            compose.waitUntil(10_000) {
                scenario.onActivity { copy = it.supportFragmentManager.findFragmentByTag("fragmentDialog") as? app.ui.schedule.CopyScheduleDialogFragment }
                copy?.dialog?.isShowing == true
            }
            val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            val days = { page.viewModel.monthSchedule.get()!!.scheduleDates!!.drop(today - 1) }
            val flipped = days().map { d -> if (d.scheduleDateTypeId == 3) 1 else 3 }
            scenario.onActivity {
                copy!!.binding.btnEdit.performClick()
                copy!!.binding.btnSave.performClick()
                assertEquals(flipped, days().map { d -> d.changeScheduleDate?.scheduleDateTypeId })
                month.binding.settingsButton.performClick()
                ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            }
            compose.waitUntil(10_000) {
                scenario.onActivity { }
                page.viewModel.statusText.get() == "APPROVED" && page.viewModel.loaded.get()
            }
            assertEquals(flipped, days().map { d -> d.scheduleDateTypeId })
        }
    }
}
