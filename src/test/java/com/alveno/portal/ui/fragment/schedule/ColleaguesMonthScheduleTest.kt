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
import com.alveno.portal.ui.fragment.schedule.colleagues.DirectScheduleUserListColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.MonthColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.MonthScheduleColleaguesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter
import com.alveno.portal.ui.fragment.schedule.colleagues.ScheduleColleaguesBaseFragment
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

// The schedule's colleagues' tab: the user opens the schedule (tabs "Mine", "Colleagues", then the
// manager's), picks the colleagues' tab, and its month page shows the months the tab's request
// (schedule/direct) gets from the stand-in backend, counted per day (days off on weekends); a day
// tapped opens that day's list of the colleagues, where a colleague tapped opens her month.
@RunWith(RobolectricTestRunner::class)
class ColleaguesMonthScheduleTest {
    @get:Rule val compose = createEmptyComposeRule()

    companion object {
        // Runs once before any test in the class; each test still calls TestBackend.start() itself
        // before signing in.
        @BeforeClass @JvmStatic fun backend() { TestBackend.running() }
    }

    @Test
    fun theColleaguesTabShowsTheMonthsFromTheBackend() {
        TestBackend.start()
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            var tabs: TabScheduleFragment? = null
            // Tab index 1 is the colleagues' tab. The lambda returns null until a resumed
            // MonthColleaguesFragment whose view model reports loaded exists, and page is then
            // used as that fragment.
            val page = ScheduleTestClient.openSchedule(compose, scenario, "o.koval", 1) { t ->
                tabs = t // the colleagues' tab, after "Mine"
                t.childFragmentManager.fragments.filterIsInstance<MonthScheduleColleaguesFragment>().firstOrNull()?.tabMonthFragment?.childFragmentManager?.fragments
                    ?.filterIsInstance<MonthColleaguesFragment>()?.firstOrNull { f -> f.isResumed && f.viewModel.loaded.get() }
            }
            scenario.onActivity {
                // tabs is set only as a side effect of the lookup lambda, so the !! holds once
                // that lambda has run.
                val tabLayout = tabs!!.binding!!.tabLayout
                assertEquals(listOf("Мій графік", "Колеги", "Керівник"), (0 until tabLayout.tabCount).map { i -> tabLayout.getTabAt(i)!!.text.toString() })
                val adapter = page.viewModel.adapter as MonthScheduleDayAdapter
                // Compared as a set, so the order in which the adapter holds the employees does
                // not matter.
                assertEquals(setOf("Андрій Бондар", "Ірина Мельник"), adapter.days.map { s -> s.employee!!.fullName }.toSet())
                val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
                // Day of the month of the first Saturday: if the 1st is a Wednesday (4), (7 - 4 +
                // 7) % 7 + 1 = 4; if the 1st is itself a Saturday, (0 + 7) % 7 + 1 = 1.
                val saturday = (Calendar.SATURDAY - first.get(Calendar.DAY_OF_WEEK) + 7) % 7 + 1
                // The cell is built straight from the adapter with no convertView, so it does not
                // need to be scrolled into the grid.
                val cell = adapter.getView(adapter.dayInfos.indexOfFirst { d -> (d as DayInfo).dateNumber == saturday }, null, page.binding.gridView)
                // The Saturday cell's title is expected to read 2, matching the two colleagues who
                // are off that day.
                assertEquals("2", cell.findViewById<TextView>(R.id.title_text)!!.text.toString())
            }
        }
    }

    @Test
    fun aDayTapOpensThatDaysListOfTheColleagues() {
        TestBackend.start()
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            val days = saturdaysList(scenario).second
            // That Saturday, with both colleagues (off that day).
            assertEquals(listOf(saturday()), days.map { d -> Calendar.getInstance().apply { time = d.date }.get(Calendar.DAY_OF_MONTH) })
            // The day's users are matched by name as a set, ignoring their order.
            assertEquals(setOf("Андрій Бондар", "Ірина Мельник"), days[0].userList.map { u -> u.name }.toSet())
        }
    }

    @Test
    fun aColleagueTappedOnTheDaysListOpensHerMonth() {
        TestBackend.start()
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            val (month, row) = ScheduleTestClient.openEmployeesMonth(compose, scenario, saturdaysList(scenario).first, "Ірина Мельник")
            scenario.onActivity {
                assertEquals(View.GONE, row.container!!.visibility) // a colleague's row has no entry-date (battery) slot
                assertTrue(month is ScheduleColleaguesBaseFragment) // the colleagues' read-only month
                assertEquals("Ірина Мельник", month.tvUserName.text.toString())
                // Her days in the month's grid: the first Saturday off, the Friday after it in the office.
                val her = (month.gvMonth.adapter as ScheduleAdapter).schedule
                // The grid's adapter holds her schedule, not the signed-in user's.
                assertEquals("Ірина Мельник", her.employee!!.fullName)
                // Keeps only her dates that fall on saturday() and saturday() + 6 (always within
                // the month, since saturday() is at most 7), e.g. the 4th and the 10th, and
                // expects type ids 3 then 1 in the order her list holds them.
                assertEquals(listOf(3, 1), her.scheduleDates!!.filter { d -> Calendar.getInstance().apply { time = d.date!! }.get(Calendar.DAY_OF_MONTH) in listOf(saturday(), saturday() + 6) }.map { d -> d.scheduleDateTypeId })
            }
        }
    }

    @Test
    fun backOnAColleaguesMonthReturnsToThatDaysList() {
        TestBackend.start()
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            val colleagues = saturdaysList(scenario).first
            // The returned month and row are not needed here; only the navigation into her month
            // matters before back is pressed.
            ScheduleTestClient.openEmployeesMonth(compose, scenario, colleagues, "Ірина Мельник")
            scenario.onActivity { it.onBackPressed() } // MainActivity's back on the schedule's tabs: the colleagues' tab pops its own screen
            compose.waitUntil(20_000) {
                var back = false
                scenario.onActivity { a ->
                    val shown = colleagues.childFragmentManager.fragments.filter { f -> f.isResumed }
                    // All three conditions must hold: the activity still shows the schedule tabs,
                    // the day list is back among the colleagues' tab's resumed children, and no
                    // colleague's month remains. Filtering on isResumed ignores fragments the
                    // manager still holds but no longer shows.
                    back = a.currentFragment is TabScheduleFragment && shown.any { f -> f is DirectScheduleUserListColleaguesFragment } && shown.none { f -> f is ScheduleColleaguesBaseFragment }
                }
                back
            }
        }
    }

    /** From the start, as o.koval: the colleagues' tab, its month's first Saturday tapped; the tab and that day's list. */
    private fun saturdaysList(scenario: ActivityScenario<MainActivity>): Pair<MonthScheduleColleaguesFragment, List<ScheduleDateInfo>> {
        // The lambda pairs the colleagues' tab with its loaded month page, or yields null while
        // either is missing.
        val (colleagues, page) = ScheduleTestClient.openSchedule(compose, scenario, "o.koval", 1) { t ->
            val colleagues = t.childFragmentManager.fragments.filterIsInstance<MonthScheduleColleaguesFragment>().firstOrNull()
            colleagues?.tabMonthFragment?.childFragmentManager?.fragments?.filterIsInstance<MonthColleaguesFragment>()
                ?.firstOrNull { f -> f.isResumed && f.viewModel.loaded.get() }?.let { colleagues to it }
        }
        scenario.onActivity {
            val adapter = page.viewModel.adapter as MonthScheduleDayAdapter
            // performClick fires the cell's own click handler directly, so the tap depends on the
            // adapter having set one on the view it returns.
            adapter.getView(adapter.dayInfos.indexOfFirst { d -> (d as DayInfo).dateNumber == saturday() }, null, page.binding.gridView).performClick()
        }
        var days = emptyList<ScheduleDateInfo>()
        // Polls for up to 20 seconds until a resumed day list exists and its adapter holds at
        // least one item; until then days stays empty.
        compose.waitUntil(20_000) {
            scenario.onActivity { days = colleagues.childFragmentManager.fragments.filterIsInstance<DirectScheduleUserListColleaguesFragment>()
                .firstOrNull { f -> f.isResumed }?.scheduleUserListByManagerVM?.scheduleAdapter?.getItems()?.map { d -> d as ScheduleDateInfo } ?: emptyList() }
            days.isNotEmpty()
        }
        // The tab is returned for further navigation, and the day's items for the assertions.
        return colleagues to days
    }

    /**
     * Uses the same formula as the first test, recomputed on each call from the current month.
     */
    private fun saturday() = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }.let { (Calendar.SATURDAY - it.get(Calendar.DAY_OF_WEEK) + 7) % 7 + 1 }
}
