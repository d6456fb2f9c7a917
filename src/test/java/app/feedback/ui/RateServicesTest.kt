package app.feedback.ui

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import app.dialog.MessageDialogFragment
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
import dagger.internal.DoubleCheck
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Feedback's "send application": the rating form of the desk's class 2 (its three marks), then the comment; sent, the
// stand-in keeps it as the user's new feedback ticket, which heads the feedback list that opens anew. And the form's checks.
@RunWith(RobolectricTestRunner::class)
class RateServicesTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun <T> ActivityScenario<MainActivity>.until(read: (MainActivity) -> T?): T {
        var value: T? = null
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            onActivity { value = read(it) }
            value != null
        }
        return value!!
    }

    private inline fun <reified F> ActivityScenario<MainActivity>.shown(): F =
        until { (it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? F)?.takeIf { f -> (f as androidx.fragment.app.Fragment).isResumed } }

    // Services -> Feedback -> its "send application" button: the desk's classes come in and the form of class 2 opens.
    private fun openForm(test: (ActivityScenario<MainActivity>, ReferenceFormFragment) -> Unit) {
        TestBackend.start()
        AppStart.signIn()
        AppStart.onDevice { (AppStart.graph.userRepositoryProvider.get() as UserRepositoryImpl).loadUserPersonalData() }
        val main = AppStart.mainFromSplash()
        // Retrofit answers on the main thread on a device; Robolectric is no Dalvik, so the app gets a client that does.
        val api = ScheduleTestClient.api("o.koval")
        AppStart.app.apiService = api
        DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(AppStart.graph.apiServiceProvider, api)
        ActivityScenario.launch<MainActivity>(main).use { scenario ->
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Quarter results").fetchSemanticsNodes().isNotEmpty() }
            val services = ServicesFragment()
            scenario.onActivity {
                it.showFragment(services, false)
                it.supportFragmentManager.executePendingTransactions()
                DrawerNavigationAction(services, 9).invoke()
            }
            val list = scenario.shown<FeedbackFragment>()
            scenario.onActivity { (list.binding as RefreshListBinding).actionButton.performClick() }
            test(scenario, scenario.shown<ReferenceFormFragment>())
        }
    }

    // Each row is five marks (an icon to tap above its title, 1 to 5): picks [marks] (one per row, top to bottom) and sends.
    private fun ActivityScenario<MainActivity>.rateAndSend(form: ReferenceFormFragment, vararg marks: Int): ReferenceDetailFragment {
        val nodes = compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Добре")))
        compose.waitUntil(20_000) { nodes.fetchSemanticsNodes().size == 15 }
        marks.forEachIndexed { row, mark -> nodes[row * 5 + mark - 1].performSemanticsAction(SemanticsActions.OnClick) }
        compose.waitForIdle()
        onActivity { form.requireView().requireViewById<View>(R.id.sendButton).performClick() }
        return shown()
    }

    private fun ActivityScenario<MainActivity>.alert(text: String) =
        until { (it.supportFragmentManager.findFragmentByTag("fragmentDialog") as? MessageDialogFragment)?.takeIf { d -> d.message == text && d.isResumed } }

    @Test
    fun theRatingFormIsFilledAndSentAsANewTicket() = openForm { scenario, form ->
        val details = scenario.rateAndSend(form, 4, 4, 4)
        scenario.onActivity {
            assertEquals("Оцінка адміністративних сервісів", details.titleView.text.toString())
            details.commentInput.setText("Все вчасно.")
            details.sendButton().performClick()
        }
        // Sent, the feedback list opens anew with the new ticket first.
        val again = scenario.shown<FeedbackFragment>()
        scenario.until {
            val rows = (again.binding as RefreshListBinding).recyclerView
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            rows.getChildAt(0)?.let { r -> texts(r).joinToString(" ") }?.takeIf { r -> r.contains("5105") }
        }
        val ticket = TestBackend.running().store.find("feedbackTickets", "id_order", 5105)!!
        assertEquals("Все вчасно.", ticket.get("details").asString)
        assertEquals(listOf("QUALITYSERVICE=4", "AVIALABLESERVICE=4", "FASTSERVICE=4"),
            ticket.getAsJsonArray("param").map { it.asJsonObject.let { p -> p.get("paramid").asString + "=" + p.get("param_value").asString } })
    }

    // The form's checks: sent with no mark, the first row's mark is asked for; a mark below 3 needs a comment, and
    // without one nothing is sent.
    @Test
    fun aMissingMarkOrALowMarkWithoutACommentIsNotSent() = openForm { scenario, form ->
        scenario.onActivity { form.requireView().requireViewById<View>(R.id.sendButton).performClick() }
        scenario.alert("Оцініть роботу виконавця").dismiss()
        val details = scenario.rateAndSend(form, 1, 4, 5)
        // The form puts the third row's mark first, then the first row's and the second's.
        assertEquals(listOf("5", "1", "4"), details.reference.paramList.map { it.paramValue })
        scenario.onActivity { details.sendButton().performClick() }
        scenario.alert("Додайте коментар")
        assertEquals(4, TestBackend.running().store.all("feedbackTickets").size)
    }

    private fun ReferenceDetailFragment.sendButton(): View = requireView().requireViewById(R.id.sendButton)
}
