package com.alveno.portal.ui.fragment.qr

import android.Manifest
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.EditItRequestFragment
import com.alveno.portal.ui.main.DrawerNavigationAction
import com.alveno.portal.ui.main.HomeFragment
import com.alveno.portal.ui.main.ServicesFragment
import device.QrCamera
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// The QR scanner, opened by the Services tab's QR entry: each scanned text is checked, asked for at the
// stand-in's IT service, and answered with a toast (the scanner then goes on scanning) or, for a printer, with its reasons.
@RunWith(RobolectricTestRunner::class)
class QrScanFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()

    // Signed in, from the main screen's Home tab the Services list's QR entry opens the scanner.
    private fun openScanner(block: (ActivityScenario<MainActivity>) -> Unit) {
        TestBackend.start()
        AppStart.signIn()
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.CAMERA)
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            val services = ServicesFragment()
            compose.waitUntil(10_000) {
                var home = false
                scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); home = it.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment }
                home
            }
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Quarter results").fetchSemanticsNodes().isNotEmpty() }
            scenario.onActivity {
                it.showFragment(services, false)
                it.supportFragmentManager.executePendingTransactions()
                DrawerNavigationAction(services, 4).invoke()
                it.supportFragmentManager.executePendingTransactions()
            }
            block(scenario)
        }
    }

    // Hands the text in once the scanner waits for a code.
    private fun handIn(scenario: ActivityScenario<MainActivity>, text: String) = compose.waitUntil(10_000) {
        var scanned = false
        scenario.onActivity {
            val view = it.supportFragmentManager.findFragmentById(R.id.fragment_container)?.view
            scanned = view is ZXingScannerView && QrCamera.scan(view, text)
        }
        scanned
    }

    @Test
    fun servicesQrScansCodesAndTellsWhatEachIs() = openScanner { scenario ->
        // Hands the text in, then waits for the toast it brings.
        fun scan(text: String, toast: Int) {
            ShadowToast.reset()
            handIn(scenario, text)
            compose.waitUntil(10_000) {
                var shown: String? = null
                scenario.onActivity { shown = ShadowToast.getTextOfLatestToast() } // lets the main thread take the answer
                shown == AppStart.app.getString(toast)
            }
        }
        scan("hello", R.string.address_not_found) // no portal link: not sent
        scan("https://mobile.portal.example/MobileApp?qr=NOPE", R.string.qr_error_expired) // 404 at the stand-in
        // A code the IT service knows for another service goes to the older flow: not an older scanner link either.
        scan("https://mobile.portal.example/MobileApp?qr=PRN-305", R.string.incorrect_qr_code)
    }

    // An active ITSM printer's code opens its reasons (ItRequestChooseFragment); the reason tapped opens the request form
    // with the printer as the title and its location and the reason as the description; with a room typed and saved,
    // the request reaches the stand-in.
    @Test
    fun aPrintersCodeOpensItsReasonsAndAReasonStartsARequest() = openScanner { scenario ->
        handIn(scenario, "https://mobile.portal.example/MobileApp?qr=PRN-410")
        compose.waitUntil(15_000) { compose.onAllNodesWithText("No toner").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Kyiv, Khreshchatyk St 10, room 410").assertExists()
        compose.onNodeWithText("No toner").performClick()
        var form: EditItRequestFragment? = null
        compose.waitUntil(15_000) {
            scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); form = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? EditItRequestFragment }
            form?.editRequestViewModel?.uiState?.value?.address != null
        }
        compose.onNodeWithText(AppStart.app.getString(R.string.it_room_label)).performTextInput("410")
        compose.onAllNodesWithText(AppStart.app.getString(R.string.saveAction)).onFirst().performClick()
        fun saved() = TestBackend.running().store.filter("itRequests") { it.get("title").asString == "Printer HP-410" }
        compose.waitUntil(15_000) { saved().isNotEmpty() }
        assertEquals("Kyiv, Khreshchatyk St 10, room 410\nNo toner", saved().single().get("description").asString)
    }
}
