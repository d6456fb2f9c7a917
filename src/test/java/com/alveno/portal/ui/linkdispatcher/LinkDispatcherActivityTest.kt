package com.alveno.portal.ui.linkdispatcher

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.platform.app.InstrumentationRegistry
import com.alveno.portal.R
import com.alveno.portal.domain.auth.AuthMethod
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.activity.SplashActivity
import com.alveno.portal.ui.fragment.DocumentCardFragment
import com.alveno.portal.ui.fragment.DocumentListFragment
import com.alveno.portal.ui.main.NavItem
import launcher.IntentLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A contract link opens the splash, which hands it to the link dispatcher (its manifest intent, the link in "data").
// Signed in, the sign-in check lets it through to the contract's screen, whose view model comes from the app's
// graph; the contract is signed with the code sent, and closing the result leaves for the main screen. Signed out,
// the check sends the user to sign in. Or the contract is refused with a reason; another user's goes to the error screen, one that
// fails to load is reloaded from there.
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

    /** The intent the splash starts for [link]: the link dispatcher's, with the link in "data". */
    private fun fromSplash(link: String): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        val next = shadowOf(splash.get()).nextStartedActivity!!
        assertEquals(IntentLauncher.linkDispatcherUri, next.data)
        assertEquals(link, next.getStringExtra("data"))
        return next
    }

    @Test
    fun aContractLinkOpensTheContractThatIsThenSignedWithTheCode() {
        val backend = TestBackend.start()
        java.util.Locale.setDefault(java.util.Locale("uk", "UA"))
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        AppStart.onDevice { AppStart.graph.authTokenSource().signIn(AuthMethod.AZURE_EMAIL, host.get()) }
        host.pause().stop().destroy()
        AppStart.app.enabled = true
        ActivityScenario.launch<LinkDispatcherActivity>(fromSplash("https://portal.example/sign?signdocId=c-7f3a91")).use { scenario ->
            shown("КД-2025-0412")
            tap("Підписати")
            shown("Код підтвердження з SMS")
            // A code sent again replaces the first one.
            val otp = { backend.store.find("signDocOtps", "contractId", "c-7f3a91")!!.get("otp").asString }
            val first = otp()
            // (The disabled sign button lies over it on Robolectric's narrow screen: its click action is used.)
            compose.onNode(hasText("Надіслати код повторно") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
            val until = System.currentTimeMillis() + 10_000
            while (otp() == first) {
                check(System.currentTimeMillis() < until) { "no new code" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            compose.onNode(hasSetTextAction()).performTextInput(otp())
            tap("Підписати")
            shown("Документ підписано")
            assertEquals("Signed", backend.store.find("signDocContracts", "contractId", "c-7f3a91")!!.get("status").asString)
            tap("OK")
            compose.waitForIdle()
            scenario.onActivity { assertEquals(IntentLauncher.mainUri, shadowOf(it).nextStartedActivity.data) }
        }
    }

    // Refused from the same screen: a blank reason leaves the send button off; a reason reaches the stand-in,
    // and the result's OK leaves for the main screen.
    @Test
    fun aContractLinkOpensTheContractThatIsThenRefusedWithAReason() {
        val backend = TestBackend.start()
        java.util.Locale.setDefault(java.util.Locale("uk", "UA"))
        AppStart.signIn()
        ActivityScenario.launch<LinkDispatcherActivity>(fromSplash("https://portal.example/sign?signdocId=c-52be07")).use { scenario ->
            shown("КД-2025-0419")
            tap("Відмовитися")
            shown("Відмова від підписання")
            compose.onNode(hasSetTextAction()).performTextInput("   ")
            compose.onNode(hasText("Надіслати відмову") and hasClickAction()).assertIsNotEnabled()
            compose.onNode(hasSetTextAction()).performTextInput("Невірна сума")
            tap("Надіслати відмову")
            shown("Відмову надіслано")
            assertEquals("   Невірна сума", backend.store.find("signDocContracts", "contractId", "c-52be07")!!.get("refuseReason").asString)
            tap("OK")
            compose.waitForIdle()
            scenario.onActivity { assertEquals(IntentLauncher.mainUri, shadowOf(it).nextStartedActivity.data) }
        }
    }

    // A contract the service doesn't know for the user (o.koval's, opened by i.melnyk): its refusal takes the contract
    // screen to the error route, which says so with no reload (no refresh button); its close leaves for the main screen.
    @Test
    fun anotherUsersContractsLinkGoesToTheErrorScreen() {
        TestBackend.start()
        java.util.Locale.setDefault(java.util.Locale("uk", "UA"))
        System.setProperty("portal.signin.login", "i.melnyk")
        try { AppStart.signIn() } finally { System.clearProperty("portal.signin.login") }
        ActivityScenario.launch<LinkDispatcherActivity>(fromSplash("https://portal.example/sign?signdocId=c-7f3a91")).use { scenario ->
            shown("Не вдалося завантажити договір")
            compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).assertCountEquals(0)
            tap("Закрити")
            compose.waitForIdle()
            scenario.onActivity { assertEquals(IntentLauncher.mainUri, shadowOf(it).nextStartedActivity.data) }
        }
    }

    // A contract whose answer can't be read: the error route offers the reload, which goes back to the contract.
    @Test
    fun aContractThatFailsToLoadIsReloadedFromTheErrorScreen() {
        val backend = TestBackend.start()
        java.util.Locale.setDefault(java.util.Locale("uk", "UA"))
        backend.store.insert("signDocContracts", com.google.gson.JsonObject().apply {
            addProperty("contractId", "c-9d0e44"); addProperty("contractualDocumentationCardNumber", "КД-2025-0500")
            addProperty("userId", "5f1c2a40-0001-4c7e-9a11-000000000001")
            add("side1", com.google.gson.JsonObject())
        })
        AppStart.signIn()
        ActivityScenario.launch<LinkDispatcherActivity>(fromSplash("https://portal.example/sign?signdocId=c-9d0e44")).use {
            shown("Не вдалося завантажити договір")
            backend.store.update("signDocContracts", "contractId", "c-9d0e44", com.google.gson.JsonObject().apply { addProperty("side1", "ТОВ Альвено Сервіс") })
            compose.onNode(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).performClick()
            shown("КД-2025-0500")
        }
    }

    // A second link while the dispatcher is open (onNewIntent) opens its own contract, not the first link's again.
    @Test
    fun aSecondLinkOpensItsOwnContract() {
        TestBackend.start()
        java.util.Locale.setDefault(java.util.Locale("uk", "UA"))
        AppStart.signIn()
        ActivityScenario.launch<LinkDispatcherActivity>(fromSplash("https://portal.example/sign?signdocId=c-7f3a91")).use { scenario ->
            shown("КД-2025-0412")
            val second = fromSplash("https://portal.example/sign?signdocId=c-52be07")
            var launched: Intent? = null
            scenario.onActivity { launched = it.intent; InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, second) }
            shown("КД-2025-0419")
            scenario.onActivity { it.intent = launched } // ActivityScenario knows its activity by the intent it launched
        }
    }

    // A configuration change (the theme, say) recreates the dispatcher while the contract's code is asked for: the
    // restored screens stay, the link is not dispatched again, so the code prompt is still there.
    @Test
    fun aConfigurationChangeLeavesTheOpenedContractAsItIs() {
        TestBackend.start()
        java.util.Locale.setDefault(java.util.Locale("uk", "UA"))
        AppStart.signIn()
        ActivityScenario.launch<LinkDispatcherActivity>(fromSplash("https://portal.example/sign?signdocId=c-7f3a91")).use { scenario ->
            shown("КД-2025-0412")
            tap("Підписати")
            shown("Код підтвердження з SMS")
            scenario.recreate()
            shown("КД-2025-0412")
            compose.waitForIdle()
            compose.onAllNodesWithText("Код підтвердження з SMS").assertCountEquals(1)
        }
    }

    @Test
    fun signedOutALinkGoesToSignIn() {
        TestBackend.start()
        ActivityScenario.launch<LinkDispatcherActivity>(fromSplash("https://portal.example/sign?signdocId=c-7f3a91")).use { scenario ->
            var next: Intent? = null
            val until = System.currentTimeMillis() + 10_000
            while (next == null && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity { next = shadowOf(it).nextStartedActivity }
            }
            assertEquals(IntentLauncher.authUri, next!!.data)
        }
    }

    /** Signed in, the main screen's intent that the link dispatcher starts for [link]. */
    private fun mainFor(link: String): Intent {
        TestBackend.start()
        AppStart.signIn()
        var main: Intent? = null
        ActivityScenario.launch<LinkDispatcherActivity>(fromSplash(link)).use { scenario ->
            val until = System.currentTimeMillis() + 10_000
            while (main == null && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity { main = shadowOf(it).nextStartedActivity }
            }
        }
        assertEquals(IntentLauncher.mainUri, main!!.data)
        return main!!
    }

    // A document link, signed in: past the sign-in check the link dispatcher hands the document to the main screen
    // (ActionLambda branch 2), which opens its card with the document from the stand-in.
    @Test
    fun aDocumentLinkOpensItsCardOnTheMainScreen() {
        ActivityScenario.launch<MainActivity>(mainFor("https://portal.example/docs?document=101")).use { scenario ->
            shown("dogovir-101.pdf")
            scenario.onActivity { assertTrue(it.supportFragmentManager.findFragmentById(R.id.fragment_container) is DocumentCardFragment) }
        }
    }

    // The documents screen's link (screenId=documents): the link graph has no documents route, so the link dispatcher
    // asks the main screen for them ("openUss"), which opens the documents list through the Services list's entry.
    @Test
    fun aDocumentsScreenLinkOpensTheDocumentsList() {
        ActivityScenario.launch<MainActivity>(mainFor("https://portal.example/app?screenId=documents")).use { scenario ->
            documentsListShown(scenario)
        }
    }

    // The main screen acts on "openUss" once: a tab the user picks afterwards stays when the screen comes back.
    @Test
    fun theDocumentsScreenLinkIsNotReopenedOnResume() {
        ActivityScenario.launch<MainActivity>(mainFor("https://portal.example/app?screenId=documents")).use { scenario ->
            documentsListShown(scenario)
            scenario.onActivity { it.mainViewModel.onItemSelected(NavItem.Home) }
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { assertEquals(NavItem.Home, it.mainViewModel.state.value.activeBottomBarItem) }
        }
    }

    private fun documentsListShown(scenario: ActivityScenario<MainActivity>) {
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            var list = false
            scenario.onActivity { list = it.supportFragmentManager.findFragmentById(R.id.fragment_container) is DocumentListFragment }
            list
        }
    }
}
