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
import com.alveno.portal.ui.main.DrawerNavigationAction
import com.alveno.portal.ui.main.HomeFragment
import com.alveno.portal.ui.main.ServicesFragment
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
            compose.waitUntil(20_000) {
                var home = false
                scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); home = it.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment }
                home
            }
            // Robolectric is no Dalvik: the schedule's client answers on the main thread here, as on a device.
            val open = { it: MainActivity -> val services = ServicesFragment(); it.showFragment(services, false); it.supportFragmentManager.executePendingTransactions(); DrawerNavigationAction(services, 10).invoke() }
            scenario.onActivity { com.alveno.portal.App.instance.apiService = ScheduleTestClient.api("o.koval"); open(it) }
            var tabs: TabScheduleFragment? = null
            var page: MonthColleaguesFragment? = null
            compose.waitUntil(30_000) {
                scenario.onActivity {
                    // Services -> the schedule, opened again when the Home tab's late first navigation replaced it.
                    if (it.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment) open(it)
                    tabs = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? TabScheduleFragment
                    tabs?.binding?.viewPager?.currentItem = 1 // the colleagues' tab, after "Mine"
                    val colleagues = tabs?.childFragmentManager?.fragments?.filterIsInstance<MonthScheduleColleaguesFragment>()?.firstOrNull()
                    page = colleagues?.tabMonthFragment?.childFragmentManager?.fragments?.filterIsInstance<MonthColleaguesFragment>()?.firstOrNull { f -> f.isResumed }
                }
                page?.viewModel?.loaded?.get() == true
            }
            scenario.onActivity {
                val tabLayout = tabs!!.binding!!.tabLayout
                assertEquals(listOf("Мій графік", "Колеги", "Керівник"), (0 until tabLayout.tabCount).map { i -> tabLayout.getTabAt(i)!!.text.toString() })
                val adapter = page!!.viewModel.adapter as MonthScheduleDayAdapter
                assertEquals(setOf("Андрій Бондар", "Ірина Мельник"), adapter.days.map { s -> s.employee!!.fullName }.toSet())
                val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
                val saturday = (Calendar.SATURDAY - first.get(Calendar.DAY_OF_WEEK) + 7) % 7 + 1
                val cell = adapter.getView(adapter.dayInfos.indexOfFirst { d -> (d as DayInfo).dateNumber == saturday }, null, page!!.binding.gridView)
                assertEquals("2", cell.findViewById<TextView>(R.id.title_text)!!.text.toString())
            }
        }
    }
}
