/*
 * Drives the vacation repository and its paging sources against the test backend with two logins.
 * One login reads its own requests, roles and day limits. The other, an employee, creates a
 * request, hits an overlap and sends it for approval, and the manager login then approves it. Each
 * repository wraps a remote data source that VacationsTestClient builds for one login, and the
 * paging sources are read through firstPage, a single refresh load. The second test depends on the
 * backend's seeded requests and on its step order, since approval needs the request to have been
 * sent first.
 */
package com.alveno.portal.data.vacations.data

import androidx.paging.PagingSource
import app.vacations.model.UpsertVacation
import com.alveno.portal.data.vacations.data.pagingsource.OnApprovalVacationsPagingSource
import com.alveno.portal.data.vacations.data.pagingsource.VacationsPagingSource
import com.alveno.portal.data.vacations.data.remote.VacationsRemoteDataSource
import com.alveno.portal.domain.model.vacations.DatesOverlapCreateVacationException
import com.alveno.portal.domain.model.vacations.FailedDeclineVacationException
import com.alveno.portal.domain.model.vacations.UserRoleDataModel
import com.alveno.portal.domain.model.vacations.VacationStatusDataModel
import com.alveno.portal.domain.model.vacations.approval.ApprovalActionDomainEnum
import com.alveno.portal.testing.TestBackend
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The vacation requests' data path: the app's repository and remote source against the stand-in gateway.
@RunWith(RobolectricTestRunner::class)
class VacationsRepositoryTest {
    @Before
    fun start() {
        // Started before each test so VacationsTestClient has a backend to sign in against.
        TestBackend.start()
    }

    private fun remote(login: String) = VacationsTestClient.remote(login)

    /**
     * One refresh load with no key and a page size of 10. The cast to Page makes an error result
     * fail the test with a ClassCastException.
     */
    private fun <T : Any> firstPage(source: PagingSource<Int, T>): List<T> = runBlocking {
        (source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page).data
    }

    /**
     * A fixed pattern parsed in Locale.US, so the device locale cannot change how the date text is
     * read.
     */
    private fun date(text: String) = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text)!!

    @Test
    fun ownRequestsLimitsAndRoles() = runBlocking {
        val remote = remote("o.koval")
        val repository = VacationsRepositoryImpl(remote)
        assertTrue(repository.getUserInfo().roles.contains(UserRoleDataModel.Manager))
        assertEquals(listOf("100201"), repository.getActivePositions().map { it.personnelNumber })
        // Newest first: the draft in March, then the signed one in July.
        val mine = firstPage(VacationsPagingSource(remote))
        // The ids are expected newest first, as the first page returns them.
        assertEquals(listOf(3102, 3101), mine.map { it.id })
        assertEquals(VacationStatusDataModel.ORDER_IS_SIGNED, mine[1].status)
        // 24 accrued, 14 taken by the signed request; the draft holds none.
        val annual = repository.getVacationsAmount("100201").first()
        // Available days are accrued less under review less taken: 24 - 0 - 14 = 10.
        assertEquals(listOf(24, 0, 10), listOf(annual.accruedDays, annual.daysUnderReview, annual.availableDays))
        assertEquals(2, annual.limitTypes.size)
    }

    @Test
    fun createSendApproveAndOverlap() = runBlocking {
        val employee = VacationsRepositoryImpl(remote("a.bondar"))
        // createVacation returns the new request's id, which every later step uses.
        val id = employee.createVacation(UpsertVacation(date("2027-05-03"), date("2027-05-07"), "0100", "Весілля сестри", "100305"))
        val created = employee.getVacation(id)!!
        assertEquals(VacationStatusDataModel.DRAFT, created.status)
        // calendarDaysCount is a string, and both end days count, so the range gives 5, not 4.
        assertEquals("5", created.calendarDaysCount)
        try {
            // The start of this range falls inside the first request's range, so creation throws
            // DatesOverlapCreateVacationException.
            employee.createVacation(UpsertVacation(date("2027-05-06"), date("2027-05-10"), "0100", "", "100305"))
            throw AssertionError("overlapping dates were accepted")
        } catch (expected: DatesOverlapCreateVacationException) {
        }
        // Sending is what puts the request into the manager's approval list below.
        employee.sendVacationForApproval(id)

        val manager = VacationsRepositoryImpl(remote("o.koval"))
        // The paging source gets its own remote for the manager. Its list must contain the new
        // request alongside the seeded ones.
        val waiting = firstPage(OnApprovalVacationsPagingSource(remote("o.koval")))
        assertTrue(waiting.map { it.id }.containsAll(listOf(id, 3201, 3301)))
        try {
            // An empty reason is refused with FailedDeclineVacationException, so that request
            // stays waiting.
            manager.declineVacationWithReason(3201, "")
            throw AssertionError("a decline without a reason was accepted")
        } catch (expected: FailedDeclineVacationException) {
        }
        // Once approved, the request moves to HR review, and its approval history holds an Approve
        // action.
        manager.approveVacations(listOf(id))
        assertEquals(VacationStatusDataModel.UNDER_REVIEW_BY_HR, manager.getVacation(id)!!.status)
        assertTrue(manager.getApprovals(id).any { it.action == ApprovalActionDomainEnum.Approve })
        // 24 accrued; the February request (14 days) and this one (5) wait for review.
        val annual = employee.getVacationsAmount("100305").first()
        // With 24 accrued, 14 + 5 = 19 days under review leaves 5 available.
        assertEquals(listOf(19, 5), listOf(annual.daysUnderReview, annual.availableDays))
    }
}
