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
// (schedule/direct) gets from the stand-in backend, counted per day (days off on weekends).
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
}
