/*
 * Drives the contract-signing screen against the test backend, with DocsListViewModel wired to a
 * real Retrofit API whose requests carry a bearer token from a test sign-in. A non-digit entry, a
 * wrong code and then the code the backend stored are entered in turn, while await polls the view
 * model's state and advances the main looper. The result is checked on screen and in the backend's
 * store.
 */
package com.alveno.portal.feature.signdoc

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.alveno.portal.data.core.network.ApiModule
import com.alveno.portal.data.signdoc.SignDocRepository
import com.alveno.portal.data.signdoc.remote.RemoteDataSource
import com.alveno.portal.data.signdoc.remote.SignDocApi
import com.alveno.portal.testing.TestBackend
import locale.GetCurrentLocaleUseCase
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.feature.signdoc.ui.DocsListScreen
import com.alveno.portal.testing.ContentRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Sign-doc: a contract opened by link (a.bondar's own) is signed on its screen with the one-time code.
@RunWith(RobolectricTestRunner::class)
class SignDocTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val content = ContentRule()

    private val backend = TestBackend.start()

    init {
        // The app's texts and the service's messages in Ukrainian, the app's first language.
        java.util.Locale.setDefault(java.util.Locale("uk", "UA"))
    }

    private fun viewModel(contractId: String): DocsListViewModel {
        // The token is the access_token field of the sign-in answer, and the interceptor below
        // adds it to every request this client sends.
        val token = TestBackend.signIn("a.bondar").get("access_token").asString
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val api = ApiModule.createRetrofit(client, ApiModule.createGsonConverterFactory()).create(SignDocApi::class.java)
        val locale = GetCurrentLocaleUseCase()
        // The contract id reaches the view model through its SavedStateHandle under the key
        // contractId, and one locale use case is shared by the data source and the repository.
        return DocsListViewModel(SignDocRepository(RemoteDataSource(api, locale), locale), SavedStateHandle(mapOf("contractId" to contractId)))
    }

    /**
     * Polls for up to ten seconds: each pass advances the Robolectric main looper by 20 ms and
     * sleeps 20 ms of real time so background work can post back, and a timeout throws with the
     * last state in the message.
     */
    private fun DocsListViewModel.await(what: String, done: (DocsListUIState) -> Boolean): DocsListUIState {
        val until = System.currentTimeMillis() + 10_000
        while (!done(state.value)) {
            if (System.currentTimeMillis() > until) throw AssertionError("no $what: ${state.value}")
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return state.value
    }

    @Test
    fun theContractScreenSignsWithTheCodeSentAfterAWrongOne() {
        val vm = viewModel("c-3e81d5")
        var toApp = 0
        content.show {
            // Navigating to the load-error screen throws, so a failed contract load fails the test
            // at once, and toApp counts the exits to the app.
            PortalTheme { DocsListScreen(navigateToLoadContractError = { _, _ -> throw AssertionError("error screen") }, navigateToApp = { toApp++ }, viewModel = vm) }
        }
        fun shown(text: String) = vm.await(text) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        // The dialog's button is the last one of its text (the screen's stays under the dialog).
        fun tap(text: String) = rule.onAllNodes(hasText(text) and hasClickAction()).onLast().performClick()
        shown("КД-2025-0433")
        shown("ФОП Гнатюк Олег")

        tap("Підписати")
        shown("Код підтвердження з SMS")
        rule.onNode(hasSetTextAction()).performTextInput("12a")
        // The whole input 12a is rejected, so otp stays empty instead of keeping the digits 12.
        assertEquals("", vm.state.value.otp)
        rule.onNode(hasSetTextAction()).performTextInput("000000")
        tap("Підписати")
        shown("Невірний код підтвердження")
        // After the wrong code the entered otp is cleared, so the next input starts from an empty
        // field.
        assertEquals("", vm.state.value.otp)

        tap("OK")
        vm.await("code dialog again") { it.showEnterOtpDialog }
        // The correct code is read from the backend's signDocOtps record for this contract.
        rule.onNode(hasSetTextAction()).performTextInput(backend.store.find("signDocOtps", "contractId", "c-3e81d5")!!.get("otp").asString)
        tap("Підписати")
        shown("Документ підписано")
        assertEquals("Signed", backend.store.find("signDocContracts", "contractId", "c-3e81d5")!!.get("status").asString)
        tap("OK")
        // Dismissing the success message must call navigateToApp exactly once.
        rule.waitUntil(10_000) { toApp == 1 }
    }
}
