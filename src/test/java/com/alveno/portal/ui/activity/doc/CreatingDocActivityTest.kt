/*
 * These tests exercise the document-scanning screen CreatingDocActivity. The first test drives the
 * whole app: it starts the backend, signs in, launches MainActivity from the splash intent, shows
 * ServicesFragment and fires the drawer action, then launches the activity that action started for
 * a result. The other two tests build CreatingDocActivity directly with Robolectric and no
 * backend. In every test, photos come from DocCamera or from a file written by the test. The
 * returned SEND_LIST is compared by bitmap sizes; 200 × 300 and 300 × 200 differ, so page order
 * can be told apart.
 */
package com.alveno.portal.ui.activity.doc

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import app.ui.doc.ItemDragCallback
import java.io.File
import org.robolectric.Robolectric
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.models.doc.DocLocalHelper
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.main.DrawerNavigationAction
import com.alveno.portal.ui.main.ServicesFragment
import device.DocCamera
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Scanned documents, opened by the Services tab's Scandocs entry: each photo the camera takes becomes a numbered
// page of the grid; "send" hands the pages back.
@RunWith(RobolectricTestRunner::class)
class CreatingDocActivityTest {
    /**
     * The empty rule is not tied to an activity, so it finds Compose content in whichever activity
     * ActivityScenario has launched.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun servicesScanDocsTakesPagesAndHandsThemBack() {
        // The backend is started before sign-in and before MainActivity loads its content.
        TestBackend.start()
        AppStart.signIn()
        DocCamera.install()
        val open = ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Quarter results").fetchSemanticsNodes().isNotEmpty() }
            val services = ServicesFragment()
            // onActivity runs its block on the main thread before returning, so this is assigned
            // by the time it is read below.
            lateinit var started: android.content.Intent
            scenario.onActivity {
                it.showFragment(services, false)
                it.supportFragmentManager.executePendingTransactions()
                // The intent this action starts is read back from the shadow instead of being
                // launched, and the lambda's value becomes open.
                DrawerNavigationAction(services, 8).invoke()
                started = shadowOf(it).nextStartedActivity
            }
            started
        }
        assertEquals(CreatingDocActivity::class.java.name, open.component!!.className)
        // Launching for a result is what makes scenario.result available once the activity
        // finishes.
        ActivityScenario.launchActivityForResult<CreatingDocActivity>(open).use { scenario ->
            fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
            // A RecyclerView creates child views only when it is laid out, so it is measured and
            // laid out at an exact 1080 × 1920 first. The result is each bound child's page
            // number, in child order.
            fun pages(a: Activity) = a.v<RecyclerView>(R.id.recycler_view).let { list ->
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
                (0 until list.childCount).map { i -> list.getChildAt(i).findViewById<TextView>(R.id.number_view)!!.text.toString() }
            }
            scenario.onActivity {
                assertEquals(View.VISIBLE, it.v<View>(R.id.empty_text).visibility)
                // The second shot swaps width and height, so each page can be identified in the
                // result.
                for ((w, h) in listOf(200 to 300, 300 to 200)) {
                    it.v<View>(R.id.camera_button).performClick()
                    assertEquals(true, DocCamera.shoot(it, w, h))
                }
                // Pages are numbered from 1 in the order the photos were taken.
                assertEquals(listOf("1", "2"), pages(it))
                assertEquals(View.GONE, it.v<View>(R.id.empty_text).visibility)
                it.v<View>(R.id.send_button).performClick()
            }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            @Suppress("DEPRECATION") val sent = scenario.result.resultData.getParcelableArrayListExtra<DocLocalHelper>("SEND_LIST")!!
            assertEquals(listOf(200 to 300, 300 to 200), sent.map { it.bitmap.width to it.bitmap.height })
        }
    }

    /**
     * Lays out the list the same way pages() does, but returns the RecyclerView itself so its view
     * holders can be looked up.
     */
    private fun grid(a: Activity) = a.findViewById<RecyclerView>(R.id.recycler_view)!!.also { list ->
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * Returns the controller rather than the activity, so tests can call recreate() on it.
     */
    private fun screen() = Robolectric.buildActivity(CreatingDocActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), CreatingDocActivity::class.java)).setup()

    // The screen is recreated while the camera is open (rotation, or the system reclaimed it): the photo taken
    // still becomes the first page.
    @Test
    fun aPhotoTakenWhileTheScreenWasRecreatedBecomesAPage() {
        DocCamera.install()
        val screen = screen()
        screen.get().findViewById<View>(R.id.camera_button)!!.performClick()
        // The camera click started an activity for a result; the recorded request carries the
        // intent that the result must match.
        val request = shadowOf(screen.get()).nextStartedActivityForResult!!
        @Suppress("DEPRECATION") val uri = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writes the photo where the camera would: the URI path minus "/external/" is resolved
        // under the external files dir, so "/external/a.jpg" becomes <external files dir>/a.jpg.
        File(screen.get().getExternalFilesDir(null), uri.path!!.removePrefix("/external/")).outputStream().use {
            Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // Replaces the activity with a new instance, so the pending photo can reach the new
        // instance only through state carried across the recreation.
        screen.recreate()
        // Delivers the result to the new instance. The data intent is empty because the photo was
        // already written to EXTRA_OUTPUT.
        shadowOf(screen.get()).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        assertEquals(View.GONE, screen.get().findViewById<View>(R.id.empty_text)!!.visibility)
        screen.get().findViewById<View>(R.id.send_button)!!.performClick()
        @Suppress("DEPRECATION") val sent = shadowOf(screen.get()).resultIntent.getParcelableArrayListExtra<DocLocalHelper>("SEND_LIST")!!
        assertEquals(listOf(200 to 300), sent.map { it.bitmap.width to it.bitmap.height })
    }

    // Pages dragged into another order are handed back in that order.
    @Test
    fun pagesAreHandedBackInTheOrderTheyWereDraggedInto() {
        DocCamera.install()
        val screen = screen()
        val a = screen.get()
        for ((w, h) in listOf(200 to 300, 300 to 200)) {
            a.findViewById<View>(R.id.camera_button)!!.performClick()
            assertEquals(true, DocCamera.shoot(a, w, h))
        }
        // Without layout, findViewHolderForAdapterPosition would return null for both positions.
        val list = grid(a)
        // Moving position 0 onto position 1 turns [200×300, 300×200] into [300×200, 200×300].
        ItemDragCallback(a).onMove(list, list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(1)!!)
        a.findViewById<View>(R.id.send_button)!!.performClick()
        @Suppress("DEPRECATION") val sent = shadowOf(a).resultIntent.getParcelableArrayListExtra<DocLocalHelper>("SEND_LIST")!!
        assertEquals(listOf(300 to 200, 200 to 300), sent.map { it.bitmap.width to it.bitmap.height })
    }
}
