package app.itservice

import android.app.AlertDialog
import android.os.Looper
import android.os.Parcel
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.models.itsm.ItService
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.AppStart.texts
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.ScheduleTestClient
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

// The legacy service desk's request screen, opened as a premises-maintenance list row opens it
// (showFragment(ItServiceFragment.newInstance(service))): its actions go to the stand-in's desk (POST itsm/order).
@RunWith(RobolectricTestRunner::class)
class ItServiceFragmentTest {
    // Compose's main-thread dispatcher finishes what the closed screen left: a dispatch still queued when
    // Robolectric resets the looper is lost, and Compose then never gets idle in the tests after this one.
    @After fun settle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

    companion object {
        // Before the app starts: it builds its service-desk client (APIService) once, on the base URL set then.
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    private fun order(id: Long) = TestBackend.running().store.find("premisesRequests", "id_order", id)!!

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(true, until())
    }

    // The request's details load from the desk (MOBSR), with the client that answers on the main thread as on a device.
    private fun openRequest(id: Long, block: (ActivityScenario<MainActivity>, ItServiceFragment) -> Unit) {
        TestBackend.start()
        AppStart.signIn()
        val service = Parcel.obtain().run {
            listOf(id.toString(), "", "", "").forEach { writeString(it) }
            setDataPosition(0)
            ItService(this)
        }
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            lateinit var screen: ItServiceFragment
            scenario.onActivity {
                screen = ItServiceFragment.newInstance(service)
                it.showFragment(screen, false)
                it.supportFragmentManager.executePendingTransactions()
                screen.apiService = ScheduleTestClient.api("a.bondar")
                screen.loadService()
            }
            idle { texts(screen.requireView()).contains(id.toString()) && screen.detail != null }
            block(scenario, screen)
        }
    }

    // A rating (the spinner's second item) is sent, then the request is closed (ItRateCallback -> SR_CLOSE), and the
    // screen goes back.
    @Test
    fun aUserRatesARequestAndItIsClosed() = openRequest(7306) { scenario, screen ->
        scenario.onActivity { screen.rateSpinner.setSelection(1); screen.rateButton.performClick() }
        idle { order(7306).get("status").asString == "Закрыто" && !screen.isAdded }
        assertEquals("2", order(7306).get("rate").asString)
    }

    // Revoking asks first (ConfirmDialogFragment); confirmed, the desk revokes the request (SR_REVOKED).
    @Test
    fun aUserRevokesARequestAfterConfirming() = openRequest(7301) { scenario, screen ->
        scenario.onActivity { screen.revokeButton.performClick() }
        idle { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("Новое", order(7301).get("status").asString)
        scenario.onActivity { ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        idle { order(7301).get("status").asString == "Отозвано" && !screen.isAdded }
    }

    // Rotated while the revoke question shows (the activity is made again): the question shows again, with its text.
    @Test
    fun theRevokeQuestionOutlivesARotation() = openRequest(7301) { scenario, screen ->
        val question = screen.getString(2131887376)
        scenario.onActivity { screen.revokeButton.performClick() }
        idle { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        scenario.recreate()
        scenario.onActivity {
            val restored = it.supportFragmentManager.fragments.filterIsInstance<app.dialog.ConfirmDialogFragment>().single().dialog as AlertDialog
            assertEquals(true, restored.isShowing)
            assertEquals(question, shadowOf(restored).message.toString())
        }
    }

    // Rotated while the return question shows: it shows again, with its title and button.
    @Test
    fun theReturnQuestionOutlivesARotation() = openRequest(7301) { scenario, screen ->
        val title = screen.getString(2131887608)
        scenario.onActivity { screen.closeButton.performClick() }
        idle { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        scenario.recreate()
        scenario.onActivity {
            val restored = it.supportFragmentManager.fragments.filterIsInstance<app.dialog.MessageDialogFragment>().single().dialog as AlertDialog
            assertEquals(true, restored.isShowing)
            assertEquals(title, shadowOf(restored).title.toString())
            assertEquals(screen.getString(2131886209), restored.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        }
    }

    // Returning the request asks for the reason (MessageDialogFragment); the desk keeps it (MXSR SetReturnReason), then
    // puts the request back to work (SR_QUEUED).
    @Test
    fun aUserReturnsARequestWithAReason() = openRequest(7301) { scenario, screen ->
        scenario.onActivity { screen.closeButton.performClick() }
        idle { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        scenario.onActivity {
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            dialog.findViewById<android.widget.EditText>(R.id.message)!!.setText("Still cold")
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        idle { order(7301).get("status").asString == "В работе" && !screen.isAdded }
        assertEquals("Still cold", order(7301).get("return_reason").asString)
    }

    // Details answered while the portal is paused (another app over it) still fill the screen and close the loading
    // dialog, so the screen isn't left under the spinner when the user comes back.
    @Test
    fun detailsAnsweredWhilePausedCloseTheLoadingDialog() = openRequest(7306) { scenario, screen ->
        scenario.moveToState(androidx.lifecycle.Lifecycle.State.STARTED)
        scenario.onActivity { screen.loadService() }
        assertEquals(true, screen.loadingDialog.isShowing)
        idle { !screen.loadingDialog.isShowing }
    }
}
