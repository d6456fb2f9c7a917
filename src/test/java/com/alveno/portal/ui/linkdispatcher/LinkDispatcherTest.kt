/*
 * Checks pieces of deep-link handling with no activity launched: IntentLinkParser on hand-built
 * intents, CheckAuthViewModel against a real preferences store, and the MissingAuthScreen and
 * ErrorScreen composables. ContentRule shows each screen, with counters and lists standing in for
 * its navigation callbacks. The tests wait for rendered text with waitUntil before acting. They
 * take the one clickable node without text as the icon button (back or refresh). Sign-in is
 * switched by storing an access token in the preferences.
 */
package com.alveno.portal.ui.linkdispatcher

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppLogger
import app.preferences.UserPreferencesFactory
import app.usecase.IsUserAuthorisedUseCase
import com.alveno.portal.analytics.AnalyticsManagerImpl
import com.alveno.portal.ui.linkdispatcher.checkauth.CheckAuthViewModel
import com.alveno.portal.ui.linkdispatcher.error.ErrorViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.testing.ContentRule
import com.alveno.portal.ui.linkdispatcher.error.ErrorScreen
import com.alveno.portal.ui.linkdispatcher.missingauth.MissingAuthScreen
import com.alveno.portal.ui.linkdispatcher.missingauth.MissingAuthViewModel
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Deep links: what the dispatcher reads from a link, the sign-in check, and the error screen it falls back to.
@RunWith(RobolectricTestRunner::class)
class LinkDispatcherTest {
    /**
     * An empty compose rule launches no activity; it finds and drives the nodes of what
     * content.show displays.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val content = ContentRule()

    /**
     * Names the preferences file and resolves the string resources checked below.
     */
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun aLinksParametersAreReadAndABadOneGivesNothing() {
        // The link sits both in the intent's data and in the "data" extra.
        val signDoc = Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/sign?signdocId=c-7f3a91"))
            .putExtra("data", "https://portal.example/sign?signdocId=c-7f3a91")
        assertTrue(IntentLinkParser.hasSignDocId(signDoc))
        assertEquals("c-7f3a91", IntentLinkParser.getSignDocId(signDoc))
        assertFalse(IntentLinkParser.hasHolidayRequest(signDoc))

        val vacation = Intent().putExtra("data", "https://portal.example/vacation?holidayRequest=3101")
        // The query value is parsed as an Int.
        assertEquals(3101, IntentLinkParser.getHolidayRequest(vacation))
        // A value that isn't a number yields null rather than an exception.
        assertNull(IntentLinkParser.getHolidayRequest(Intent().putExtra("data", "https://portal.example/vacation?holidayRequest=abc")))
    }

    // The has-checks read the link where the getters do: the "data" extra the dispatcher is started with.
    @Test
    fun theHasChecksSeeTheLinkInTheDataExtra() {
        // There is no data URI here, only the extra, so a check that passes can only have read the
        // extra.
        val vacation = Intent().putExtra("data", "https://portal.example/vacation?holidayRequest=3101")
        assertTrue(IntentLinkParser.hasHolidayRequest(vacation))
        assertFalse(IntentLinkParser.hasSignDocId(vacation))
        assertTrue(IntentLinkParser.hasSignDocId(Intent().putExtra("data", "https://portal.example/sign?signdocId=c-7f3a91")))
    }

    @Test
    fun aLinkGoesOnOnlyWhenSignedIn() {
        // Nothing has been written to this file yet, so the first check sees a signed-out user.
        val preferences = UserPreferencesFactory.create(context, PreferenceDataStoreFactory.create { File(context.filesDir, "link.preferences_pb") })
        // The logger's analytics manager gets a Provider over the same preferences instance.
        val isAuthorised = IsUserAuthorisedUseCase(preferences, AppLogger(AnalyticsManagerImpl(context, FirebaseAnalytics.getInstance(context), Provider { preferences })))
        // The value is read right after construction, with no waiting, so the check's result must
        // already be in place.
        val signedOut = CheckAuthViewModel(isAuthorised).uiState.value
        assertTrue(signedOut.navigateToMissingAuth)
        assertFalse(signedOut.proceedAuthorizedFlow)
        // Signed out, a contract link shows what it needs: back leaves, close goes on to sign-in.
        val links = LinkViewModel().apply { setLinkType(LinkType.SignDoc) }
        var back = 0
        var signIn = 0
        content.show { PortalTheme { MissingAuthScreen({ signIn++ }, { back++ }, links, viewModel = MissingAuthViewModel()) } }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Увійдіть, щоб підписати документ").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Підписання документа").assertExists()
        // onNode needs exactly one match, so the back icon must be the only clickable node without
        // text.
        rule.onNode(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).performClick()
        assertEquals(1, back)
        rule.onNode(hasText("Закрити") and hasClickAction()).performClick()
        // The close callback is awaited rather than asserted at once.
        rule.waitUntil(10_000) { signIn == 1 }


        // A new view model is built after storing the token, and it reports the signed-in path.
        preferences.putString("access_token", "t-1")
        val signedIn = CheckAuthViewModel(isAuthorised).uiState.value
        assertTrue(signedIn.proceedAuthorizedFlow)
        assertFalse(signedIn.navigateToMissingAuth)
    }

    @Test
    fun theErrorScreenShowsItsArgumentsAndGoesBackToTheContractOrLeaves() {
        // The SavedStateHandle supplies the screen's arguments; canReloadContract true is what
        // shows the refresh button clicked below.
        val vm = ErrorViewModel(SavedStateHandle(mapOf("contractId" to "c-52be07", "canReloadContract" to true,
            "errorTitle" to "Договір не знайдено", "linkType" to LinkType.Error500)))
        val links = LinkViewModel()
        // The same SignDoc type as the missing-sign-in test, where the same heading is asserted.
        links.setLinkType(LinkType.SignDoc)
        val toContract = mutableListOf<String>()
        var toApp = 0
        content.show {
            // toContract collects every contract id the screen navigates back with.
            PortalTheme { ErrorScreen(false, { toContract += it }, { toApp++ }, links, model = vm) }
        }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Договір не знайдено").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Підписання документа").assertExists()
        // The !! fails the test if Error500 has no description resource.
        rule.onNodeWithText(context.getString(LinkType.Error500.descriptionResId!!)).assertExists()

        // The refresh button (no text) goes back to the contract; close leaves for the app.
        rule.onNode(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).performClick()
        // The refresh passes back exactly the contractId from the saved state, once.
        rule.waitUntil(10_000) { toContract == listOf("c-52be07") }
        rule.onNode(hasText("Закрити") and hasClickAction()).performClick()
        // Close calls only the leave-for-app callback, once.
        rule.waitUntil(10_000) { toApp == 1 }
    }
}
