package com.alveno.portal.ui.fragment.schedule

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.os.bundleOf
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.main.DrawerNavigationAction
import com.alveno.portal.ui.main.HomeFragment
import com.alveno.portal.ui.main.ServicesFragment
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter2
import com.alveno.portal.ui.fragment.schedule.colleagues.MonthScheduleColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleDirectSubordinateByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleManagerFragment
import utils.formatMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The remote-work schedule, opened by the services list's entry: its first screen asks the
// stand-in backend for the user's schedule roles and opens the tab screen for them.
@RunWith(RobolectricTestRunner::class)
class ScheduleFromDrawerTest {
    @get:Rule val compose = createEmptyComposeRule()

    companion object {
        // The app builds its APIService (the schedule's client) when it starts, before a test body
        // runs: the backend's address has to be set by then.
        @BeforeClass @JvmStatic fun backend() { TestBackend.running() }
    }

    @Test
    fun servicesOpenTheScheduleWithTheUsersRoles() {
        TestBackend.start()
        AppStart.signIn()
        val main = AppStart.mainFromSplash()

        ActivityScenario.launch<MainActivity>(main).use { scenario ->
            val services = ServicesFragment()
            compose.waitUntil(10_000) {
                var home = false
                scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); home = it.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment }
                home
            }
            scenario.onActivity {
                it.showFragment(services, false)
                it.supportFragmentManager.executePendingTransactions()
                DrawerNavigationAction(services, 10).invoke()
                it.supportFragmentManager.executePendingTransactions()
            }
            // The role screen hands the loaded roles to the tab screen, which it opens in its place.
            var tabs: TabScheduleFragment? = null
            compose.waitUntil(10_000) {
                scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); tabs = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? TabScheduleFragment }
                tabs?.view != null
            }
            scenario.onActivity {
                assertTrue(tabs!!.userInfo.isManager) // o.koval, the first seeded user, manages a department
                assertFalse(tabs!!.userInfo.isDeputy)
                assertTrue(tabs!!.binding!!.viewPager.adapter != null)
            }
        }
    }

    // A schedule push, as the sign-in screen hands it on (SignInFragment.routeAfterAuth): the role screen passes
    // it to the tab screen, which opens the manager's tab for o.koval (a manager) and the deputy's for i.melnyk (a deputy).
    @Test
    fun aPushOpensTheScheduleOnTheManagersOrTheDeputysTab() {
        assertEquals(listOf("Мій графік", "Колеги", "Керівник") to "Керівник", tabsOpenedByPush("o.koval"))
        assertEquals("Заступник", tabsOpenedByPush("i.melnyk").second)
    }

    // A user with both roles (i.melnyk, given the manager's role here: she leads Tkachenko and stands in for Koval):
    // the push names an employee, and TabScheduleVM, asked with the push's date, picks the tab that employee is on.
    @Test
    fun aPushOpensTheTabOfTheNamedEmployeeForAManagerWhoIsAlsoADeputy() {
        val push = { employeeId: String -> """{"ScheduleDate":"2027-03-01T00:00:00+0000","Action":"ChangeRequestTaskWasCreated","EmployeeId":"$employeeId"}""" }
        val bothRoles = { TestBackend.running().store.find("scheduleEmployees", "id", "5f1c2a40-0003-4c7e-9a11-000000000003")!!.getAsJsonArray("roles").add(4) }
        val tkachenko = "5f1c2a40-0005-4c7e-9a11-000000000005"
        assertEquals(listOf("Мій графік", "Колеги", "Керівник", "Заступник") to "Керівник", tabsOpenedByPush("i.melnyk", push(tkachenko), bothRoles))
        assertEquals("Заступник", tabsOpenedByPush("i.melnyk", push("5f1c2a40-0002-4c7e-9a11-000000000002"), bothRoles).second) // Bondar, Koval's
    }

    // A push about a schedule to approve reaching a user with neither role (a.bondar): the tab screen still
    // builds its tabs, the user's own and the colleagues'.
    @Test
    fun aPushOpensThePlainTabsForAUserWithNeitherRole() {
        assertEquals(listOf("Мій графік", "Колеги") to "Мій графік", tabsOpenedByPush("a.bondar"))
    }

    /** From the start, signed in as [login]: the schedule opened with a push; its tabs' titles and the one shown. */
    private fun tabsOpenedByPush(
        login: String,
        push: String = """{"ScheduleDate":"2027-03-01T00:00:00+0000","Action":"EmployeeScheduleWasNotApprove"}""",
        prepare: () -> Unit = {},
        then: (ActivityScenario<MainActivity>, TabScheduleFragment) -> Unit = { _, _ -> },
    ): Pair<List<String>, String> {
        TestBackend.start()
        prepare()
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            compose.waitUntil(10_000) {
                var home = false
                scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); home = it.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment }
                home
            }
            dagger.internal.DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(AppStart.graph.apiServiceProvider, ScheduleTestClient.api(login))
            scenario.onActivity { it.showFragment(ScheduleRoleFragment().apply { arguments = bundleOf("pushJsonBody" to push) }, true) }
            var tabs: TabScheduleFragment? = null
            compose.waitUntil(20_000) {
                scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); tabs = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? TabScheduleFragment }
                tabs?.binding?.viewPager?.adapter != null
            }
            var shown: Pair<List<String>, String>? = null
            scenario.onActivity {
                val pager = tabs!!.binding!!.viewPager
                shown = (0 until pager.adapter!!.count).map { i -> pager.adapter!!.getPageTitle(i).toString() } to pager.adapter!!.getPageTitle(pager.currentItem).toString()
            }
            then(scenario, tabs!!)
            return shown!!
        }
    }

    // A change-request push for o.koval (ScheduleManagerFragment.showEmployeeSchedule): her manager's tab opens the
    // month table of her direct reports on the push's month, March 2027, loaded from the stand-in.
    @Test
    fun aChangeRequestPushOpensTheMonthTableOfDirectReportsOnThePushsMonth() {
        val push = """{"ScheduleDate":"2027-03-01T00:00:00+0000","Action":"ChangeRequestTaskWasCreated","EmployeeId":"5f1c2a40-0002-4c7e-9a11-000000000002"}"""
        val inMarch = { d: java.util.Date? -> java.util.Calendar.getInstance().apply { time = d!! }.let { it.get(java.util.Calendar.YEAR) == 2027 && it.get(java.util.Calendar.MONTH) == 2 } }
        tabsOpenedByPush("o.koval", push) { scenario, tabs ->
            var table: ScheduleDirectSubordinateByManagerFragment? = null
            var rows: List<MonthSchedule> = emptyList()
            compose.waitUntil(20_000) {
                scenario.onActivity {
                    table = tabs.childFragmentManager.fragments.filterIsInstance<ScheduleManagerFragment>().firstOrNull { f -> f !is MonthScheduleColleaguesFragment }
                        ?.childFragmentManager?.fragments?.filterIsInstance<ScheduleDirectSubordinateByManagerFragment>()?.firstOrNull { f -> f.isResumed }
                    rows = (table?.rvScheduleList?.adapter as? ScheduleAdapter2)?.items?.map { r -> r as MonthSchedule } ?: emptyList()
                }
                rows.size == 2 && rows.all { r -> r.scheduleDates!!.isNotEmpty() && r.scheduleDates!!.all { d -> inMarch(d.date) } }
            }
            scenario.onActivity {
                assertEquals(setOf("Андрій Бондар", "Ірина Мельник"), rows.map { r -> r.employee?.fullName }.toSet())
                assertEquals(java.util.Calendar.getInstance().apply { clear(); set(2027, 2, 1) }.time.formatMonth(), table!!.tvMonth.text.toString())
            }
        }
    }
}
