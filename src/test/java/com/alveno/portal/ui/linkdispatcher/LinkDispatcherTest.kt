package com.alveno.portal.ui.linkdispatcher

import android.content.Intent
import android.net.Uri
import android.os.Looper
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Deep links: what the dispatcher reads from a link, and the error screen it falls back to.
@RunWith(RobolectricTestRunner::class)
class LinkDispatcherTest {

    @Test
    fun aLinksParametersAreReadAndABadOneGivesNothing() {
        val signDoc = Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/sign?signdocId=c-7f3a91"))
            .putExtra("data", "https://portal.example/sign?signdocId=c-7f3a91")
        assertTrue(IntentLinkParser.hasSignDocId(signDoc))
        assertEquals("c-7f3a91", IntentLinkParser.getSignDocId(signDoc))
        assertFalse(IntentLinkParser.hasHolidayRequest(signDoc))

        val vacation = Intent().putExtra("data", "https://portal.example/vacation?holidayRequest=3101")
        assertEquals(3101, IntentLinkParser.getHolidayRequest(vacation))
        assertNull(IntentLinkParser.getHolidayRequest(Intent().putExtra("data", "https://portal.example/vacation?holidayRequest=abc")))
    }

    @Test
    fun aLinkGoesOnOnlyWhenSignedIn() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val preferences = UserPreferencesFactory.create(context, PreferenceDataStoreFactory.create { File(context.filesDir, "link.preferences_pb") })
        val isAuthorised = IsUserAuthorisedUseCase(preferences, AppLogger(AnalyticsManagerImpl(context, FirebaseAnalytics.getInstance(context), Provider { preferences })))
        val signedOut = CheckAuthViewModel(isAuthorised).uiState.value
        assertTrue(signedOut.navigateToMissingAuth)
        assertFalse(signedOut.proceedAuthorizedFlow)

        preferences.putString("access_token", "t-1")
        val signedIn = CheckAuthViewModel(isAuthorised).uiState.value
        assertTrue(signedIn.proceedAuthorizedFlow)
        assertFalse(signedIn.navigateToMissingAuth)
    }

    @Test
    fun theErrorScreenTakesItsArgumentsAndTheLinksText() {
        val vm = ErrorViewModel(SavedStateHandle(mapOf("contractId" to "c-52be07", "canReloadContract" to true,
            "errorTitle" to "Договір не знайдено", "linkType" to LinkType.Error500)))
        shadowOf(Looper.getMainLooper()).idle()
        val state = vm.uiState.value
        assertEquals("c-52be07", state.contractId)
        assertTrue(state.showRefreshButton && state.canReloadContract)
        assertEquals("Договір не знайдено", state.errorTitle)
        assertEquals(LinkType.Error500.descriptionResId, state.errorTextResId)

        val links = LinkViewModel()
        links.setLinkType(LinkType.SignDoc)
        assertEquals(LinkType.SignDoc, links.stateFlow.value.linkType)
    }
}
