package com.alveno.portal.ui.fragment.schedule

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
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

// The schedule's colleagues' tab: the user opens the schedule (tabs "Mine", "Colleagues", then the
// manager's), picks the colleagues' tab, and its month page shows the months the tab's request
// (schedule/direct) gets from the stand-in backend, counted per day (days off on weekends); a day
// tapped opens that day's list of the colleagues.
@RunWith(RobolectricTestRunner::class)
class ColleaguesMonthScheduleTest {
    @get:Rule val compose = createEmptyComposeRule()

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.running() }
    }

    @Test
    fun theColleaguesTabShowsTheMonthsFromTheBackend() {
        TestBackend.start()
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            var tabs: TabScheduleFragment? = null
            val page = ScheduleTestClient.openSchedule(compose, scenario, "o.koval", 1) { t ->
                tabs = t // the colleagues' tab, after "Mine"
                t.childFragmentManager.fragments.filterIsInstance<MonthScheduleColleaguesFragment>().firstOrNull()?.tabMonthFragment?.childFragmentManager?.fragments
                    ?.filterIsInstance<MonthColleaguesFragment>()?.firstOrNull { f -> f.isResumed && f.viewModel.loaded.get() }
            }
            scenario.onActivity {
                val tabLayout = tabs!!.binding!!.tabLayout
                assertEquals(listOf("Мій графік", "Колеги", "Керівник"), (0 until tabLayout.tabCount).map { i -> tabLayout.getTabAt(i)!!.text.toString() })
                val adapter = page.viewModel.adapter as MonthScheduleDayAdapter
                assertEquals(setOf("Андрій Бондар", "Ірина Мельник"), adapter.days.map { s -> s.employee!!.fullName }.toSet())
                val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
                val saturday = (Calendar.SATURDAY - first.get(Calendar.DAY_OF_WEEK) + 7) % 7 + 1
                val cell = adapter.getView(adapter.dayInfos.indexOfFirst { d -> (d as DayInfo).dateNumber == saturday }, null, page.binding.gridView)
                assertEquals("2", cell.findViewById<TextView>(R.id.title_text)!!.text.toString())
            }
        }
    }

    @Test
    fun aDayTapOpensThatDaysListOfTheColleagues() {
        TestBackend.start()
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            val (colleagues, page) = ScheduleTestClient.openSchedule(compose, scenario, "o.koval", 1) { t ->
                val colleagues = t.childFragmentManager.fragments.filterIsInstance<MonthScheduleColleaguesFragment>().firstOrNull()
                colleagues?.tabMonthFragment?.childFragmentManager?.fragments?.filterIsInstance<MonthColleaguesFragment>()
                    ?.firstOrNull { f -> f.isResumed && f.viewModel.loaded.get() }?.let { colleagues to it }
            }
            val saturday = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }.let { (Calendar.SATURDAY - it.get(Calendar.DAY_OF_WEEK) + 7) % 7 + 1 }
            scenario.onActivity {
                val adapter = page.viewModel.adapter as MonthScheduleDayAdapter
                adapter.getView(adapter.dayInfos.indexOfFirst { d -> (d as DayInfo).dateNumber == saturday }, null, page.binding.gridView).performClick()
            }
            var days = emptyList<ScheduleDateInfo>()
            compose.waitUntil(20_000) {
                scenario.onActivity { days = colleagues.childFragmentManager.fragments.filterIsInstance<DirectScheduleUserListColleaguesFragment>()
                    .firstOrNull { f -> f.isResumed }?.scheduleUserListByManagerVM?.scheduleAdapter?.getItems()?.map { d -> d as ScheduleDateInfo } ?: emptyList() }
                days.isNotEmpty()
            }
            // That Saturday, with both colleagues (off that day).
            assertEquals(listOf(saturday), days.map { d -> Calendar.getInstance().apply { time = d.date }.get(Calendar.DAY_OF_MONTH) })
            assertEquals(setOf("Андрій Бондар", "Ірина Мельник"), days[0].userList.map { u -> u.name }.toSet())
        }
    }
}
