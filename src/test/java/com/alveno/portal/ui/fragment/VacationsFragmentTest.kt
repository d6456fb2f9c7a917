package com.alveno.portal.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.domain.auth.AuthMethod
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.activity.SplashActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

// From the start: the splash loads the granted services, the Services tab lists them, and its
// vacations entry opens VacationsFragment with the user's requests from the stand-in backend.
@RunWith(RobolectricTestRunner::class)
class VacationsFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After
    fun tearDown() = System.clearProperty("portal.signin.login").let {}

    @Test
    fun theServicesListOpensVacationsWithTheUsersRequests() {
        TestBackend.start()
        System.setProperty("portal.signin.login", "o.koval")
        val app = AppStart.app
        val signInHost = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppStart.onDevice { AppStart.graph.authTokenSource().signIn(AuthMethod.AZURE_EMAIL, signInHost) }
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        ShadowBuild.setTags("release-keys")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var next: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
            Thread.sleep(20)
        }
        app.enabled = true

        ActivityScenario.launch<MainActivity>(next!!).use { scenario ->
            compose.onAllNodesWithText("Сервіси").onFirst().performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Відпустки").fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithText("Відпустки").onFirst().performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("15.03.2027 - 19.03.2027").fetchSemanticsNodes().isNotEmpty() }
            scenario.onActivity { assertTrue(it.supportFragmentManager.findFragmentById(R.id.fragment_container) is VacationsFragment) }
        }
    }
}
