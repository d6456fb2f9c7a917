package app.vacation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.ScheduleTestClient
import com.alveno.portal.ui.main.DrawerNavigationAction
import com.alveno.portal.ui.main.ServicesFragment
import dagger.internal.DoubleCheck
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// The old vacations (the HR service), opened by the Services tab's entry: the days left per type, the own requests,
// and withdrawing one.
@RunWith(RobolectricTestRunner::class)
class OldVacationFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
    }

    private fun <T> await(scenario: ActivityScenario<MainActivity>, read: (OldVacationFragment) -> T?): T {
        var value: T? = null
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { value = read(it.supportFragmentManager.findFragmentById(R.id.fragment_container) as OldVacationFragment) }
            value != null
        }
        return value!!
    }

    private fun <T : Any> tab(screen: OldVacationFragment, type: Class<T>): T? =
        screen.childFragmentManager.fragments.filterIsInstance(type).firstOrNull()

    @Test
    fun servicesOpenTheLimitsAndTheHistoryAndARequestIsWithdrawn() {
        TestBackend.start()
        AppStart.signIn()
        val main = AppStart.mainFromSplash()
        // Retrofit answers on the main thread on a device; Robolectric is no Dalvik, so the app's client is one that does.
        DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(AppStart.graph.apiServiceProvider, ScheduleTestClient.api("o.koval"))
        ActivityScenario.launch<MainActivity>(main).use { scenario ->
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Quarter results").fetchSemanticsNodes().isNotEmpty() }
            val services = ServicesFragment()
            scenario.onActivity {
                it.showFragment(services, false)
                it.supportFragmentManager.executePendingTransactions()
                DrawerNavigationAction(services, 13).invoke()
                it.supportFragmentManager.executePendingTransactions()
            }
            // The days left: the annual leave less the agreed 5 days; the type with no limit is not listed.
            val limits = await(scenario) { s -> tab(s, VacationLimitsFragment::class.java)?.let { rows(it.recyclerView) }?.takeIf { it.isNotEmpty() } }
            assertEquals(listOf("Щорічна основна відпустка 19", "Додаткова відпустка 7"), limits)

            scenario.onActivity { (it.supportFragmentManager.findFragmentById(R.id.fragment_container) as OldVacationFragment).binding!!.viewPager.setCurrentItem(1, false) }
            val history = await(scenario) { s -> tab(s, VacationHistoryFragment::class.java)?.takeIf { it.isResumed }?.let { rows(it.recyclerView) }?.takeIf { it.isNotEmpty() } }
            assertEquals(listOf("Додаткова відпустка\n02.11.2026 - 03.11.2026 Відкликано", "Щорічна основна відпустка\n08.02.2027 - 12.02.2027 Погоджено"), history)

            // The agreed request is withdrawn after the confirmation; the list reloads.
            scenario.onActivity { tab(it.supportFragmentManager.findFragmentById(R.id.fragment_container) as OldVacationFragment, VacationHistoryFragment::class.java)!!.recyclerView.getChildAt(1).performClick() }
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
            val after = await(scenario) { s -> tab(s, VacationHistoryFragment::class.java)?.let { rows(it.recyclerView) }?.takeIf { it.getOrNull(1)?.endsWith("Відкликано") == true } }
            assertEquals("Щорічна основна відпустка\n08.02.2027 - 12.02.2027 Відкликано", after[1])
            assertEquals("Withdrawn", TestBackend.running().store.find("hrRequests", "id", 701)!!.get("status").asString)
        }
    }
}
