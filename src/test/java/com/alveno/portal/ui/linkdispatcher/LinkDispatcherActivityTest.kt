package com.alveno.portal.ui.linkdispatcher

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.domain.auth.AuthMethod
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import launcher.IntentLauncher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A contract link, handed to the link dispatcher as the splash hands it (its manifest intent, the link in "data"):
// signed in, the sign-in check lets it through to the contract's screen, whose view model comes from the app's
// graph; the contract is signed with the code sent, and closing the result leaves for the main screen.
@RunWith(RobolectricTestRunner::class)
class LinkDispatcherActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) {
        val until = System.currentTimeMillis() + 10_000
        while (compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < until) { "not shown: $text" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun tap(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).onLast().performClick()

    @Test
    fun aContractLinkOpensTheContractThatIsThenSignedWithTheCode() {
        val backend = TestBackend.start()
        java.util.Locale.setDefault(java.util.Locale("uk", "UA"))
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        AppStart.onDevice { AppStart.graph.authTokenSource().signIn(AuthMethod.AZURE_EMAIL, host.get()) }
        host.pause().stop().destroy()
        AppStart.app.enabled = true
        val link = Intent("com.alveno.portal.intent.action.OPEN_ACTIVITY", IntentLauncher.linkDispatcherUri)
            .putExtra("data", "https://portal.example/sign?signdocId=c-7f3a91")
        ActivityScenario.launch<LinkDispatcherActivity>(link).use { scenario ->
            shown("КД-2025-0412")
            tap("Підписати")
            shown("Код підтвердження з SMS")
            compose.onNode(hasSetTextAction()).performTextInput(backend.store.find("signDocOtps", "contractId", "c-7f3a91")!!.get("otp").asString)
            tap("Підписати")
            shown("Документ підписано")
            assertEquals("Signed", backend.store.find("signDocContracts", "contractId", "c-7f3a91")!!.get("status").asString)
            tap("OK")
            compose.waitForIdle()
            scenario.onActivity { assertEquals(IntentLauncher.mainUri, shadowOf(it).nextStartedActivity.data) }
        }
    }
}
