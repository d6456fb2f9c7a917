package com.alveno.portal.ui.fragment.schedule

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.models.schedule.ScheduleDateInfo
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesTabFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.DirectScheduleUserListColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.MonthScheduleColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.ScheduleDirectSubordinateColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.ScheduleColleaguesBaseFragment
import com.alveno.portal.ui.fragment.schedule.deputy.DeputyUserListFragment
import com.alveno.portal.ui.fragment.schedule.deputy.DirectScheduleUserListByDeputyFragment
import com.alveno.portal.ui.fragment.schedule.deputy.ScheduleDeputyFragment
import com.alveno.portal.ui.fragment.schedule.deputy.ScheduleDirectSubordinateFragment
import com.alveno.portal.ui.fragment.schedule.deputy.TabMonthDeputyFragment
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleDirectSubordinateByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleInDirectSubordinateByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerFragment
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter2
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter3
import com.alveno.portal.models.schedule.MonthSchedule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Calendar
import utils.formatMonth

// The main screen's schedule drawers: the icon on a role's month tab opens that role's drawer, and an
// entry tapped opens its screen in that tab (the drawer closes).
@RunWith(RobolectricTestRunner::class)
class ScheduleDrawerTest {
    @get:Rule val compose = createEmptyComposeRule()

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.running() }
    }

    // o.koval, a manager: the manager's drawer, "list of direct reports", lists the month's days her two
    // direct reports are off (the weekends), from the stand-in.
    @Test
    fun theManagersDrawerOpensTheListOfDirectReports() {
        onManagersTab { scenario, manager ->
            tap(scenario, manager, R.string.list_of_direct_reports)
            val days = listOn<DirectScheduleUserListByManagerFragment>(scenario, manager) { it.scheduleUserListByManagerVM }
            scenario.onActivity { assertFalse(it.scheduleViewModel.globalStateFlow.value.showDrawNavSchedule) }
            assertEquals(weekendDays(), days.map { Calendar.getInstance().apply { time = it.date }.get(Calendar.DAY_OF_MONTH) })
            days.forEach { assertEquals(setOf("Андрій Бондар", "Ірина Мельник"), it.userList.map { u -> u.name }.toSet()) }
        }
    }

    // o.koval's manager drawer, "direct reporting line" (NavigationAction 8): the month table of her direct reports,
    // a row per employee beside her name, a column per day (a weekend day off for both, counted 2 in the totals).
    @Test
    fun theManagersDrawerOpensTheMonthTableOfDirectReports() {
        onTheMonthTable { scenario, table ->
            val day = weekendDays().first()
            scenario.onActivity {
                val names = (table.rvScheduleListUserNames.adapter as ScheduleAdapter3).getItems().filterIsInstance<MonthSchedule>()
                assertEquals(setOf("Андрій Бондар", "Ірина Мельник"), names.map { m -> m.employee?.fullName }.toSet())
                val rows = (table.rvScheduleList.adapter as ScheduleAdapter2).items.map { r -> r as MonthSchedule }
                rows.forEach { r -> assertEquals("Вихідний", r.scheduleDates!![day - 1].scheduleDateType?.name) }
                assertEquals(2, (table.rvScheduleListTotal.adapter as ScheduleAdapter2).items[day - 1])
            }
        }
    }

    // The month table's month label opens the month-year picker (ScheduleClickListener 0, ScheduleDialogCallback 2);
    // January of next year picked, the table loads that month from the stand-in.
    @Test
    fun theMonthTablesMonthLabelPicksAnotherMonth() {
        onTheMonthTable { scenario, table ->
            val year = Calendar.getInstance().get(Calendar.YEAR) + 1
            ScheduleTestClient.pickJanuary(compose, scenario, table.requireView().findViewById<View>(R.id.monthLayout)!!, year)
            val inJanuary = { d: java.util.Date? -> Calendar.getInstance().apply { time = d!! }.let { it.get(Calendar.YEAR) == year && it.get(Calendar.MONTH) == 0 } }
            var rows: List<MonthSchedule> = emptyList()
            compose.waitUntil(20_000) {
                scenario.onActivity { rows = (table.rvScheduleList.adapter as? ScheduleAdapter2)?.items?.map { r -> r as MonthSchedule } ?: emptyList() }
                rows.size == 2 && rows.all { r -> r.scheduleDates!!.isNotEmpty() && r.scheduleDates!!.all { d -> inJanuary(d.date) } }
            }
            val first = Calendar.getInstance().apply { clear(); set(year, 0, 1) }
            val saturday = (Calendar.SATURDAY - first.get(Calendar.DAY_OF_WEEK) + 7) % 7 + 1
            scenario.onActivity {
                rows.forEach { r -> assertEquals("Вихідний", r.scheduleDates!![saturday - 1].scheduleDateType?.name) }
                assertEquals(first.time.formatMonth(), table.tvMonth.text.toString())
            }
        }
    }

    // The month table's icon (ScheduleClickListener 1) asks for the manager's plan to be signed; OK
    // (ConfirmDialogListener -> acceptSchedules, no task pending) approves both months at the stand-in and reloads them.
    @Test
    fun theMonthTablesIconSignsThePlan() {
        onTheMonthTable { scenario, table ->
            val statuses = { (table.rvScheduleList.adapter as ScheduleAdapter2).items.map { r -> (r as MonthSchedule).scheduleStatus?.id } }
            scenario.onActivity { assertEquals(listOf(2L, 2L), statuses()); table.requireView().findViewById<View>(R.id.icon)!!.performClick() }
            scenario.onActivity {
                val dialog = ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
                assertEquals(AppStart.app.getString(R.string.need_to_sign_manager_plan), org.robolectric.Shadows.shadowOf(dialog).view.let { v -> (v as android.widget.TextView).text.toString() })
                dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
            }
            compose.waitUntil(20_000) {
                var approved = false
                scenario.onActivity { approved = statuses() == listOf(1L, 1L) }
                approved
            }
        }
    }

    // A report's order withdrawn while the month table still shows it: signing the plan fails on that order's
    // accept (the stand-in has no order to decide), and signing again tries the accept again, approving no month.
    @Test
    fun theMonthTablesSigningAfterAFailedAcceptApprovesNothing() {
        onTheMonthTable { scenario, table ->
            val viewModel = table.scheduleDirectSubordinateByManagerVM
            val statuses = { (table.rvScheduleList.adapter as ScheduleAdapter2).items.map { r -> (r as MonthSchedule).scheduleStatus?.id } }
            val month = java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.US).format(java.util.Date())
            val bondars = TestBackend.running().store.filter("schedules") { s ->
                s.get("employeeId").asString == "5f1c2a40-0002-4c7e-9a11-000000000002" && s.get("month").asString == month
            }.single()
            bondars.add("scheduleTask", com.google.gson.JsonObject().apply {
                add("id", bondars.get("id")); add("scheduleId", bondars.get("id")); addProperty("scheduleTaskStatusId", 1)
                add("scheduleTaskDates", bondars.getAsJsonArray("scheduleDates").deepCopy())
            })
            scenario.onActivity { viewModel.loadSchedules(0L) }
            compose.waitUntil(20_000) {
                var shown = false
                scenario.onActivity { shown = !viewModel.isLoading.get() && viewModel.monthScheduleLiveData.value.orEmpty().any { r -> r.scheduleTask != null } }
                shown
            }
            bondars.add("scheduleTask", com.google.gson.JsonNull.INSTANCE)
            repeat(2) {
                scenario.onActivity {
                    table.requireView().findViewById<View>(R.id.icon)!!.performClick()
                    (ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
                    // The dialog hands the click on through the main looper.
                    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
                }
                compose.waitUntil(20_000) { var done = false; scenario.onActivity { done = !viewModel.isLoading.get() }; done }
            }
            scenario.onActivity { assertEquals(listOf(2L, 2L), statuses()) }
        }
    }

    // o.koval's manager drawer, "indirect reporting line" (NavigationAction 9): the month table of her reports' reports
    // (schedule/non-direct), a row per employee beside her name.
    @Test
    fun theManagersDrawerOpensTheMonthTableOfIndirectReports() {
        onManagersTab { scenario, manager ->
            tap(scenario, manager, R.string.indirect_reporting_line)
            assertEquals(listOf("Марія Ткаченко", "Петро Шевченко"), namesOn<ScheduleInDirectSubordinateByManagerFragment>(scenario, manager))
        }
    }

    /** o.koval, a manager, signed in; her manager's drawer's "direct reporting line" opens the month table, once loaded. */
    private fun onTheMonthTable(block: (ActivityScenario<MainActivity>, ScheduleDirectSubordinateByManagerFragment) -> Unit) {
        onManagersTab { scenario, manager ->
            tap(scenario, manager, R.string.direct_reporting_line)
            var table: ScheduleDirectSubordinateByManagerFragment? = null
            compose.waitUntil(20_000) {
                scenario.onActivity {
                    table = manager.childFragmentManager.fragments.filterIsInstance<ScheduleDirectSubordinateByManagerFragment>()
                        .firstOrNull { f -> f.isResumed && (f.rvScheduleListTotal.adapter?.itemCount ?: 0) > 0 }
                }
                table != null
            }
            block(scenario, table!!)
        }
    }

    // o.koval's colleagues' drawer: "direct reports" (the second entry of that title) lists her direct reports'
    // days off, and "my colleagues" brings the colleagues' month back.
    @Test
    fun theColleaguesDrawerOpensTheDirectReportsAndBringsTheMonthBack() {
        TestBackend.start()
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(mainAs("o.koval")).use { scenario ->
            val colleagues = ScheduleTestClient.openSchedule(compose, scenario, "o.koval", 1) { t ->
                t.childFragmentManager.fragments.filterIsInstance<MonthScheduleColleaguesFragment>().firstOrNull { f -> f.isResumed && f.view != null }
            }
            tap(scenario, colleagues, R.string.list_of_direct_reports_colleagues, last = true)
            val days = listOn<DirectScheduleUserListColleaguesFragment>(scenario, colleagues) { it.scheduleUserListByManagerVM }
            assertEquals(weekendDays(), days.map { Calendar.getInstance().apply { time = it.date }.get(Calendar.DAY_OF_MONTH) })
            tap(scenario, colleagues, R.string.my_colleagues)
            backOn<ColleaguesTabFragment>(scenario, colleagues)
            scenario.onActivity { assertFalse(it.scheduleViewModel.globalStateFlow.value.showDrawNavScheduleColleagues) }
        }
    }

    // i.melnyk, a deputy: the deputy's drawer lists the people she stands in for, and its "deputy's schedule"
    // brings the month back on the deputy's own tab and closes the drawer.
    @Test
    fun theDeputysDrawerOpensHerListAndBringsHerMonthBack() {
        onDeputysTab { scenario, deputy ->
            tap(scenario, deputy, R.string.list_of_direct_reports)
            val days = listOn<DirectScheduleUserListByDeputyFragment>(scenario, deputy) { it.scheduleUserListByManagerVM }
            assertEquals(weekendDays(), days.map { Calendar.getInstance().apply { time = it.date }.get(Calendar.DAY_OF_MONTH) })
            days.forEach { assertEquals(listOf("Андрій Бондар"), it.userList.map { u -> u.name }) }
            tap(scenario, deputy, R.string.deputy_schedule)
            backOn<TabMonthDeputyFragment>(scenario, deputy)
            scenario.onActivity { assertFalse(it.scheduleViewModel.globalStateFlow.value.showDrawNavScheduleDeputy) }
        }
    }

    // i.melnyk, o.koval's deputy: the deputy's drawer, "list of indirect reports" (NavigationAction 1), lists the
    // reports' reports of the one she stands in for (schedule/delegated-non-direct) on their days off.
    @Test
    fun theDeputysDrawerOpensTheListOfIndirectReports() {
        onDeputysTab { scenario, deputy ->
            tap(scenario, deputy, R.string.list_of_indirect_reports)
            val days = listOn<DeputyUserListFragment>(scenario, deputy) { it.scheduleUserListByManagerVM }
            assertEquals(weekendDays(), days.map { Calendar.getInstance().apply { time = it.date }.get(Calendar.DAY_OF_MONTH) })
            days.forEach { assertEquals(listOf("Марія Ткаченко", "Петро Шевченко"), it.userList.map { u -> u.name }.sorted()) }
        }
    }

    // i.melnyk, o.koval's deputy: the deputy's drawer, "direct reporting line" (NavigationAction 17), opens the month
    // table of the one she stands in for's direct reports (schedule/delegated), a row per employee beside her name.
    @Test
    fun theDeputysDrawerOpensTheMonthTableOfDelegatedReports() {
        onDeputysTab { scenario, deputy ->
            tap(scenario, deputy, R.string.direct_reporting_line)
            var table: com.alveno.portal.ui.fragment.schedule.deputy.ScheduleDirectSubordinateByDeputyFragment? = null
            compose.waitUntil(20_000) {
                scenario.onActivity {
                    table = deputy.childFragmentManager.fragments.filterIsInstance<com.alveno.portal.ui.fragment.schedule.deputy.ScheduleDirectSubordinateByDeputyFragment>()
                        .firstOrNull { f -> f.isResumed && (f.rvScheduleListUserNames.adapter?.itemCount ?: 0) > 0 }
                }
                table != null
            }
            scenario.onActivity {
                val names = (table!!.rvScheduleListUserNames.adapter as ScheduleAdapter3).getItems().filterIsInstance<MonthSchedule>()
                assertEquals(listOf("Андрій Бондар"), names.map { m -> m.employee?.fullName })
            }
        }
    }

    // i.melnyk, o.koval's deputy: the deputy's drawer, "indirect reporting line" (NavigationAction 18), opens the month
    // table of the reports' reports of the one she stands in for (schedule/delegated-non-direct).
    @Test
    fun theDeputysDrawerOpensTheMonthTableOfDelegatedIndirectReports() {
        onDeputysTab { scenario, deputy ->
            tap(scenario, deputy, R.string.indirect_reporting_line)
            assertEquals(listOf("Марія Ткаченко", "Петро Шевченко"), namesOn<ScheduleDirectSubordinateFragment>(scenario, deputy))
        }
    }

    /** The names column of the month table [T] that opened in [tab], sorted, once loaded. */
    private inline fun <reified T : ScheduleDirectSubordinateByManagerFragment> namesOn(scenario: ActivityScenario<MainActivity>, tab: ScheduleManagerFragment): List<String?> {
        var names = emptyList<String?>()
        compose.waitUntil(20_000) {
            scenario.onActivity {
                val table = tab.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { f -> f.isResumed }
                names = (table?.rvScheduleListUserNames?.adapter as? ScheduleAdapter3)?.getItems()?.filterIsInstance<MonthSchedule>()?.map { m -> m.employee?.fullName }?.sortedBy { it } ?: emptyList()
            }
            names.isNotEmpty()
        }
        return names
    }

    /** Waits until [tab] shows its [T] again. */
    private inline fun <reified T : Fragment> backOn(scenario: ActivityScenario<MainActivity>, tab: ScheduleManagerFragment) {
        compose.waitUntil(20_000) {
            var back = false
            scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); back = tab.currentFragment is T && tab.currentFragment.isResumed }
            back
        }
    }

    /** o.koval, a manager, signed in and on her manager's tab. */
    private fun onManagersTab(block: (ActivityScenario<MainActivity>, ScheduleManagerFragment) -> Unit) {
        TestBackend.start()
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(mainAs("o.koval")).use { scenario ->
            val manager = ScheduleTestClient.openSchedule(compose, scenario, "o.koval", 2) { t ->
                t.childFragmentManager.fragments.filterIsInstance<ScheduleManagerFragment>()
                    .firstOrNull { f -> f !is MonthScheduleColleaguesFragment && f.isResumed && f.view != null }
            }
            block(scenario, manager)
        }
    }

    /** i.melnyk, a deputy, signed in and on her deputy's tab. */
    private fun onDeputysTab(block: (ActivityScenario<MainActivity>, ScheduleDeputyFragment) -> Unit) {
        TestBackend.start()
        System.setProperty("portal.signin.login", "i.melnyk")
        try { AppStart.signIn() } finally { System.clearProperty("portal.signin.login") }
        ActivityScenario.launch<MainActivity>(mainAs("i.melnyk")).use { scenario ->
            val deputy = ScheduleTestClient.openSchedule(compose, scenario, "i.melnyk", 2) { t ->
                t.childFragmentManager.fragments.filterIsInstance<ScheduleDeputyFragment>().firstOrNull { f -> f.isResumed && f.view != null }
            }
            block(scenario, deputy)
        }
    }

    /** The main screen from the start; the lists load through the app's client, answering on the main thread as on a device. */
    private fun mainAs(login: String) = AppStart.mainFromSplash().also {
        dagger.internal.DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(AppStart.graph.apiServiceProvider, ScheduleTestClient.api(login))
    }

    /** Taps the month tab's drawer icon, then, in the drawer that opens, the entry [label]. */
    private fun tap(scenario: ActivityScenario<MainActivity>, tab: ScheduleManagerFragment, label: Int, last: Boolean = false) {
        scenario.onActivity { assertEquals(View.VISIBLE, tab.ivDrawNav.visibility); tab.ivDrawNav.performClick() }
        val text = AppStart.app.getString(label)
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text).let { if (last) it.onLast() else it.onFirst() }.performSemanticsAction(SemanticsActions.OnClick)
    }

    /** The days of the list [T] that opened in [tab], once loaded. */
    private inline fun <reified T : Fragment> listOn(scenario: ActivityScenario<MainActivity>, tab: ScheduleManagerFragment, crossinline vm: (T) -> com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListViewModel): List<ScheduleDateInfo> {
        var days = emptyList<ScheduleDateInfo>()
        compose.waitUntil(20_000) {
            scenario.onActivity {
                val list = tab.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { f -> f.isResumed }
                days = list?.let(vm)?.scheduleAdapter?.getItems()?.map { d -> d as ScheduleDateInfo } ?: emptyList()
            }
            days.isNotEmpty()
        }
        return days
    }

    // The month table's status icon (ScheduleClickListener 2) opens the copy dialog with her two reports; saved with
    // nobody ticked it asks for an employee; "all days" (Monday to Friday) for Андрій Бондар alone marks his days from
    // today on, workdays off and weekends on; signing the plan sends them to the stand-in, and they come back.
    @Test
    fun theMonthTablesStatusIconCopiesTheWeekToAReport() {
        onTheMonthTable { scenario, table ->
            scenario.onActivity { table.requireView().findViewById<View>(R.id.statusIcon)!!.performClick() }
            var copy: app.ui.schedule.CopyScheduleDialogFragment? = null
            compose.waitUntil(10_000) {
                scenario.onActivity { copy = it.supportFragmentManager.findFragmentByTag("fragmentDialog") as? app.ui.schedule.CopyScheduleDialogFragment }
                copy?.dialog?.isShowing == true
            }
            val dialog = copy!!
            scenario.onActivity {
                assertEquals(setOf("Андрій Бондар", "Ірина Мельник"), dialog.employees!!.map { e -> e.fullName }.toSet())
                dialog.binding.btnSave.performClick()
                assertEquals(AppStart.app.getString(R.string.toast_must_employee), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                dialog.binding.btnBack.performClick()
            }
            compose.waitUntil(10_000) {
                var shown = false
                scenario.onActivity { shown = dialog.binding.recyclerView.childCount == 2 }
                shown
            }
            val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            val row = { name: String -> (table.rvScheduleList.adapter as ScheduleAdapter2).items.map { r -> r as MonthSchedule }.first { r -> r.employee?.fullName == name } }
            val before = row("Андрій Бондар").scheduleDates!!.drop(today - 1).map { d -> d.scheduleDateTypeId }
            scenario.onActivity {
                (0 until 2).map { i -> dialog.binding.recyclerView.getChildAt(i) as android.widget.CheckBox }.first { b -> b.text == "Андрій Бондар" }.performClick()
                dialog.binding.btnEdit.performClick()
                dialog.binding.btnSave.performClick()
                val flipped = before.map { t -> if (t == 3) 1 else 3 }
                assertEquals(flipped, row("Андрій Бондар").scheduleDates!!.drop(today - 1).map { d -> d.changeScheduleDate?.scheduleDateTypeId })
                assertTrue(row("Ірина Мельник").scheduleDates!!.all { d -> d.changeScheduleDate == null })
                table.requireView().findViewById<View>(R.id.icon)!!.performClick()
                (ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
            }
            compose.waitUntil(20_000) {
                var back = false
                scenario.onActivity { back = row("Андрій Бондар").scheduleStatus?.id == 1L && row("Андрій Бондар").scheduleDates!!.drop(today - 1).map { d -> d.scheduleDateTypeId } == before.map { t -> if (t == 3) 1 else 3 } }
                back
            }
        }
    }

    private fun weekendDays(): List<Int> {
        val month = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        return (1..month.getActualMaximum(Calendar.DAY_OF_MONTH)).filter { d ->
            month.set(Calendar.DAY_OF_MONTH, d); month.get(Calendar.DAY_OF_WEEK) in listOf(Calendar.SATURDAY, Calendar.SUNDAY)
        }
    }

    // On o.koval's indirect month table (NavigationAction 9) a name tapped (ScheduleAdapter3 -> the view model's onSelected)
    // opens that person's month, loaded from the stand-in: Марія Ткаченко's, off on the weekends.
    @Test
    fun theIndirectMonthTablesRowOpensThatPersonsMonth() {
        onManagersTab { scenario, manager ->
            tap(scenario, manager, R.string.indirect_reporting_line)
            namesOn<ScheduleInDirectSubordinateByManagerFragment>(scenario, manager)
            var tapped = false
            var month: MonthScheduleUserByManagerFragment? = null
            compose.waitUntil(20_000) {
                scenario.onActivity {
                    val table = manager.childFragmentManager.fragments.filterIsInstance<ScheduleInDirectSubordinateByManagerFragment>().firstOrNull { f -> f.isResumed }
                    // Robolectric draws no frame here: the names column is laid out as a phone screen would.
                    val names = table?.rvScheduleListUserNames?.apply { measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)); layout(0, 0, 360, measuredHeight) }
                    val row = (names?.adapter as? ScheduleAdapter3)?.getItems()?.filterIsInstance<MonthSchedule>()?.indexOfFirst { m -> m.employee?.fullName == "Марія Ткаченко" } ?: -1
                    if (!tapped && row >= 0) names!!.findViewHolderForAdapterPosition(row)?.itemView?.let { v -> tapped = v.performClick() }
                    month = manager.childFragmentManager.fragments.filterIsInstance<MonthScheduleUserByManagerFragment>().firstOrNull { f -> f.isResumed }
                }
                month?.presenter?.monthSchedule?.get() != null
            }
            scenario.onActivity {
                val schedule = month!!.presenter.monthSchedule.get()!!
                assertEquals("Марія Ткаченко", schedule.employee?.fullName)
                assertEquals("Марія Ткаченко", month!!.tvUserName.text.toString())
                assertEquals(weekendDays(), schedule.scheduleDates!!.withIndex().filter { d -> d.value.scheduleDateType?.name == "Вихідний" }.map { d -> d.index + 1 })
            }
        }
    }

    // o.koval's colleagues' drawer, "direct reporting line" (the first entry of that title, NavigationAction 13): the
    // month table of her direct reports, a row per employee, the plan's button and the status icon hidden.
    @Test
    fun theColleaguesDrawerOpensTheMonthTableOfDirectReports() {
        TestBackend.start()
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(mainAs("o.koval")).use { scenario ->
            val colleagues = ScheduleTestClient.openSchedule(compose, scenario, "o.koval", 1) { t ->
                t.childFragmentManager.fragments.filterIsInstance<MonthScheduleColleaguesFragment>().firstOrNull { f -> f.isResumed && f.view != null }
            }
            tap(scenario, colleagues, R.string.direct_reporting_line_colleagues)
            var table: ScheduleDirectSubordinateColleaguesFragment? = null
            compose.waitUntil(20_000) {
                scenario.onActivity {
                    table = colleagues.childFragmentManager.fragments.filterIsInstance<ScheduleDirectSubordinateColleaguesFragment>()
                        .firstOrNull { f -> f.isResumed && (f.rvScheduleListUserNames.adapter?.itemCount ?: 0) > 0 }
                }
                table != null
            }
            scenario.onActivity {
                val names = (table!!.rvScheduleListUserNames.adapter as ScheduleAdapter3).getItems().filterIsInstance<MonthSchedule>()
                assertEquals(setOf("Андрій Бондар", "Ірина Мельник"), names.map { m -> m.employee?.fullName }.toSet())
                assertEquals(2, (table!!.rvScheduleList.adapter as ScheduleAdapter2).items.size)
                assertEquals(View.GONE, table!!.requireView().findViewById<View>(R.id.btnActionLayout)!!.visibility)
                assertEquals(View.GONE, table!!.binding.statusIcon.visibility)
                // Its day cells (ScheduleRowBinder) take no tap.
                val rows = table!!.rvScheduleList.adapter as ScheduleAdapter2
                val days = (rows.createViewHolder(table!!.rvScheduleList, 0).also { h -> rows.bindViewHolder(h, 0) } as com.alveno.portal.ui.adapter.schedule.RecyclerHolder).recyclerView
                val cells = days.adapter as ui.adapter.MultiTypeAdapter
                assertFalse(cells.createViewHolder(days, 0).also { h -> cells.bindViewHolder(h, 0) }.itemView.hasOnClickListeners())
            }
            // A name tapped (ColleaguesFragmentItem) opens that colleague's read-only month.
            var tapped = false
            var month: ScheduleColleaguesBaseFragment? = null
            compose.waitUntil(20_000) {
                scenario.onActivity {
                    val names = table!!.rvScheduleListUserNames.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)); layout(0, 0, 1080, measuredHeight) }
                    val row = (names.adapter as ScheduleAdapter3).getItems().filterIsInstance<MonthSchedule>().indexOfFirst { m -> m.employee?.fullName == "Ірина Мельник" }
                    if (!tapped) names.findViewHolderForAdapterPosition(row)?.itemView?.let { v -> tapped = v.performClick() }
                    month = colleagues.childFragmentManager.fragments.filterIsInstance<ScheduleColleaguesBaseFragment>().firstOrNull { f -> f.isResumed }
                }
                month?.presenter?.monthSchedule?.get() != null
            }
            scenario.onActivity { assertEquals("Ірина Мельник", month!!.tvUserName.text.toString()) }
        }
    }

    // The month table's filter (the tab's filter icon, as on the day's list): a department picked and applied
    // (MonthScheduleFragment.dispatchFragmentAction -> the table's applyDepartmentAndEmployee) leaves its people.
    @Test
    fun theMonthTablesFilterLeavesOnlyTheChosenDepartmentsPeople() {
        onTheMonthTable { scenario, table ->
            val manager = table.parentFragment as ScheduleManagerFragment
            assertEquals("Reporting", ScheduleTestClient.applyDepartment(compose, scenario, manager.ivFilter, 0))
            scenario.onActivity {
                assertEquals(listOf("Андрій Бондар"), (table.rvScheduleListUserNames.adapter as ScheduleAdapter3).getItems().filterIsInstance<MonthSchedule>().map { m -> m.employee?.fullName })
            }
        }
    }

    // On the month table a day cell tapped (MultiTypeAdapter.bindScheduleClick -> ScheduleItemClickListener) flips that
    // report's day office/remote as a pending change, a second tap drops it, a past day is refused; signing sends it.
    @Test
    fun theMonthTablesDayCellTappedFlipsThatDay() {
        onTheMonthTable { scenario, table ->
            val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            val row = { (table.rvScheduleList.adapter as ScheduleAdapter2).items.map { r -> r as MonthSchedule }.first { r -> r.employee?.fullName == "Андрій Бондар" } }
            val day = { d: Int -> row().scheduleDates!![d - 1] }
            val before = day(today).scheduleDateTypeId
            // Robolectric draws no frame here: a row and its day cell are made and bound as the lists would.
            val cell = { d: Int ->
                val rows = table.rvScheduleList.adapter as ScheduleAdapter2
                val days = (rows.createViewHolder(table.rvScheduleList, 0).also { h -> rows.bindViewHolder(h, rows.items.indexOf(row())) } as com.alveno.portal.ui.adapter.schedule.RecyclerHolder).recyclerView
                val cells = days.adapter as ui.adapter.MultiTypeAdapter
                cells.createViewHolder(days, 0).also { h -> cells.bindViewHolder(h, d - 1) }.itemView
            }
            scenario.onActivity {
                cell(today).performClick()
                assertEquals(if (before == 3) 1 else 3, day(today).changeScheduleDate?.scheduleDateTypeId)
                cell(today).performClick()
                assertEquals(null, day(today).changeScheduleDate)
                if (today > 1) {
                    cell(today - 1).performClick()
                    assertEquals(AppStart.app.getString(R.string.error_change_past), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                    assertEquals(null, day(today - 1).changeScheduleDate)
                }
                cell(today).performClick()
                table.requireView().findViewById<View>(R.id.icon)!!.performClick()
                (ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
            }
            compose.waitUntil(20_000) {
                var back = false
                scenario.onActivity { back = row().scheduleStatus?.id == 1L && day(today).scheduleDateTypeId == (if (before == 3) 1 else 3) }
                back
            }
        }
    }
}
