package app.trips.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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

// Business trips, opened by the Services tab's entry (BTrips): the user's trips from the stand-in, in the tabs all,
// approved and closed.
@RunWith(RobolectricTestRunner::class)
class BusinessTripFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows of the trips list's [tab], once it shows some. */
    private fun rows(scenario: ActivityScenario<MainActivity>, tab: Int): List<String> {
        var rows = emptyList<String>()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            scenario.onActivity {
                val screen = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? BusinessTripFragment ?: return@onActivity
                screen.binding!!.viewPager.setCurrentItem(tab, false)
                // FragmentPagerAdapter's tag of the tab's page.
                val page = screen.childFragmentManager.findFragmentByTag("android:switcher:${screen.binding!!.viewPager.id}:$tab") as? BusinessTripListFragment ?: return@onActivity
                val list = page.recyclerView
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
                rows = (0 until list.childCount).map { i -> texts(list.getChildAt(i)).joinToString(" ") }
            }
            rows.isNotEmpty()
        }
        return rows
    }

    @Test
    fun servicesOpenTheUsersTrips() {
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
                DrawerNavigationAction(services, 5).invoke()
                it.supportFragmentManager.executePendingTransactions()
            }
            // o.koval's two trips, newest first (a.bondar's is not hers); the closed one only under the archive.
            assertEquals(listOf("Номер заявки: 3102 Дата створення: 14.12.2026 Погоджено", "Номер заявки: 3101 Дата створення: 20.11.2026 Закрито"), rows(scenario, 0))
            assertEquals(listOf("Номер заявки: 3101 Дата створення: 20.11.2026 Закрито"), rows(scenario, 2))
        }
    }
}
