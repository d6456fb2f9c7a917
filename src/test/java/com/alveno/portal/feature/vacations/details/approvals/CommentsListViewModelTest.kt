/*
 * Checks the approval steps that CommentsListViewModel passes to its callback for one request,
 * before and after a manager declines it through the repository. approvals() builds a fresh view
 * model for every call, so the second read reflects the backend after the decline. It then waits
 * on the main looper until the callback has delivered.
 */
package com.alveno.portal.feature.vacations.details.approvals

import com.alveno.portal.data.vacations.data.VacationsTestClient
import com.alveno.portal.data.vacations.data.VacationsTestClient.awaitMain
import com.alveno.portal.domain.model.vacations.ApprovalUIModel
import com.alveno.portal.domain.model.vacations.approval.ApprovalActionDomainEnum
import com.alveno.portal.domain.model.vacations.approval.ApproverRoleDomainEnum
import com.alveno.portal.testing.TestBackend
import kotlinx.coroutines.runBlocking
import locale.GetCurrentLocaleUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The approvals tab of a request's details: who decided what, the step still waiting on top.
@RunWith(RobolectricTestRunner::class)
class CommentsListViewModelTest {
    @Before
    fun start() {
        TestBackend.start()
    }

    /**
     * getApprovals hands its result to the callback without this list type, so it is cast to a
     * list of ApprovalUIModel.
     */
    @Suppress("UNCHECKED_CAST")
    private fun approvals(login: String, id: Int): List<ApprovalUIModel> {
        var result: List<ApprovalUIModel>? = null
        CommentsListViewModel(VacationsTestClient.repository(login), GetCurrentLocaleUseCase())
            .getApprovals(id) { result = it as List<ApprovalUIModel> }
        awaitMain { result != null }
        return result!!
    }

    @Test
    fun waitingStepOnTopThenTheManagersDecision() {
        val waiting = approvals("a.bondar", 3201)
        // The step still waiting (the line manager) comes first, ahead of the initiator's finished
        // step that sent the request for approval.
        assertEquals(listOf(ApproverRoleDomainEnum.LinerManager, ApproverRoleDomainEnum.Initiator), waiting.map { it.role })
        assertFalse(waiting[0].isFinished)
        assertTrue(waiting[1].isFinished)
        assertEquals(ApprovalActionDomainEnum.SendToApproval, waiting[1].action)

        // Declined through a separate repository signed in as the manager, while the approvals are
        // read as the employee.
        runBlocking { VacationsTestClient.repository("o.koval").declineVacationWithReason(3201, "Аудит у лютому") }
        val decided = approvals("a.bondar", 3201)
        // The decline finishes the waiting step without adding one: there are still two steps,
        // both finished, with the manager's reason as the comment.
        assertEquals(2, decided.size)
        assertTrue(decided.all { it.isFinished })
        val manager = decided.first { it.role == ApproverRoleDomainEnum.LinerManager }
        assertEquals(listOf("Олена Коваль", "Аудит у лютому"), listOf(manager.fullName, manager.comment))
        assertEquals(ApprovalActionDomainEnum.Decline, manager.action)
    }
}
