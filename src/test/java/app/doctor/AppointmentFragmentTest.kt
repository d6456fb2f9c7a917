package app.doctor

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import app.dialog.DatePickerDialogFragment
import app.dialog.MessageDialogFragment
import com.alveno.portal.R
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// Doctor appointments, opened by the Services tab's entry: the clinic's hours (first tab) and the user's own
// appointment notes (second tab) from the stand-in's DocAppointment service; booking a new one.
@RunWith(RobolectricTestRunner::class)
class AppointmentFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    @Test
    fun servicesOpenTheClinicHoursAndTheUsersNotesAndBookOne() {
        TestBackend.start()
        AppStart.signIn()
        val main = AppStart.mainFromSplash()
        // Retrofit answers on the main thread on a device; Robolectric is no Dalvik, so the tabs get that client.
        AppStart.app.apiService = ScheduleTestClient.api("o.koval")
        ActivityScenario.launch<MainActivity>(main).use { scenario ->
            openAppointments(scenario)
            var html: String? = null
            var rows = emptyList<String>()
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity {
                    val screen = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as AppointmentFragment
                    val tabs = screen.childFragmentManager.fragments
                    html = tabs.filterIsInstance<WorkTimeFragment>().firstOrNull()?.let { t -> shadowOf(t.binding.webView).lastLoadDataWithBaseURL?.data }
                    // Then the user opens the second tab (only the shown tab is resumed, and loads).
                    if (html != null) screen.binding!!.viewPager.setCurrentItem(1, false)
                    val list = tabs.filterIsInstance<ScheduleEmployeeFragment>().firstOrNull()?.binding?.listView ?: return@onActivity
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                    list.layout(0, 0, 1080, 1920)
                    rows = (0 until list.childCount).map { i -> texts(list.getChildAt(i)).joinToString(" ") }
                }
                html != null && rows.isNotEmpty()
            }
            assertTrue(html!!.contains("Пн-Пт: 09:00 - 17:00"))
            // o.koval's two notes, the soonest first; a.bondar's is not among them.
            assertEquals(2, rows.size)
            assertTrue(rows[0].contains("Стоматолог") && rows[0].contains("21.12.2026") && rows[0].contains("09:00"))
            assertTrue(rows[1].contains("Терапевт") && rows[1].contains("10:30"))

            // The user books an appointment: the create button opens the form, the date comes from its picker (tomorrow),
            // the answer opens the appointments again, and the new note is among the user's notes.
            scenario.onActivity { (it.supportFragmentManager.findFragmentById(R.id.fragment_container) as AppointmentFragment).binding!!.actionButton.run { assertEquals("Записатися", text.toString()); performClick() } }
            shadowOf(Looper.getMainLooper()).idle()
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
            scenario.onActivity {
                val form = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as DoctorNoteFragment
                // Sent with no date, the form asks for one and sends nothing (the list below gains one note only).
                form.requireView().findViewById<View>(R.id.doctor_note_create)!!.performClick()
                it.supportFragmentManager.executePendingTransactions()
                val refusal = it.supportFragmentManager.findFragmentByTag("fragmentDialog") as MessageDialogFragment
                assertEquals(it.getString(R.string.pleaseChooseDateAppointment), refusal.message)
                refusal.dismiss()
                form.dateInput.performClick()
                it.supportFragmentManager.executePendingTransactions()
                val picker = it.supportFragmentManager.fragments.filterIsInstance<DatePickerDialogFragment>().single()
                picker.datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
                picker.dialog!!.findViewById<View>(R.id.button_close)!!.performClick()
                form.nameInput.setText("Коваль Марія")
                form.policyInput.setText("PL-100245")
                form.phoneInput.setText("+380501112200")
                form.requireView().findViewById<View>(R.id.doctor_note_create)!!.performClick()
            }
            val date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(day.time)
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity {
                    val again = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? AppointmentFragment ?: return@onActivity
                    // Robolectric lays out no new screen by itself: the pager makes its tabs when measured.
                    again.requireView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                    val list = again.childFragmentManager.fragments.filterIsInstance<ScheduleEmployeeFragment>().firstOrNull()?.binding?.listView ?: return@onActivity
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                    list.layout(0, 0, 1080, 1920)
                    rows = (0 until list.childCount).map { i -> texts(list.getChildAt(i)).joinToString(" ") }
                }
                rows.size == 3
            }
            assertTrue(rows.any { it.contains("Коваль Марія") && it.contains(date) })
        }
    }

    // The user's booked notes as the Services entry opens them (second tab), waited for until [count] rows show.
    private fun notes(scenario: ActivityScenario<MainActivity>, count: Int): androidx.recyclerview.widget.RecyclerView {
        var list: androidx.recyclerview.widget.RecyclerView? = null
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity {
                val screen = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? AppointmentFragment ?: return@onActivity
                if (screen.binding!!.viewPager.currentItem != 1) screen.binding!!.viewPager.setCurrentItem(1, false)
                // Robolectric lays out no new screen by itself: the pager makes its tabs when measured.
                screen.requireView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                list = screen.childFragmentManager.fragments.filterIsInstance<ScheduleEmployeeFragment>().firstOrNull()?.binding?.listView ?: return@onActivity
                list!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                list!!.layout(0, 0, 1080, 1920)
            }
            list?.childCount == count
        }
        return list!!
    }

    // From the start, once the Home tab is up: the Services tab's doctor entry (drawer action 7).
    private fun openAppointments(scenario: ActivityScenario<MainActivity>) {
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Quarter results").fetchSemanticsNodes().isNotEmpty() }
        val services = ServicesFragment()
        scenario.onActivity {
            it.showFragment(services, false)
            it.supportFragmentManager.executePendingTransactions()
            DrawerNavigationAction(services, 7).invoke()
            it.supportFragmentManager.executePendingTransactions()
        }
    }

    // From the start to the booked notes, then the tapped row ([row]) opens the form on that note.
    private fun openNote(scenario: ActivityScenario<MainActivity>, row: Int): DoctorNoteFragment {
        openAppointments(scenario)
        val list = notes(scenario, 2)
        lateinit var form: DoctorNoteFragment
        scenario.onActivity {
            list.getChildAt(row).performClick()
            it.supportFragmentManager.executePendingTransactions()
            form = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as DoctorNoteFragment
        }
        return form
    }

    private fun start(): Intent {
        TestBackend.start()
        AppStart.signIn()
        val main = AppStart.mainFromSplash()
        AppStart.app.apiService = ScheduleTestClient.api("o.koval")
        return main
    }

    @Test
    fun aBookedNoteIsRevokedFromItsForm() {
        ActivityScenario.launch<MainActivity>(start()).use { scenario ->
            // o.koval's first row is the dentist's note of 21.12.2026; its form shows it and revokes it.
            val form = openNote(scenario, 0)
            scenario.onActivity {
                assertEquals("21.12.2026", form.dateInput.text.toString())
                assertEquals(View.GONE, form.requireView().findViewById<View>(R.id.doctor_note_create)!!.visibility)
                form.requireView().findViewById<View>(R.id.doctor_note_revoke)!!.performClick()
            }
            val rows = notes(scenario, 1).let { l -> (0 until l.childCount).map { texts(l.getChildAt(it)).joinToString(" ") } }
            assertTrue(rows.single().contains("Терапевт") && !rows.single().contains("Стоматолог"))
        }
    }

    @Test
    fun aBookedNoteGetsTheDatePickedInItsForm() {
        ActivityScenario.launch<MainActivity>(start()).use { scenario ->
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 5) }
            val form = openNote(scenario, 0)
            scenario.onActivity {
                form.dateInput.performClick()
                it.supportFragmentManager.executePendingTransactions()
                val picker = it.supportFragmentManager.fragments.filterIsInstance<DatePickerDialogFragment>().single()
                picker.datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
                picker.dialog!!.findViewById<View>(R.id.button_close)!!.performClick()
                form.requireView().findViewById<View>(R.id.doctor_note_update)!!.performClick()
            }
            val date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(day.time)
            val rows = notes(scenario, 2).let { l -> (0 until l.childCount).map { texts(l.getChildAt(it)).joinToString(" ") } }
            // The service keeps the dentist's note with its new day; the other note is as it was.
            assertTrue(rows.single { it.contains("Стоматолог") }.contains(date))
            assertTrue(rows.single { it.contains("Терапевт") }.contains("10:30"))
        }
    }
}
