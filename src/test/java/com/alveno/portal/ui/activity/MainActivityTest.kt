package com.alveno.portal.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.domain.auth.AuthMethod
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.main.HomeFragment
import com.alveno.portal.ui.main.MainScreenTestTags
import com.google.firebase.FirebaseApp
import launcher.IntentLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun signedInUserOpensTheMainScreenWithItsBottomBarAndHomeTab() {
        TestBackend.start()
        val app = AppStart.app
        val graph = AppStart.graph
        // Signed in through the sign-in stand-in as the app's own auth source does it.
        val signInHost = Robolectric.buildActivity(Activity::class.java).setup()
        AppStart.onDevice { graph.authTokenSource().signIn(AuthMethod.AZURE_EMAIL, signInHost.get()) }
        signInHost.pause().stop().destroy()
        // What Firebase's init provider does on a device (Robolectric starts no content providers).
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // The device lock passed (the dialog asks for it only when the device has none).
        app.enabled = true

        // The way the splash opens the main screen: IntentLauncher's OPEN_ACTIVITY route.
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        IntentLauncher.openActivity(host.get(), loadSettings = false, from = host.get().intent)
        val next = shadowOf(host.get()).nextStartedActivity
        host.pause().stop().destroy()
        assertNotNull("IntentLauncher opened no screen", next)
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(next!!, 0)?.activityInfo?.name)

        ActivityScenario.launch<MainActivity>(next).use { scenario ->
            compose.waitForIdle()
            compose.onNodeWithTag(MainScreenTestTags.TEST_TAG_BOTTOM_BAR).assertExists()
            scenario.onActivity { activity ->
                activity.supportFragmentManager.executePendingTransactions()
                assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment)
            }
        }
    }
}
