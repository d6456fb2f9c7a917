package com.alveno.portal.ui.fragment

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.domain.auth.AuthMethod
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The main screen's Profile tab: the signed-in user's profile from the stand-in backend.
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun profileTabShowsTheSignedInUser() {
        java.util.Locale.setDefault(java.util.Locale("uk", "UA"))
        TestBackend.start()
        val app = AppStart.app
        val signInHost = Robolectric.buildActivity(Activity::class.java).setup()
        AppStart.onDevice { AppStart.graph.authTokenSource().signIn(AuthMethod.AZURE_EMAIL, signInHost.get()) }
        signInHost.pause().stop().destroy()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        app.enabled = true

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.onNodeWithText("Профіль").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Олена Коваль").fetchSemanticsNodes().isNotEmpty() }
            scenario.onActivity { assertTrue(it.currentFragment is ProfileFragment) }
        }
    }
}
