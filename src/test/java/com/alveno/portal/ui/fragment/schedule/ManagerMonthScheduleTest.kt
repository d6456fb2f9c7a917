package com.alveno.portal.ui.fragment.schedule

import android.app.AlertDialog
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.models.schedule.DayInfo
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.adapter.schedule.MonthScheduleDayAdapter
import com.alveno.portal.models.schedule.ScheduleDateInfo
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.InDirectMonthScheduleUserByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.InDirectScheduleUserListByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerFragment
import com.alveno.portal.models.schedule.ItemUser
import com.alveno.portal.models.schedule.ScheduleOrderCreate
import com.alveno.portal.ui.adapter.schedule.DateInfoHolder
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter3
import com.alveno.portal.ui.fragment.schedule.manager.InDirectScheduleUserListFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleManagerFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.MonthScheduleColleaguesFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Calendar
import java.util.Date
import utils.formatMonth

// The schedule's manager tab: its month page loads the month schedules of the manager's direct
// subordinates from the stand-in backend and counts them per day (both are off on weekends); the
// manager approves them all, and the page loads them back approved; a day tap opens that day's list of them,
// where a tapped employee opens that employee's month, whose order the manager accepts or rejects;
// the filter icon's dialog narrows that list to one department. The list of indirect reports (the
// manager drawer's entry) lists the reports' reports off per day, and a row opens that person's month; a name
// picked in the filter there leaves only that person, and on one's month opens that person's month.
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
            val list = saturdaysList(scenario, manager, page)
            // The day's list: that Saturday, with both direct reports (off that day).
            val days = list.scheduleUserListByManagerVM.scheduleAdapter!!.getItems().map { it as ScheduleDateInfo }
            assertEquals(listOf(firstSaturday()), days.map { Calendar.getInstance().apply { time = it.date }.get(Calendar.DAY_OF_MONTH) })
            assertEquals(2, days[0].userList.size)
        }
    }

    @Test
    fun theManagerAcceptsOneEmployeesOrderAndRejectsAnothers() {
        TestBackend.start()
        AppStart.signIn()
        val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(Date())
        for (login in listOf("a.bondar", "i.melnyk")) { // both direct reports order the first Saturday in the office
            val api = ScheduleTestClient.api(login)
            val month = api.getMonthSchedule(emptyMap(), today).execute().body()!!
            month.scheduleDates!!.first { Calendar.getInstance().apply { time = it.date!! }.get(Calendar.DAY_OF_MONTH) == firstSaturday() }.scheduleDateTypeId = 1
            api.createMonthSchedule(emptyMap(), ScheduleOrderCreate(month.id!!.toLong(), month.scheduleDates!!)).execute()
        }
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            val (manager, page) = openManagerTab(scenario)
            saturdaysList(scenario, manager, page)
            decide(scenario, manager, "Андрій Бондар", accept = true)
            scenario.onActivity { manager.childFragmentManager.popBackStackImmediate() } // back to the day's list
            val rejected = decide(scenario, manager, "Ірина Мельник", accept = false)
            compose.waitUntil(10_000) { scenario.onActivity { }; rejected.presenter.monthSchedule.get()?.scheduleTask == null }
            assertEquals(2L, rejected.presenter.monthSchedule.get()!!.scheduleStatus!!.id) // reloaded: no order, not approved
        }
        val accepted = ScheduleTestClient.api("a.bondar").getMonthSchedule(emptyMap(), today).execute().body()!!
        assertEquals(1L, accepted.scheduleStatus!!.id)
        assertEquals(null, accepted.scheduleTask)
    }

    @Test
    fun theFilterLeavesOnlyTheChosenDepartmentsPeopleOnTheDaysList() {
        TestBackend.start()
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            val (manager, page) = openManagerTab(scenario)
            val list = saturdaysList(scenario, manager, page)
            // The filter icon: the department tree comes from the stand-in, and the dialog lists it.
            assertEquals("Reporting", ScheduleTestClient.applyDepartment(compose, scenario, manager.ivFilter, 0))
            // Of the two direct reports off that Saturday, only Reporting's stays.
            val days = list.scheduleUserListByManagerVM.scheduleAdapter!!.getItems().map { it as ScheduleDateInfo }
            assertEquals(listOf("Андрій Бондар"), days.single().userList.map { it.name })
        }
    }

    // Rotated while the month page's filter dialog shows (the activity is made again): the dialog, which keeps neither
    // the screen's lists nor the screen, closes and the start goes on.
    @Test
    fun theFilterDialogClosesWhenTheScreenIsRotated() {
        TestBackend.start()
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            val (manager, _) = openManagerTab(scenario)
            fun dialogs(): Int {
                var count = -1
                scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); count = it.supportFragmentManager.fragments.count { f -> f is app.ui.schedule.ScheduleColleaguesFragment } }
                return count
            }
            // The icon opens the dialog once the department tree is in.
            compose.waitUntil(20_000) { if (dialogs() == 0) scenario.onActivity { manager.ivFilter.performClick() }; dialogs() == 1 }
            scenario.recreate()
            assertEquals(0, dialogs())
        }
    }

    @Test
    fun anotherMonthPickedOnTheDaysListLoadsThatMonth() {
        TestBackend.start()
        AppStart.signIn()
        val main = AppStart.mainFromSplash()
        // Retrofit answers on the main thread on a device; Robolectric is no Dalvik, so the app's client is one that does.
        dagger.internal.DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(AppStart.graph.apiServiceProvider, ScheduleTestClient.api("o.koval"))
        ActivityScenario.launch<MainActivity>(main).use { scenario ->
            val (manager, page) = openManagerTab(scenario)
            val list = saturdaysList(scenario, manager, page)
            // The month above the list opens the month-year picker; January of next year is picked.
            val year = Calendar.getInstance().get(Calendar.YEAR) + 1
            ScheduleTestClient.pickJanuary(compose, scenario, list.requireView().findViewById<android.view.View>(R.id.monthPickerLayout)!!, year)
            // The list loads that month from the stand-in: its weekends, both direct reports off on each.
            val inMonth = { d: Date -> Calendar.getInstance().apply { time = d }.let { it.get(Calendar.YEAR) == year && it.get(Calendar.MONTH) == 0 } }
            var days: List<ScheduleDateInfo> = emptyList()
            compose.waitUntil(20_000) {
                scenario.onActivity { days = list.scheduleUserListByManagerVM.scheduleAdapter!!.getItems().map { it as ScheduleDateInfo } }
                days.isNotEmpty() && days.all { inMonth(it.date) }
            }
            val first = Calendar.getInstance().apply { clear(); set(year, 0, 1) }
            assertEquals((Calendar.SATURDAY - first.get(Calendar.DAY_OF_WEEK) + 7) % 7 + 1, Calendar.getInstance().apply { time = days[0].date }.get(Calendar.DAY_OF_MONTH))
            assertEquals(2, days[0].userList.size)
            assertEquals(first.time.formatMonth(), list.tvMonth.text.toString())
        }
    }

    /** On the day's list taps [name]'s row in its first day; that employee's month, once loaded. */
    private fun openMonth(scenario: ActivityScenario<MainActivity>, manager: ScheduleManagerFragment, name: String): MonthScheduleUserByManagerFragment {
        var month: MonthScheduleUserByManagerFragment? = null
        compose.waitUntil(15_000) {
            scenario.onActivity {
                val list = manager.childFragmentManager.fragments.filterIsInstance<DirectScheduleUserListByManagerFragment>().firstOrNull { f -> f.isResumed }
                val users = (list?.binding?.recyclerView?.laidOut()?.findViewHolderForAdapterPosition(0) as? DateInfoHolder)?.recyclerView?.laidOut()
                val row = (users?.adapter as? ScheduleAdapter3)?.getItems()?.indexOfFirst { (it as ItemUser).name == name } ?: -1
                if (month == null && row >= 0) users!!.findViewHolderForAdapterPosition(row)?.itemView?.performClick()
                month = manager.childFragmentManager.fragments.filterIsInstance<MonthScheduleUserByManagerFragment>().firstOrNull { f -> f.isResumed }
            }
            month?.presenter?.monthSchedule?.get() != null
        }
        return month!!
    }

    /** On the day's list opens [name]'s month; accepts (or rejects) the order there and waits for the answer. */
    private fun decide(scenario: ActivityScenario<MainActivity>, manager: ScheduleManagerFragment, name: String, accept: Boolean): MonthScheduleUserByManagerFragment {
        val month = openMonth(scenario, manager, name)
        assertEquals(true, month.presenter.monthSchedule.get()!!.scheduleTask != null)
        scenario.onActivity {
            (if (accept) month!!.binding.primaryButton else month!!.binding.secondaryButton).performClick()
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        compose.waitUntil(15_000) { scenario.onActivity { }; month!!.presenter.loading.get() == false }
        return month!!
    }

    @Test
    fun theListOfIndirectReportsShowsTheirDaysOffAndOpensOnesMonth() {
        TestBackend.start()
        AppStart.signIn()
        val main = AppStart.mainFromSplash()
        // The list loads by itself: the app's client is one that answers on the main thread, as on a device.
        dagger.internal.DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(AppStart.graph.apiServiceProvider, ScheduleTestClient.api("o.koval"))
        ActivityScenario.launch<MainActivity>(main).use { scenario ->
            val (manager, _) = openManagerTab(scenario)
            val days = indirectReportsDays(scenario, manager)
            // o.koval's reports' reports (a.bondar's and i.melnyk's), off each weekend day; her direct reports are not listed.
            assertEquals(true, days.any { Calendar.getInstance().apply { time = it.date }.get(Calendar.DAY_OF_MONTH) == firstSaturday() })
            days.forEach { assertEquals(listOf("Марія Ткаченко", "Петро Шевченко"), it.userList.map { u -> u.name }.sorted()) }
            // A row opens that person's month, loaded through the indirect route.
            val month = openMonth(scenario, manager, "Марія Ткаченко")
            assertEquals(true, month is InDirectMonthScheduleUserByManagerFragment)
            assertEquals("Марія Ткаченко", month.presenter.monthSchedule.get()!!.employee!!.fullName)
        }
    }

    // On the list of indirect reports the filter's name field lists the list's people; one picked and applied leaves
    // only that person.
    @Test
    fun aNamePickedInTheFilterLeavesOnlyThatPersonOnTheListOfIndirectReports() {
        TestBackend.start()
        AppStart.signIn()
        val main = AppStart.mainFromSplash()
        dagger.internal.DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(AppStart.graph.apiServiceProvider, ScheduleTestClient.api("o.koval"))
        ActivityScenario.launch<MainActivity>(main).use { scenario ->
            val (manager, _) = openManagerTab(scenario)
            indirectReportsDays(scenario, manager)
            applyName(scenario, manager, "Петро Шевченко")
            val list = manager.childFragmentManager.fragments.filterIsInstance<InDirectScheduleUserListByManagerFragment>().first { f -> f.isResumed }
            val days = list.scheduleUserListByManagerVM.scheduleAdapter!!.getItems().map { it as ScheduleDateInfo }
            assertEquals(true, days.isNotEmpty())
            days.forEach { assertEquals(listOf("Петро Шевченко"), it.userList.map { u -> u.name }) }
        }
    }

    // On an indirect report's month (opened from the list of indirect reports) another name picked in the filter and
    // applied opens that person's month, loaded through the indirect route.
    @Test
    fun aNamePickedInTheFilterOnAnIndirectReportsMonthOpensThatPersonsMonth() {
        TestBackend.start()
        AppStart.signIn()
        val main = AppStart.mainFromSplash()
        dagger.internal.DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(AppStart.graph.apiServiceProvider, ScheduleTestClient.api("o.koval"))
        ActivityScenario.launch<MainActivity>(main).use { scenario ->
            val (manager, _) = openManagerTab(scenario)
            indirectReportsDays(scenario, manager)
            openMonth(scenario, manager, "Марія Ткаченко")
            applyName(scenario, manager, "Петро Шевченко")
            var month: InDirectMonthScheduleUserByManagerFragment? = null
            compose.waitUntil(20_000) {
                scenario.onActivity {
                    month = manager.childFragmentManager.fragments.filterIsInstance<InDirectMonthScheduleUserByManagerFragment>()
                        .firstOrNull { f -> f.isResumed && f.presenter.monthSchedule.get()?.employee?.fullName == "Петро Шевченко" }
                }
                month != null
            }
            scenario.onActivity { assertEquals("Петро Шевченко", month!!.tvUserName.text.toString()) }
        }
    }

    /** The manager's drawer (its icon on the month tab), entry "list of indirect reports" (NavigationAction 11); its days, once loaded. */
    private fun indirectReportsDays(scenario: ActivityScenario<MainActivity>, manager: ScheduleManagerFragment): List<ScheduleDateInfo> {
        scenario.onActivity { manager.ivDrawNav.performClick() }
        val entry = AppStart.app.getString(R.string.list_of_indirect_reports)
        compose.waitUntil(20_000) { compose.onAllNodesWithText(entry).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(entry).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        var days: List<ScheduleDateInfo> = emptyList()
        compose.waitUntil(20_000) {
            scenario.onActivity {
                val list = manager.childFragmentManager.fragments.filterIsInstance<InDirectScheduleUserListByManagerFragment>().firstOrNull { f -> f.isResumed }
                days = list?.scheduleUserListByManagerVM?.scheduleAdapter?.getItems()?.map { it as ScheduleDateInfo }.orEmpty()
            }
            days.isNotEmpty()
        }
        return days
    }

    /** Taps the filter icon, waits for the dialog, opens its name field, picks [name] in the names it lists and applies. */
    private fun applyName(scenario: ActivityScenario<MainActivity>, manager: ScheduleManagerFragment, name: String) {
        scenario.onActivity { manager.ivFilter.performClick() }
        var dialog: app.ui.schedule.ScheduleColleaguesFragment? = null
        compose.waitUntil(20_000) {
            scenario.onActivity { dialog = it.supportFragmentManager.fragments.filterIsInstance<app.ui.schedule.ScheduleColleaguesFragment>().firstOrNull() }
            dialog?.binding != null
        }
        scenario.onActivity {
            val binding = dialog!!.binding!!
            binding.employeeLayout.performClick()
            val names = binding.suggestionList.adapter
            val row = (0 until names.count).firstOrNull { i -> names.getItem(i) == name }
            assertEquals("the filter's names", true, row != null)
            binding.suggestionList.performItemClick(names.getView(row!!, null, binding.suggestionList), row, names.getItemId(row))
            binding.applyButton.performClick()
        }
    }

    /** Robolectric draws no frame here: lays the list out as a phone screen would. */
    private fun androidx.recyclerview.widget.RecyclerView.laidOut() = apply {
        measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    /** On the manager's month page taps the first Saturday; the day's list that opens. */
    private fun saturdaysList(scenario: ActivityScenario<MainActivity>, manager: ScheduleManagerFragment, page: InDirectScheduleUserListFragment): DirectScheduleUserListByManagerFragment {
        scenario.onActivity {
            val adapter = page.viewModel.adapter as MonthScheduleDayAdapter
            adapter.getView(adapter.dayInfos.indexOfFirst { (it as DayInfo).dateNumber == firstSaturday() }, null, page.binding.gridView).performClick()
        }
        var list: DirectScheduleUserListByManagerFragment? = null
        compose.waitUntil(10_000) {
            scenario.onActivity { list = manager.childFragmentManager.fragments.filterIsInstance<DirectScheduleUserListByManagerFragment>().firstOrNull { f -> f.isResumed } }
            list != null
        }
        return list!!
    }

    private fun firstSaturday(): Int {
        val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        return (Calendar.SATURDAY - first.get(Calendar.DAY_OF_WEEK) + 7) % 7 + 1
    }

    /** From the start: Services -> the schedule -> the manager's tab, once its month page has loaded. */
    private fun openManagerTab(scenario: ActivityScenario<MainActivity>) = ScheduleTestClient.openSchedule(compose, scenario, "o.koval", 2) { tabs ->
        // The manager's tab, after "Mine" and "Colleagues" (the colleagues' screen is a ScheduleManagerFragment too).
        val manager = tabs.childFragmentManager.fragments.filterIsInstance<ScheduleManagerFragment>().firstOrNull { f -> f !is MonthScheduleColleaguesFragment }
        val page = manager?.tabMonthFragment?.childFragmentManager?.fragments?.filterIsInstance<InDirectScheduleUserListFragment>()?.firstOrNull { f -> f.isResumed }
        if (page?.viewModel?.loaded?.get() == true) manager to page else null
    }

    // One employee's month, opened from the day's list: its month label opens the month-year picker, and the
    // month picked loads (ScheduleManagerClickListener 0, ScheduleDialogCallback tag 0).
    @Test
    fun anotherMonthPickedOnAnEmployeesMonthLoadsThatMonth() {
        TestBackend.start()
        AppStart.signIn()
        val main = AppStart.mainFromSplash()
        dagger.internal.DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(AppStart.graph.apiServiceProvider, ScheduleTestClient.api("o.koval"))
        ActivityScenario.launch<MainActivity>(main).use { scenario ->
            val (manager, page) = openManagerTab(scenario)
            saturdaysList(scenario, manager, page)
            val month = openMonth(scenario, manager, "Андрій Бондар")
            val year = Calendar.getInstance().get(Calendar.YEAR) + 1
            ScheduleTestClient.pickJanuary(compose, scenario, month.requireView().findViewById<android.view.View>(R.id.monthPickerLayout)!!, year)
            val first = Calendar.getInstance().apply { clear(); set(year, 0, 1) }
            compose.waitUntil(20_000) {
                scenario.onActivity { }
                month.presenter.monthSchedule.get()?.scheduleDates?.firstOrNull()?.date?.let { d -> first.time.formatMonth() == d.formatMonth() } == true
            }
            val schedule = month.presenter.monthSchedule.get()!!
            assertEquals("Андрій Бондар", schedule.employee!!.fullName)
            assertEquals(31, schedule.scheduleDates!!.size)
            assertEquals(first.time.formatMonth(), month.tvMonth.text.toString())
        }
    }

    // Ірина Мельник's month: a tap on her name's row shows the date from which she may work in the office.
    @Test
    fun theNameOnAnEmployeesMonthShowsHerEntryAllowedDate() {
        TestBackend.start()
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            val (manager, page) = openManagerTab(scenario)
            saturdaysList(scenario, manager, page)
            val month = openMonth(scenario, manager, "Ірина Мельник")
            scenario.onActivity { month.binding.container.performClick() }
            var dialog: app.dialog.MessageDialogFragment? = null
            compose.waitUntil(10_000) {
                scenario.onActivity { dialog = it.supportFragmentManager.findFragmentByTag("fragmentDialog") as? app.dialog.MessageDialogFragment }
                dialog != null
            }
            assertEquals("Діє до\n01.09.2026", dialog!!.message)
        }
    }
}
