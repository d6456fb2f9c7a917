/*
 * Builds InsuranceViewModel over InsuranceTestClient's repository for a given login, then checks
 * the state the screen gets once the first load ends. Three logins cover three cases: a policy
 * with compensations and claims, a basic policy without them, and a user denied the service.
 */
package com.alveno.portal.feature.insurance

import com.alveno.portal.R
import com.alveno.portal.data.insurance.data.InsuranceTestClient
import com.alveno.portal.data.insurance.data.InsuranceTestClient.awaitMain
import com.alveno.portal.feature.insurance.info.ContactItemTypeUIModel
import com.alveno.portal.feature.insurance.info.InsuranceCompanyUIModel
import com.alveno.portal.feature.insurance.info.getPhoneContacts
import com.alveno.portal.feature.insurance.ui.ClaimStateUIModel
import locale.GetCurrentLocaleUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The insurance screen's model: the policy card, its contacts and the claims tab.
@RunWith(RobolectricTestRunner::class)
class InsuranceViewModelTest {
    private fun insurance(login: String): InsuranceViewModel {
        val viewModel = InsuranceViewModel(InsuranceTestClient.repository(login), GetCurrentLocaleUseCase())
        // The state is read only after the root loader is gone, so each test sees the finished
        // first load and not a loading state.
        awaitMain { !viewModel.uiState.value.showRootLoader }
        return viewModel
    }

    @Test
    fun policyWithCompensationsShowsAllClaims() {
        val state = insurance("o.koval").uiState.value
        val policy = state.insuranceInfo!!
        assertEquals(InsuranceCompanyUIModel.Vuso, policy.insuranceCompany)
        assertEquals("250 000.00", policy.sum)
        assertEquals("01.01.2026", policy.startDate)
        // getPhoneContacts returns just the phone entries, while contacts[1] holds the single
        // address item.
        assertEquals(listOf("+380441110000"), policy.getPhoneContacts().map { it.value })
        assertEquals(ContactItemTypeUIModel.Address, policy.contacts[1].contactItems.single().type)
        assertTrue(state.showTabs && state.canCreateClaim && state.isContactsButtonEnabled)
        // With compensations, the claims list holds both sent and draft claims, in the order
        // asserted.
        assertEquals(listOf("c-101" to ClaimStateUIModel.SENT, "c-102" to ClaimStateUIModel.DRAFT), state.claims!!.map { it.id to it.state })
        assertEquals("02.10.2026", state.claims!!.first().createdAt)
    }

    @Test
    fun withoutCompensationsOnlySentClaimsAndWithoutServiceAMessage() {
        val basic = insurance("a.bondar").uiState.value
        assertEquals("Basic programme", basic.insuranceInfo!!.insuranceProgram)
        assertFalse(basic.showTabs || basic.canCreateClaim)
        // Without compensations the claims list is empty rather than null, so the screen can treat
        // it as loaded.
        assertTrue(basic.claims!!.isEmpty())
        assertNull(basic.nonfatalErrorMessageResId)

        val forbidden = insurance("i.melnyk").uiState.value
        // A denied service leads to the no-info view with contacts disabled, and the error is
        // reported as a nonfatal message.
        assertTrue(forbidden.showNoInsuranceInfo)
        assertFalse(forbidden.isContactsButtonEnabled)
        assertEquals(R.string.serviceForbiddenError, forbidden.nonfatalErrorMessageResId)
    }
}
