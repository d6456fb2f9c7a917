package com.alveno.portal.ui.fragment.schedule

import android.view.View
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
import com.alveno.portal.ui.fragment.schedule.deputy.DirectScheduleUserListByDeputyFragment
import com.alveno.portal.ui.fragment.schedule.deputy.MonthDeputyFragment
import com.alveno.portal.ui.fragment.schedule.deputy.ScheduleDeputyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter
import com.alveno.portal.ui.fragment.schedule.deputy.DeputyDayListFragment
import com.alveno.portal.ui.fragment.schedule.deputy.ScheduleDirectSubordinateByDeputyFragment
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter3
import com.alveno.portal.models.schedule.MonthSchedule
import utils.formatMonth
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

// The schedule's deputy's tab: i.melnyk, her manager's deputy (no manager herself), opens the schedule
// (tabs "Mine", "Colleagues", "Deputy"), picks the deputy's tab, and its month page shows the months
// of the people she stands in for (schedule/delegated: her manager's direct reports but herself),
// counted per day (days off on weekends); a day tapped opens that day's list of them, where one
// tapped opens his month.
@RunWith(RobolectricTestRunner::class)
class DeputyMonthScheduleTest {
    @get:Rule val compose = createEmptyComposeRule()

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.running() }
    }

    @Test
    fun theDeputyTabShowsTheDelegatedMonths() {
        TestBackend.start()
        ActivityScenario.launch<MainActivity>(signedIn()).use { scenario ->
            var tabs: TabScheduleFragment? = null
            val page = ScheduleTestClient.openSchedule(compose, scenario, "i.melnyk", 2) { t ->
                tabs = t // the deputy's tab, after "Mine" and "Colleagues"
                t.childFragmentManager.fragments.filterIsInstance<ScheduleDeputyFragment>().firstOrNull()?.tabMonthFragment?.childFragmentManager?.fragments
                    ?.filterIsInstance<MonthDeputyFragment>()?.firstOrNull { f -> f.isResumed && f.viewModel.loaded.get() }
            }
            scenario.onActivity {
                val tabLayout = tabs!!.binding!!.tabLayout
                assertEquals(listOf("Мій графік", "Колеги", "Заступник"), (0 until tabLayout.tabCount).map { i -> tabLayout.getTabAt(i)!!.text.toString() })
                val adapter = page.viewModel.adapter as MonthScheduleDayAdapter
                assertEquals(listOf("Андрій Бондар"), adapter.days.map { s -> s.employee!!.fullName })
                val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
                val saturday = (Calendar.SATURDAY - first.get(Calendar.DAY_OF_WEEK) + 7) % 7 + 1
                val cell = adapter.getView(adapter.dayInfos.indexOfFirst { d -> (d as DayInfo).dateNumber == saturday }, null, page.binding.gridView)
                assertEquals("1", cell.findViewById<TextView>(R.id.title_text)!!.text.toString())
            }
        }
    }

    @Test
    fun aDayTapOpensThatDaysListOfTheDelegatedPeople() {
        TestBackend.start()
        ActivityScenario.launch<MainActivity>(signedIn()).use { scenario ->
            val days = saturdaysList(scenario).second
            // That Saturday, with the one person she stands in for (off that day).
            assertEquals(listOf(saturday()), days.map { d -> Calendar.getInstance().apply { time = d.date }.get(Calendar.DAY_OF_MONTH) })
            assertEquals(listOf("Андрій Бондар"), days[0].userList.map { u -> u.name })
        }
    }

    @Test
    fun aDelegatedPersonTappedOnTheDaysListOpensHisMonth() {
        TestBackend.start()
        ActivityScenario.launch<MainActivity>(signedIn()).use { scenario ->
            val (month, row) = ScheduleTestClient.openEmployeesMonth(compose, scenario, saturdaysList(scenario).first, "Андрій Бондар")
            scenario.onActivity {
                assertEquals(View.VISIBLE, row.container!!.visibility) // the entry-date (battery) slot, empty: he has no entry date
                assertEquals(View.GONE, row.batteryIcon!!.visibility)
                assertTrue(month is DeputyDayListFragment)
                assertEquals("Андрій Бондар", month.tvUserName.text.toString())
                // His days in the month's grid: the first Saturday off, the Friday after it in the office.
                val his = (month.gvMonth.adapter as ScheduleAdapter).schedule
                assertEquals("Андрій Бондар", his.employee!!.fullName)
                assertEquals(listOf(3, 1), his.scheduleDates!!.filter { d -> Calendar.getInstance().apply { time = d.date!! }.get(Calendar.DAY_OF_MONTH) in listOf(saturday(), saturday() + 6) }.map { d -> d.scheduleDateTypeId })
            }
        }
    }

    // A push on a change request by one she stands in for (as SignInFragment.routeAfterAuth hands it on): the schedule
    // opens on the deputy's tab, which shows the month table of the delegated people at the push's month.
    @Test
    fun aChangeRequestPushOpensTheDelegatedMonthTableAtItsMonth() {
        val push = """{"ScheduleDate":"2027-03-01T00:00:00+0000","Action":"ChangeRequestTaskWasCreated","EmployeeId":"5f1c2a40-0002-4c7e-9a11-000000000002"}"""
        assertEquals(listOf("Андрій Бондар") to Calendar.getInstance().apply { clear(); set(2027, Calendar.MARCH, 1) }.time.formatMonth(), tableOpenedByPush(push))
    }

    // A push on the month's new schedules names no employee (ScheduleManagerFragment.handlePushJson hands on null):
    // the same table opens at the current month.
    @Test
    fun aNewMonthPushOpensTheDelegatedMonthTableAtTheCurrentMonth() {
        val push = """{"ScheduleDate":"2027-03-01T00:00:00+0000","Action":"ScheduleForCurrentMonthCreated"}"""
        assertEquals(listOf("Андрій Бондар") to Calendar.getInstance().time.formatMonth(), tableOpenedByPush(push))
    }

    /** From the start: the schedule opened with [push] as i.melnyk; the names and the month of the table that her deputy's tab shows. */
    private fun tableOpenedByPush(push: String): Pair<List<String?>, String> {
        TestBackend.start()
        ActivityScenario.launch<MainActivity>(signedIn()).use { scenario ->
            compose.waitUntil(20_000) {
                var home = false
                scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); home = it.supportFragmentManager.findFragmentById(R.id.fragment_container) is com.alveno.portal.ui.main.HomeFragment }
                home
            }
            val api = ScheduleTestClient.api("i.melnyk")
            dagger.internal.DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(AppStart.graph.apiServiceProvider, api)
            scenario.onActivity { com.alveno.portal.App.instance.apiService = api; it.showFragment(ScheduleRoleFragment().apply { arguments = androidx.core.os.bundleOf("pushJsonBody" to push) }, true) }
            var table: ScheduleDirectSubordinateByDeputyFragment? = null
            compose.waitUntil(30_000) {
                scenario.onActivity {
                    it.supportFragmentManager.executePendingTransactions()
                    val tabs = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? TabScheduleFragment
                    tabs?.binding?.viewPager?.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                    table = tabs?.childFragmentManager?.fragments?.filterIsInstance<ScheduleDeputyFragment>()?.firstOrNull()?.childFragmentManager?.fragments
                        ?.filterIsInstance<ScheduleDirectSubordinateByDeputyFragment>()?.firstOrNull { f -> f.isResumed && (f.rvScheduleListUserNames.adapter?.itemCount ?: 0) > 0 }
                }
                table != null
            }
            var shown: Pair<List<String?>, String>? = null
            scenario.onActivity { shown = (table!!.rvScheduleListUserNames.adapter as ScheduleAdapter3).getItems().filterIsInstance<MonthSchedule>().map { m -> m.employee?.fullName } to table!!.tvMonth.text.toString() }
            return shown!!
        }
    }

    /** Signed in as i.melnyk (the sign-in stand-in's user): the main screen's start. */
    private fun signedIn(): android.content.Intent {
        System.setProperty("portal.signin.login", "i.melnyk")
        try { AppStart.signIn() } finally { System.clearProperty("portal.signin.login") }
        return AppStart.mainFromSplash()
    }

    /** From the start: the deputy's tab, its month's first Saturday tapped; the tab and that day's list. */
    private fun saturdaysList(scenario: ActivityScenario<MainActivity>): Pair<ScheduleDeputyFragment, List<ScheduleDateInfo>> {
        val (deputy, page) = ScheduleTestClient.openSchedule(compose, scenario, "i.melnyk", 2) { t ->
            val deputy = t.childFragmentManager.fragments.filterIsInstance<ScheduleDeputyFragment>().firstOrNull()
            deputy?.tabMonthFragment?.childFragmentManager?.fragments?.filterIsInstance<MonthDeputyFragment>()
                ?.firstOrNull { f -> f.isResumed && f.viewModel.loaded.get() }?.let { deputy to it }
        }
        scenario.onActivity {
            val adapter = page.viewModel.adapter as MonthScheduleDayAdapter
            adapter.getView(adapter.dayInfos.indexOfFirst { d -> (d as DayInfo).dateNumber == saturday() }, null, page.binding.gridView).performClick()
        }
        var days = emptyList<ScheduleDateInfo>()
        compose.waitUntil(20_000) {
            scenario.onActivity { days = deputy.childFragmentManager.fragments.filterIsInstance<DirectScheduleUserListByDeputyFragment>()
                .firstOrNull { f -> f.isResumed }?.scheduleUserListByManagerVM?.scheduleAdapter?.getItems()?.map { d -> d as ScheduleDateInfo } ?: emptyList() }
            days.isNotEmpty()
        }
        return deputy to days
    }

    // The filter icon on the deputy's tab (ScheduleDeputyFragment.dispatchFragmentAction): on the day's list a department
    // picked and applied leaves only its people; Payroll analytics holds none of those she stands in for.
    @Test
    fun theFilterLeavesOnlyTheChosenDepartmentsPeopleOnTheDaysList() {
        TestBackend.start()
        ActivityScenario.launch<MainActivity>(signedIn()).use { scenario ->
            val deputy = saturdaysList(scenario).first
            assertEquals("Payroll analytics", ScheduleTestClient.applyDepartment(compose, scenario, deputy.ivFilter, 1))
            scenario.onActivity {
                val list = deputy.childFragmentManager.fragments.filterIsInstance<DirectScheduleUserListByDeputyFragment>().first { f -> f.isResumed }
                // Андрій Бондар (Reporting) is gone from that Saturday.
                assertEquals(emptyList<String>(), list.scheduleUserListByManagerVM.scheduleAdapter!!.getItems().flatMap { d -> (d as ScheduleDateInfo).userList.map { u -> u.name } })
            }
        }
    }

    private fun saturday() = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }.let { (Calendar.SATURDAY - it.get(Calendar.DAY_OF_WEEK) + 7) % 7 + 1 }
}
