package app.ui.srlist

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import app.dialog.MessageDialogFragment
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

// Premises maintenance's create button: the request form (SettingsFragment) with the user's desk record, an address
// found by its street and picked, subject, room and details typed; sent, it is the list's newest request.
@RunWith(RobolectricTestRunner::class)
class PremisesRequestCreateTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun <T> ActivityScenario<MainActivity>.until(read: (MainActivity) -> T?): T {
        var value: T? = null
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            onActivity { value = read(it) }
            value != null
        }
        return value!!
    }

    @Test
    fun aNewRequestIsSentFromTheFormAndListedFirst() {
        TestBackend.start()
        AppStart.signIn()
        AppStart.onDevice { (AppStart.graph.userRepositoryProvider.get() as UserRepositoryImpl).loadUserPersonalData() }
        val main = AppStart.mainFromSplash()
        // Retrofit answers on the main thread on a device; Robolectric is no Dalvik, so the app's client is one that does.
        DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(AppStart.graph.apiServiceProvider, ScheduleTestClient.api("o.koval"))
        ActivityScenario.launch<MainActivity>(main).use { scenario ->
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Quarter results").fetchSemanticsNodes().isNotEmpty() }
            val services = ServicesFragment()
            scenario.onActivity {
                it.showFragment(services, false)
                it.supportFragmentManager.executePendingTransactions()
                DrawerNavigationAction(services, 3).invoke()
            }
            val list = scenario.until { (it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? PremisesMaintenanceFragment)?.takeIf { f -> f.isResumed } }
            scenario.onActivity { list.binding!!.actionButton.performClick() }
            // The form shows once the user's desk record is in.
            val form = scenario.until { (it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? SettingsFragment)?.takeIf { f -> f.itDefaultInfo != null } }
            scenario.onActivity {
                assertEquals(View.VISIBLE, form.contentLayout.visibility)
                // The first change is skipped; the next, of three letters or more, asks the desk for the addresses.
                form.suggestionsInput.setText("Х")
                form.suggestionsInput.setText("Хре")
            }
            scenario.until { form.choices.takeIf { c -> c.isNotEmpty() } }
            scenario.onActivity {
                form.suggestionsInput.setText("Хрещ")
                form.suggestionsInput.listSelection = 0
                form.suggestionsInput.performCompletion()
                assertEquals("KYIV-A", form.lastQuery)
                // Sent with no subject and no details, the form names both and sends nothing (the new request below is 7307).
                form.submitButton.performClick()
                it.supportFragmentManager.executePendingTransactions()
                val refusal = it.supportFragmentManager.findFragmentByTag("fragmentDialog") as MessageDialogFragment
                assertEquals("\n- " + it.getString(R.string.it_order_subject_missing) + "\n- " + it.getString(R.string.it_order_details_missing), refusal.message)
                refusal.dismiss()
                form.titleField.setText("Кімната 214: не зачиняється вікно")
                form.inputField.setText("214")
                form.commentField.setText("Ручка вікна зламана.")
                form.priorityTwoView.performClick()
                form.submitButton.performClick()
            }
            // Sent, the form goes back to the list, which the stand-in now answers with the new request first.
            val back = scenario.until { (it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? PremisesMaintenanceFragment)?.takeIf { f -> f.isResumed } }
            val tab = scenario.until { back.childFragmentManager.fragments.filterIsInstance<AllSrRoomsFragment>().firstOrNull()?.takeIf { t -> t.isResumed } }
            val first = scenario.until {
                val rows = tab.recyclerView
                rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                rows.layout(0, 0, 1080, 1920)
                rows.getChildAt(0)?.let { r -> texts(r).joinToString(" ") }?.takeIf { r -> r.contains("7307") }
            }
            assertEquals(true, first.contains("Кімната 214: не зачиняється вікно") && first.contains("Новое"))
        }
    }
}
