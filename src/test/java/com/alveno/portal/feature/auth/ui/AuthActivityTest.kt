package com.alveno.portal.feature.auth.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.usecase.IsUserAuthorisedUseCase
import com.alveno.portal.R
import com.alveno.portal.data.core.auth.AuthConfig
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import launcher.IntentLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The sign-in screen as the main screen opens it (OPEN_ACTIVITY openactivity://app.example/auth): the
// backend says whether the Diia sign-in is offered; e-mail sign-in goes through the sign-in service to
// the backend and the screen hands RESULT_OK back; a refused sign-in shows the app's own message.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "uk")
class AuthActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        System.clearProperty("portal.signin.login")
    }

    private fun launch(): ActivityScenario<AuthActivity> {
        TestBackend.start()
        val intent = Intent("com.alveno.portal.intent.action.OPEN_ACTIVITY", IntentLauncher.authUri)
            .setPackage(AppStart.app.packageName)
        return ActivityScenario.launchActivityForResult(intent)
    }

    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun signingInByEmailStoresTheSessionAndReturnsToTheCaller() {
        System.setProperty("portal.signin.login", "a.bondar")
        launch().use { scenario ->
            // The backend's Diia status is on: the alternative sign-in link is offered.
            waitForText(AppStart.app.getString(R.string.sign_in_actual_for_specific_companies_hint))
            compose.onNode(hasText(AppStart.app.getString(R.string.sign_in_by_email_button)) and hasClickAction()).performClick()

            // Signed in, the user's data loaded and the news cleared, the screen finishes with RESULT_OK.
            compose.waitUntil(20_000) {
                var finishing = false
                scenario.onActivity { finishing = it.isFinishing }
                finishing
            }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            val isAuthorised = AppStart.graph.isUserAuthorisedUseCaseProvider.get() as IsUserAuthorisedUseCase
            assertTrue(isAuthorised.isUserAuthorised())
        }
    }

    @Test
    fun aRefusedSignInShowsTheAppsOwnMessage() {
        System.setProperty("portal.signin.login", "nobody.known")
        launch().use {
            val phone = AppStart.app.getString(R.string.sign_in_by_phone_button)
            // The screen's start (user data, then the Diia status) is over: its error can't replace the sign-in's.
            waitForText(AppStart.app.getString(R.string.sign_in_actual_for_specific_companies_hint))
            compose.onNode(hasText(phone) and hasClickAction()).performClick()

            waitForText(AppStart.app.getString(AuthConfig.authMessageRes))
            val isAuthorised = AppStart.graph.isUserAuthorisedUseCaseProvider.get() as IsUserAuthorisedUseCase
            assertFalse(isAuthorised.isUserAuthorised())
        }
    }

    @Test
    fun aSignInRedirectWithoutACodeShowsTheChoiceAgain() {
        TestBackend.start()
        // The ID.GOV.UA page sends the user back with an error and no code (e.g. they declined).
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("dtekauth://com.alveno.portal?error=access_denied&state=s1"))
            .setPackage(AppStart.app.packageName)
        ActivityScenario.launch<AuthActivity>(intent).use {
            waitForText(AppStart.app.getString(R.string.sign_in_by_email_button))
        }
    }
}
