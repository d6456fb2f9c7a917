package app.feedback.ui

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import app.schedule.binding.RefreshListBinding
import com.alveno.portal.R
import com.alveno.portal.data.userinfo.repository.UserRepositoryImpl
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.AppStart.texts
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.ScheduleTestClient
import com.alveno.portal.ui.main.DrawerNavigationAction
import com.alveno.portal.ui.main.ServicesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Feedback, opened by the Services tab's entry as a.bondar: the feedback tickets of the user's login domain from the
// stand-in's service-desk proxy (ALLRESP), newest first; a tapped ticket opens its details (SRSPRAV).
@RunWith(RobolectricTestRunner::class)
class FeedbackFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    @Test
    fun servicesOpenTheFeedbackListAndATicketsDetails() {
        TestBackend.start()
        System.setProperty("portal.signin.login", "a.bondar")
        try { AppStart.signIn() } finally { System.clearProperty("portal.signin.login") }
        // As the sign-in screen does next: the user's personal data (the e-mail whose domain the list asks for).
        AppStart.onDevice { (AppStart.graph.userRepositoryProvider.get() as UserRepositoryImpl).loadUserPersonalData() }
        val main = AppStart.mainFromSplash()
        // Retrofit answers on the main thread on a device; Robolectric is no Dalvik, so the list gets that client.
        AppStart.app.apiService = ScheduleTestClient.api("a.bondar")
        ActivityScenario.launch<MainActivity>(main).use { scenario ->
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Quarter results").fetchSemanticsNodes().isNotEmpty() }
            val services = ServicesFragment()
            scenario.onActivity {
                it.showFragment(services, false)
                it.supportFragmentManager.executePendingTransactions()
                DrawerNavigationAction(services, 9).invoke()
                it.supportFragmentManager.executePendingTransactions()
            }
            var rows = emptyList<String>()
            var list: androidx.recyclerview.widget.RecyclerView? = null
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity {
                    val screen = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? FeedbackFragment ?: return@onActivity
                    val shown = (screen.binding as RefreshListBinding).recyclerView.also { l -> list = l }
                    shown.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                    shown.layout(0, 0, 1080, 1920)
                    rows = (0 until shown.childCount).map { i -> texts(shown.getChildAt(i)).joinToString(" ") }
                }
                rows.isNotEmpty()
            }
            // The domain's four tickets, newest first (the list drops the two entries the desk's answer ends with).
            assertEquals(listOf("5103", "5102", "5101", "5104"), rows.map { r -> Regex("51\\d\\d").find(r)?.value })
            assertTrue(rows[0].contains("Meeting room 3") && rows[0].contains("16.12.2026"))

            // The user taps the first ticket: its details come from the desk.
            scenario.onActivity { list!!.getChildAt(0).performClick() }
            var details = ""
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity {
                    val screen = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? FeedbackDetailFragment
                    details = screen?.view?.let { v -> texts(v).joinToString(" ") } ?: ""
                }
                details.contains("The projector shows no picture.")
            }
            assertTrue(details.contains("Meeting room 3: the projector does not start"))
        }
    }
}
