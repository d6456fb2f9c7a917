package com.alveno.portal.ui.fragment.schedule

import android.app.AlertDialog
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.models.schedule.DayInfo
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.adapter.schedule.MonthScheduleDayAdapter
import com.alveno.portal.models.schedule.ScheduleDateInfo
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.InDirectScheduleUserListFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleManagerFragment
import com.alveno.portal.ui.main.DrawerNavigationAction
import com.alveno.portal.ui.main.HomeFragment
import com.alveno.portal.ui.main.ServicesFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Calendar

// The schedule's manager tab: its month page loads the month schedules of the manager's direct
// subordinates from the stand-in backend and counts them per day (both are off on weekends); the
// manager approves them all, and the page loads them back approved; a day tap opens that day's list of them.
@RunWith(RobolectricTestRunner::class)
class ManagerMonthScheduleTest {
    @get:Rule val compose = createEmptyComposeRule()

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.running() }
    }

    @Test
    fun theManagerTabCountsTheSubordinatesDaysOffAndApprovesAll() {
        TestBackend.start()
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            val (manager, page) = openManagerTab(scenario)
            scenario.onActivity {
                val adapter = page.viewModel.adapter as MonthScheduleDayAdapter
                assertEquals(2, adapter.days.size) // o.koval's two direct reports
                val position = adapter.dayInfos.indexOfFirst { (it as DayInfo).dateNumber == firstSaturday() }
                val cell = adapter.getView(position, null, page.binding.gridView)
                assertEquals("2", cell.findViewById<TextView>(R.id.title_text)!!.text.toString())
                manager.binding.nextButton.performClick()
                ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            }
            val days = (page.viewModel.adapter as MonthScheduleDayAdapter).days
            compose.waitUntil(10_000) {
                scenario.onActivity { } // runs the main looper, where the answers come
                page.viewModel.loaded.get() && days.size == 2 && days.all { it.scheduleStatus!!.id == 1L }
            }
        }
    }

    @Test
    fun aDayTapOpensThatDaysListOfTheSubordinates() {
        TestBackend.start()
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            val (manager, page) = openManagerTab(scenario)
            scenario.onActivity {
                val adapter = page.viewModel.adapter as MonthScheduleDayAdapter
                val position = adapter.dayInfos.indexOfFirst { (it as DayInfo).dateNumber == firstSaturday() }
                adapter.getView(position, null, page.binding.gridView).performClick()
            }
            var list: DirectScheduleUserListByManagerFragment? = null
            compose.waitUntil(10_000) {
                scenario.onActivity { list = manager.childFragmentManager.fragments.filterIsInstance<DirectScheduleUserListByManagerFragment>().firstOrNull { f -> f.isResumed } }
                list != null
            }
            // The day's list: that Saturday, with both direct reports (off that day).
            val days = list!!.scheduleUserListByManagerVM.scheduleAdapter!!.getItems().map { it as ScheduleDateInfo }
            assertEquals(listOf(firstSaturday()), days.map { Calendar.getInstance().apply { time = it.date }.get(Calendar.DAY_OF_MONTH) })
            assertEquals(2, days[0].userList.size)
        }
    }

    private fun firstSaturday(): Int {
        val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        return (Calendar.SATURDAY - first.get(Calendar.DAY_OF_WEEK) + 7) % 7 + 1
    }

    /** From the start: Services -> the schedule -> the manager's tab, once its month page has loaded. */
    private fun openManagerTab(scenario: ActivityScenario<MainActivity>): Pair<ScheduleManagerFragment, InDirectScheduleUserListFragment> {
        val services = ServicesFragment()
        compose.waitUntil(10_000) {
            var home = false
            scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); home = it.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment }
            home
        }
        scenario.onActivity {
            // Robolectric is no Dalvik: the schedule's client answers on the main thread here, as on a device.
            com.alveno.portal.App.instance.apiService = ScheduleTestClient.api("o.koval")
            it.showFragment(services, false)
            it.supportFragmentManager.executePendingTransactions()
            DrawerNavigationAction(services, 10).invoke()
        }
        var manager: ScheduleManagerFragment? = null
        var page: InDirectScheduleUserListFragment? = null
        compose.waitUntil(15_000) {
            scenario.onActivity {
                // Opened again when the Home tab's first navigation, now and then late, replaced it.
                if (it.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment) { val again = ServicesFragment(); it.showFragment(again, false); it.supportFragmentManager.executePendingTransactions(); DrawerNavigationAction(again, 10).invoke() }
                val tabs = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? TabScheduleFragment
                tabs?.binding?.viewPager?.currentItem = 1 // the manager's tab, after "Mine"
                manager = tabs?.childFragmentManager?.fragments?.filterIsInstance<ScheduleManagerFragment>()?.firstOrNull()
                page = manager?.tabMonthFragment?.childFragmentManager?.fragments?.filterIsInstance<InDirectScheduleUserListFragment>()?.firstOrNull { f -> f.isResumed }
            }
            page?.viewModel?.loaded?.get() == true
        }
        return manager!! to page!!
    }
}
