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
        compose.waitUntil(20_000) {
            // Frames too (a new screen's pager fills its tabs on its first layout).
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            scenario.onActivity {
                val screen = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? OldVacationFragment
                // The pager makes its pages when measured; Robolectric now and then gives the screen no layout pass.
                screen?.binding?.viewPager?.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                value = screen?.let(read)
            }
            value != null
        }
        return value!!
    }

    private fun <T : Any> tab(screen: OldVacationFragment, type: Class<T>): T? =
        screen.childFragmentManager.fragments.filterIsInstance(type).firstOrNull()

    private fun screen(scenario: ActivityScenario<MainActivity>, tab: Int) = scenario.onActivity {
        (it.supportFragmentManager.findFragmentById(R.id.fragment_container) as OldVacationFragment).binding!!.viewPager.setCurrentItem(tab, false)
    }

    /** The latest dialog's button (after the main looper ran what was posted). */
    private fun press(button: Int, text: String? = null) {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        if (text != null) dialog.requireViewById<android.widget.EditText>(R.id.message).setText(text)
        dialog.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs o.koval in, opens the old vacations from the Services tab's entry and runs [test]. */
    private fun open(test: (ActivityScenario<MainActivity>) -> Unit) {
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
            test(scenario)
        }
    }

    @Test
    fun servicesOpenTheLimitsAndTheHistoryAndARequestIsWithdrawn() = open { scenario ->
        // The days left: the annual leave less the agreed 5 days; the type with no limit is not listed.
        val limits = await(scenario) { s -> tab(s, VacationLimitsFragment::class.java)?.let { rows(it.recyclerView) }?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Щорічна основна відпустка 19", "Додаткова відпустка 7"), limits)

        screen(scenario, 1)
        val history = await(scenario) { s -> tab(s, VacationHistoryFragment::class.java)?.takeIf { it.isResumed }?.let { rows(it.recyclerView) }?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Додаткова відпустка\n02.11.2026 - 03.11.2026 Відкликано", "Щорічна основна відпустка\n08.02.2027 - 12.02.2027 Погоджено"), history)

        // The agreed request is withdrawn after the confirmation; the list reloads.
        scenario.onActivity { tab(it.supportFragmentManager.findFragmentById(R.id.fragment_container) as OldVacationFragment, VacationHistoryFragment::class.java)!!.recyclerView.getChildAt(1).performClick() }
        press(android.app.AlertDialog.BUTTON_POSITIVE)
        val after = await(scenario) { s -> tab(s, VacationHistoryFragment::class.java)?.let { rows(it.recyclerView) }?.takeIf { it.getOrNull(1)?.endsWith("Відкликано") == true } }
        assertEquals("Щорічна основна відпустка\n08.02.2027 - 12.02.2027 Відкликано", after[1])
        assertEquals("Withdrawn", TestBackend.running().store.find("hrRequests", "id", 701)!!.get("status").asString)
    }

    @Test
    fun aManagerApprovesOneRequestAndDeclinesAnotherWithAReason() = open { scenario ->
        // The tab's rows, or its empty text once the list is empty.
        fun boss(): List<String> {
            var shown = emptyList<String>()
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity {
                val screen = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as OldVacationFragment
                screen.binding!!.viewPager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                tab(screen, BossVacationFragment::class.java)?.let { t ->
                    shown = if (t.emptyView.visibility == View.VISIBLE) listOf(t.emptyView.text.toString()) else rows(t.recyclerView) }
            }
            return shown
        }
        fun status(id: Int) = TestBackend.running().store.find("hrRequests", "id", id)!!.get("status").asString
        // o.koval is a manager: the third tab lists her team's requests waiting for her.
        await(scenario) { s -> s.binding!!.viewPager.adapter?.takeIf { it.count == 3 } }
        screen(scenario, 2)
        compose.waitUntil(20_000) { boss().size == 2 }
        assertEquals("Андрій Бондар\nЩорічна основна відпустка\n01.03.2027 - 05.03.2027 Сімейна подорож", boss()[0])
        fun tap(row: Int) = scenario.onActivity { tab(it.supportFragmentManager.findFragmentById(R.id.fragment_container) as OldVacationFragment, BossVacationFragment::class.java)!!.recyclerView.getChildAt(row).performClick() }
        tap(0)
        press(android.app.AlertDialog.BUTTON_POSITIVE)
        compose.waitUntil(10_000) { status(703) == "Agreed" && boss().size == 1 }
        // Declining asks for a reason; an empty one is refused with a hint, then the reason is sent.
        tap(0)
        press(android.app.AlertDialog.BUTTON_NEGATIVE)
        press(android.app.AlertDialog.BUTTON_POSITIVE, " ")
        press(android.app.AlertDialog.BUTTON_POSITIVE)
        press(android.app.AlertDialog.BUTTON_POSITIVE, "Квартальний звіт")
        compose.waitUntil(10_000) { status(704) == "Denied" && boss() == listOf("Даних немає") }
        assertEquals("Квартальний звіт", TestBackend.running().store.find("hrRequests", "id", 704)!!.get("bossComment").asString)
    }

    @Test
    fun anOrderOverDaysAlreadyTakenIsRefusedAndAnotherIsSent() = open { scenario ->
        fun <T> onShown(read: (androidx.fragment.app.Fragment?) -> T): T {
            var value: T? = null
            scenario.onActivity { value = read(it.supportFragmentManager.findFragmentById(R.id.fragment_container)) }
            @Suppress("UNCHECKED_CAST") return value as T
        }
        // The order button shows once the service answered; it opens the order form, whose types come from the service.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); onShown { (it as OldVacationFragment).binding?.actionButton?.visibility == View.VISIBLE } }
        scenario.onActivity { (it.supportFragmentManager.findFragmentById(R.id.fragment_container) as OldVacationFragment).binding!!.actionButton.performClick() }
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); onShown { (it as? VacationOrderFragment)?.vacationSpinner?.adapter?.count == 3 } }
        val form = onShown { it as VacationOrderFragment }
        scenario.onActivity { form.vacationSpinner.setSelection(1) }
        shadowOf(Looper.getMainLooper()).idle()
        fun pick(input: Int, year: Int, month: Int, day: Int, total: String?) {
            scenario.onActivity { form.requireView().requireViewById<View>(input).performClick() }
            shadowOf(Looper.getMainLooper()).idle()
            val picker = onShown { _ -> form.parentFragmentManager.fragments.filterIsInstance<app.dialog.DatePickerDialogFragment>().last() }
            scenario.onActivity { picker.datePicker.updateDate(year, month, day); picker.dialog!!.requireViewById<View>(R.id.button_close).performClick() }
            compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); total == null || form.totalDaysView.text.toString() == total }
        }
        pick(R.id.vacation_start_date_input, 2027, 1, 10, null)
        pick(R.id.vacation_end_date_input, 2027, 1, 11, "2")
        scenario.onActivity { form.requireView().requireViewById<View>(R.id.vacation_order_button).performClick() }
        // 10-11.02.2027 fall within the agreed request: the service refuses, the form says why.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains("Дати перетинаються з іншою заявкою") } == true }
        press(android.app.AlertDialog.BUTTON_POSITIVE)
        pick(R.id.vacation_end_date_input, 2027, 2, 17, "36")
        pick(R.id.vacation_start_date_input, 2027, 2, 15, "3")
        scenario.onActivity { form.requireView().requireViewById<View>(R.id.vacation_order_button).performClick() }
        // The request is sent to the manager, and the old vacations open again.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); onShown { it is OldVacationFragment } && TestBackend.running().store.all("hrRequests").size == 5 }
        val sent = TestBackend.running().store.filter("hrRequests") { it.get("userLogin").asString == "o.koval" && it.get("status").asString == "OnBoss" }.single()
        assertEquals(listOf(2, "2027-03-15", "2027-03-17"), listOf(sent.get("typeId").asInt, sent.get("start").asString, sent.get("end").asString))
    }
}
