/*
 * Exercises the vacation details view model through its intents against a reset backend. Each view
 * model is built from a login and a request id and waited on until its loader clears. On the
 * manager's path, confirming a decline without a comment only sets an error flag. Confirming with
 * a comment declines the request and puts the comment on the decline approval. On the owner's
 * path, a draft is sent for approval and a pending request is revoked, each ending in a status
 * change the test waits for.
 */
package com.alveno.portal.feature.vacations.ui.details

import androidx.lifecycle.SavedStateHandle
import com.alveno.portal.data.vacations.data.VacationsTestClient
import com.alveno.portal.data.vacations.data.VacationsTestClient.awaitMain
import com.alveno.portal.domain.model.vacations.VacationStatusDataModel
import com.alveno.portal.domain.model.vacations.approval.ApprovalActionDomainEnum
import com.alveno.portal.testing.TestBackend
import locale.GetCurrentLocaleUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A request's details with its approvals, and what its owner and the manager do with it.
@RunWith(RobolectricTestRunner::class)
class VacationDetailsViewModelTest {
    @Before
    fun start() {
        TestBackend.start()
    }

    /**
     * The id travels under the SavedStateHandle key "vacationId", as navigation would pass it.
     */
    private fun details(login: String, id: Int): VacationDetailsViewModel {
        val viewModel = VacationDetailsViewModel(
            VacationsTestClient.repository(login), GetCurrentLocaleUseCase(), SavedStateHandle(mapOf("vacationId" to id)),
        )
        awaitMain { !viewModel.uiStateFlow.value.showLoader }
        return viewModel
    }

    @Test
    fun managerDeclinesOnlyWithAReason() {
        val viewModel = details("o.koval", 3201)
        val state = viewModel.uiStateFlow.value
        assertEquals("Андрій Бондар", state.vacation!!.employee)
        assertEquals("14", state.vacation!!.calendarDaysCount)
        // On a subordinate's request the manager gets the review buttons, and none of the owner's
        // revoke or edit actions.
        assertTrue(state.showManagerButtons)
        assertFalse(state.showRevokeButton || state.showEditButton)
        viewModel.onIntent(VacationDetailsUiIntent.ManagerDeclineClick)
        viewModel.onIntent(VacationDetailsUiIntent.ConfirmDecline)
        // With the comment still empty, confirming only sets the error flag, and the status is not
        // checked to change.
        assertTrue(viewModel.uiStateFlow.value.isDeclineCommentError)
        viewModel.onIntent(VacationDetailsUiIntent.DeclineCommentChanged("Аудит у лютому"))
        viewModel.onIntent(VacationDetailsUiIntent.ConfirmDecline)
        // The decline finishes asynchronously, so the test waits until the state carries status
        // DECLINED.
        awaitMain { viewModel.uiStateFlow.value.vacation?.status == VacationStatusDataModel.DECLINED }
        val declined = viewModel.uiStateFlow.value
        assertTrue(declined.isDeclining)
        // Once the request is declined, the review buttons are expected to be gone.
        assertFalse(declined.showManagerButtons)
        // first throws if no approval has the Decline action, so this also proves such an approval
        // was recorded.
        assertEquals("Аудит у лютому", declined.approvals.first { it.action == ApprovalActionDomainEnum.Decline }.comment)
    }

    @Test
    fun ownerSendsADraftAndRevokesARequest() {
        // Request 3102 is the manager's own draft, so the owner's buttons apply.
        val draft = details("o.koval", 3102)
        assertTrue(draft.uiStateFlow.value.run { showEditButton && showDeleteButton && showSendForApprovalButton })
        draft.onIntent(VacationDetailsUiIntent.SendForApprovalClick)
        // She has no manager above her: the request goes straight to HR.
        awaitMain { draft.uiStateFlow.value.vacation?.status == VacationStatusDataModel.UNDER_REVIEW_BY_HR }
        // Once the draft has been sent, its owner may revoke it.
        assertTrue(draft.uiStateFlow.value.showRevokeButton)

        // The member's own login opens the request the manager reviewed in the first test; the
        // reset in start makes it pending again.
        val pending = details("a.bondar", 3201)
        pending.onIntent(VacationDetailsUiIntent.RevokeClick)
        // RevokeClick only opens a confirmation dialog, and the revoke itself waits for
        // ConfirmRevoke.
        assertTrue(pending.uiStateFlow.value.showRevokeDialog)
        pending.onIntent(VacationDetailsUiIntent.ConfirmRevoke)
        awaitMain { pending.uiStateFlow.value.vacation?.status == VacationStatusDataModel.REVOKED }
        // A revoked request offers no further revoke.
        assertFalse(pending.uiStateFlow.value.showRevokeButton)
    }
}
