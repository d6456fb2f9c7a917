package com.alveno.portal.ui.fragment

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.domain.auth.AuthMethod
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.google.firebase.FirebaseApp
import launcher.IntentLauncher
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Insurance, opened from the Services tab as a user opens it: the policy from the stand-in backend,
// then its claims tab.
@RunWith(RobolectricTestRunner::class)
class InsuranceFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun servicesOpenInsuranceWithThePolicyAndItsClaims() {
        TestBackend.start()
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        AppStart.onDevice { AppStart.graph.authTokenSource().signIn(AuthMethod.AZURE_EMAIL, host.get()) }
        if (FirebaseApp.getApps(AppStart.app).isEmpty()) FirebaseApp.initializeApp(AppStart.app)
        AppStart.app.enabled = true
        IntentLauncher.openActivity(host.get(), loadSettings = false, from = host.get().intent)
        val main = shadowOf(host.get()).nextStartedActivity

        ActivityScenario.launch<MainActivity>(main).use { scenario ->
            waitForText("Сервіси")
            compose.onNodeWithText("Сервіси").performClick()
            waitForText("Страхування")
            compose.onAllNodesWithText("Страхування")[0].performClick()
            waitForText("VU-2026-000117")
            scenario.onActivity {
                assertTrue(it.supportFragmentManager.findFragmentById(R.id.fragment_container) is InsuranceFragment)
            }
            compose.onNodeWithText("Заяви").performClick()
            waitForText("Створено 02.10.2026")
        }
    }
}
