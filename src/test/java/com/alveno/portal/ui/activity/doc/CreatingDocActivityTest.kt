package com.alveno.portal.ui.activity.doc

import android.app.Activity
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
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun servicesScanDocsTakesPagesAndHandsThemBack() {
        TestBackend.start()
        AppStart.signIn()
        DocCamera.install()
        val open = ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Quarter results").fetchSemanticsNodes().isNotEmpty() }
            val services = ServicesFragment()
            lateinit var started: android.content.Intent
            scenario.onActivity {
                it.showFragment(services, false)
                it.supportFragmentManager.executePendingTransactions()
                DrawerNavigationAction(services, 8).invoke()
                started = shadowOf(it).nextStartedActivity
            }
            started
        }
        assertEquals(CreatingDocActivity::class.java.name, open.component!!.className)
        ActivityScenario.launchActivityForResult<CreatingDocActivity>(open).use { scenario ->
            fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
            fun pages(a: Activity) = a.v<RecyclerView>(R.id.recycler_view).let { list ->
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
                (0 until list.childCount).map { i -> list.getChildAt(i).findViewById<TextView>(R.id.number_view)!!.text.toString() }
            }
            scenario.onActivity {
                assertEquals(View.VISIBLE, it.v<View>(R.id.empty_text).visibility)
                for ((w, h) in listOf(200 to 300, 300 to 200)) {
                    it.v<View>(R.id.camera_button).performClick()
                    assertEquals(true, DocCamera.shoot(it, w, h))
                }
                assertEquals(listOf("1", "2"), pages(it))
                assertEquals(View.GONE, it.v<View>(R.id.empty_text).visibility)
                it.v<View>(R.id.send_button).performClick()
            }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            @Suppress("DEPRECATION") val sent = scenario.result.resultData.getParcelableArrayListExtra<DocLocalHelper>("SEND_LIST")!!
            assertEquals(listOf(200 to 300, 300 to 200), sent.map { it.bitmap.width to it.bitmap.height })
        }
    }
}
