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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Sign-doc: a contract opened by link is signed with the one-time code, or refused with a reason.
@RunWith(RobolectricTestRunner::class)
class SignDocTest {
    private val backend = TestBackend.start()

    init {
        // The app's texts and the service's messages in Ukrainian, the app's first language.
        java.util.Locale.setDefault(java.util.Locale("uk", "UA"))
    }

    private fun viewModel(contractId: String): DocsListViewModel {
        val token = TestBackend.signIn("a.bondar").get("access_token").asString
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val api = ApiModule.createRetrofit(client, ApiModule.createGsonConverterFactory()).create(SignDocApi::class.java)
        val locale = GetCurrentLocaleUseCase()
        return DocsListViewModel(SignDocRepository(RemoteDataSource(api, locale), locale), SavedStateHandle(mapOf("contractId" to contractId)))
    }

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
    fun aContractIsSignedWithTheCodeSentAfterAWrongOne() {
        val vm = viewModel("c-7f3a91")
        val card = vm.await("contract") { !it.showProgress }
        assertEquals("КД-2025-0412", card.contractualDocumentationCardNumber)
        assertEquals("ФОП Савченко Марія", card.side2)

        vm.requestOtp()
        vm.await("code dialog") { it.showEnterOtpDialog }
        vm.onOtpChanged("12a")
        vm.onOtpChanged("12345")
        assertEquals("12345", vm.state.value.otp)
        assertFalse(vm.state.value.isSignButtonEnabled)
        vm.onOtpChanged("000000")
        vm.signDoc()
        assertEquals("Невірний код підтвердження", vm.await("error") { it.dialogSignDocErrorMessage != null }.dialogSignDocErrorMessage)
        assertEquals("", vm.state.value.otp)

        vm.setOtpLoading()
        vm.onOtpChanged(backend.store.find("signDocOtps", "contractId", "c-7f3a91")!!.get("otp").asString)
        assertTrue(vm.state.value.isSignButtonEnabled)
        vm.signDoc()
        vm.await("signed") { it.showSignSuccessDialog }
        assertEquals("Signed", backend.store.find("signDocContracts", "contractId", "c-7f3a91")!!.get("status").asString)
        vm.showCancelled()
        assertTrue(vm.state.value.navigateToApp)
    }

    @Test
    fun aContractIsRefusedWithAReasonAndAnUnknownOneGoesToTheErrorScreen() {
        val vm = viewModel("c-52be07")
        vm.await("contract") { !it.showProgress }
        vm.showSignConfirm()
        assertTrue(vm.state.value.showRefuseSheet)
        vm.updateRefuseText("   ")
        assertFalse(vm.state.value.isSendRefuseButtonEnabled)
        vm.updateRefuseText("Невірна сума договору")
        assertTrue(vm.state.value.isSendRefuseButtonEnabled)
        vm.refuseToSign()
        vm.await("refused") { it.showRefuseSuccessDialog }
        assertEquals("Невірна сума договору", backend.store.find("signDocContracts", "contractId", "c-52be07")!!.get("refuseReason").asString)

        val unknown = viewModel("c-000000").await("error screen") { it.navigateToLoadContractError }
        assertFalse(unknown.canReloadContract)
    }
}
