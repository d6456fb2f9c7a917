package com.alveno.portal.ui.activity

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.domain.auth.AuthMethod
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.fragment.DocumentListFragment
import com.google.firebase.FirebaseApp
import launcher.IntentLauncher
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// USS documents from the main screen: MainActivity's navigation opens the list, which asks for the
// agreement and then shows the stand-in backend's documents to sign.
@RunWith(RobolectricTestRunner::class)
class DocumentsFromMainTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) {
        val until = System.currentTimeMillis() + 10_000
        while (compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < until) { "not shown: $text" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theMainScreenOpensTheDocumentListWithTheDocumentsToSign() {
        TestBackend.start()
        val app = AppStart.app
        val signInHost = Robolectric.buildActivity(Activity::class.java).setup()
        AppStart.onDevice { AppStart.graph.authTokenSource().signIn(AuthMethod.AZURE_EMAIL, signInHost.get()) }
        signInHost.pause().stop().destroy()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        app.enabled = true
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        IntentLauncher.openActivity(host.get(), loadSettings = false, from = host.get().intent)
        val next = shadowOf(host.get()).nextStartedActivity!!
        host.pause().stop().destroy()

        ActivityScenario.launch<MainActivity>(next).use { scenario ->
            compose.waitForIdle()
            // Any index past the main screen's own actions opens the documents.
            scenario.onActivity { NavigationAction(it, 19).invoke(); it.supportFragmentManager.executePendingTransactions() }
            scenario.onActivity { assertTrue(it.supportFragmentManager.findFragmentById(R.id.fragment_container) is DocumentListFragment) }
            shown("Погодження документів")
            compose.onNode(hasText("Погодити") and hasClickAction()).performClick()
            shown("Договір оренди приміщення")
            shown("На підпис (3)")
        }
    }
}
