package com.alveno.portal.ui.fragment.schedule

import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.models.schedule.MonthScheduleMapper
import com.alveno.portal.models.schedule.ScheduleDate
import com.alveno.portal.models.schedule.ScheduleDirectRequest
import com.alveno.portal.models.schedule.UserInfo
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.models.schedule.ScheduleDepartment
import com.alveno.portal.ui.fragment.schedule.data.DepartmentListRepo
import com.alveno.portal.ui.fragment.schedule.data.ManagerEmployeesMonthSchedulesRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleRepo
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo
import com.alveno.portal.ui.fragment.schedule.data.UpdateRepo
import com.alveno.portal.ui.fragment.schedule.data.UserInfoRepo
import com.alveno.portal.ui.fragment.schedule.ScheduleTestClient.Result
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The remote-work schedule's data path: the app's repositories over APIService against the stand-in.
@RunWith(RobolectricTestRunner::class)
class ScheduleReposTest {
    /**
     * Every month call passes only this date; the answer is the whole month it falls in, 31 days
     * for March.
     */
    private val march = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2027-03-10")!!
    /**
     * Repositories that take a URL get this prefix joined with an endpoint suffix such as /direct
     * or /schedule-task/accept.
     */
    private val v1 = "mobilegateway/telework/prod/api/v1/schedule"

    @Before
    fun start() {
        TestBackend.start()
    }

    /**
     * The same Result listens for success and failure; await runs the main looper until one of
     * them fires.
     */
    private fun month(repo: MonthScheduleRepo) = Result<MonthSchedule>().also { repo.getMonthSchedule(it, it, march) }.await()

    /** The employee's own month with the 3rd of March (a Wednesday) asked for as a remote day. */
    private fun order(repo: MonthScheduleRepo, user: UserInfo): MonthSchedule {
        val schedule = month(repo)
        // The index is zero-based, so 2 is the 3rd of March.
        val day = schedule.scheduleDates!![2]
        // The requested type goes into changeScheduleDate on a copy; the day's own
        // scheduleDateTypeId stays as loaded.
        day.changeScheduleDate = day.copy(scheduleDateTypeId = 2)
        Result<ResponseBody>().also { repo.createOrder(it, it, schedule, user) }.await()
        // This is the month as read before the order, so its id names the month that
        // managerFiltersAcceptsAndApprovesAll accepts.
        return schedule
    }

    @Test
    fun ownMonthOrderAndRevoke() {
        val api = ScheduleTestClient.api("a.bondar")
        val user = Result<UserInfo>().also { UserInfoRepo(api).getUserInfo(it, it) }.await()
        assertFalse(user.isManager)
        val repo = MonthScheduleRepo(api)
        val schedule = month(repo)
        assertEquals(31, schedule.scheduleDates!!.size)
        // Monday the 1st in the office, Saturday the 6th off; the month is not approved yet.
        assertEquals(listOf(1, 3), listOf(schedule.scheduleDates!![0].scheduleDateTypeId, schedule.scheduleDates!![5].scheduleDateTypeId))
        assertEquals(2L, schedule.scheduleStatus!!.id)

        order(repo, user)
        val ordered = month(repo)
        // The order appears as a separate scheduleTask; its dates carry the requested type, 2 on
        // the 3rd.
        assertEquals("PENDING", ordered.scheduleTask!!.scheduleTaskStatus!!.status)
        assertEquals(2, ordered.scheduleTask!!.scheduleTaskDates!![2].scheduleDateTypeId)
        // A second order for the same month is refused while the first is under review.
        val again = Result<ResponseBody>().also { repo.createOrder(it, it, ordered, user) }.error()
        // The error text also serves as the assertion's failure message.
        assertTrue(again, again.contains("under review"))

        // Revoking takes the month's id, not the task's.
        Result<ResponseBody>().also { repo.revokeOrder(it, it, ordered.id!!) }.await()
        assertNull(month(repo).scheduleTask)
    }

    @Test
    fun managerFiltersAcceptsAndApprovesAll() {
        val bondar = ScheduleTestClient.api("a.bondar")
        val user = Result<UserInfo>().also { UserInfoRepo(bondar).getUserInfo(it, it) }.await()
        val ordered = order(MonthScheduleRepo(bondar), user)

        val koval = ScheduleTestClient.api("o.koval")
        val direct = ManagerEmployeesMonthSchedulesRepo(koval)
        val all = Result<List<MonthSchedule>>().also { direct.getMonthSchedules("$v1/direct", it, it, march, listOf()) }.await()
        // The order matters: all[1] is taken as Melnyk further down.
        assertEquals(listOf("Андрій Бондар", "Ірина Мельник"), all.map { it.employee!!.fullName })
        // The department filter offers the tree's departments; picking "Reporting" leaves Bondar.
        val tree = Result<List<ScheduleDepartment>>().also { DepartmentListRepo(koval).getDepartmentList(it, it) }.await()
        // The filter takes department ids as strings; tree[0] is the top node, and its children
        // hold "Reporting".
        val department = tree[0].children!!.first { it.title == "Reporting" }
        val reporting = Result<List<MonthSchedule>>().also { direct.getMonthSchedules("$v1/direct", it, it, march, listOf(department.id.toString())) }.await()
        assertEquals(listOf("Андрій Бондар"), reporting.map { it.employee!!.fullName })
        val indirect = Result<MonthScheduleMapper>().also {
            MonthScheduleByFilterRepo(koval).getMonthScheduleInDirect("$v1/non-direct", it, it, ScheduleDirectRequest(march, listOf(), ""), 1)
        }.await()
        assertEquals(listOf("Петро Шевченко", "Марія Ткаченко"), indirect.scheduleList.map { it.employee!!.fullName })
        // An indirect report's month edited without approving it.
        val shevchenko = indirect.scheduleList[0]
        shevchenko.scheduleDates!![4].changeScheduleDate = shevchenko.scheduleDates!![4].copy(scheduleDateTypeId = 2)
        // The edited Shevchenko month is sent as a one-element list.
        Result<ResponseBody>().also { UpdateRepo(koval).updateSchedule(it, it, listOf(shevchenko), 0) }.await()
        val edited = Result<MonthScheduleMapper>().also {
            MonthScheduleByFilterRepo(koval).getMonthScheduleInDirect("$v1/non-direct", it, it, ScheduleDirectRequest(march, listOf(), ""), 1)
        }.await().scheduleList[0]
        assertEquals(2, edited.scheduleDates!![4].scheduleDateTypeId)
        // Status 2 stays after an update, unlike after the accept and approveAll below.
        assertEquals(2L, edited.scheduleStatus!!.id)

        // Accepting Bondar's order gives him the remote day and approves his month.
        Result<ResponseBody>().also { ScheduleAcceptRejectRepo(koval).scheduleAccept(it, it, ordered.id!!, "$v1/schedule-task/accept") }.await()
        // Approving Melnyk's month with a day the manager changed.
        val melnyk = all[1]
        // Index 3 is the 4th of March.
        melnyk.scheduleDates!![3].changeScheduleDate = melnyk.scheduleDates!![3].copy(scheduleDateTypeId = 2)
        Result<ResponseBody>().also { MonthScheduleApproveAllRepo(koval).approveAll(it, it, listOf(melnyk), 0) }.await()
        val after = Result<List<MonthSchedule>>().also { direct.getMonthSchedules("$v1/direct", it, it, march, listOf()) }.await()
        // Bondar (index 0) is approved by the accept and Melnyk (index 1) by approveAll, so both
        // read 1.
        assertEquals(listOf(1L, 1L), after.map { it.scheduleStatus!!.id })
        // Each changed day now holds type 2: Bondar's 3rd from his order and Melnyk's 4th from the
        // manager's change.
        assertEquals(listOf(2, 2), listOf(after[0].scheduleDates!![2].scheduleDateTypeId, after[1].scheduleDates!![3].scheduleDateTypeId))
        // Accepting the order removes its task from the month.
        assertNull(after[0].scheduleTask)

        // Melnyk, Koval's deputy, sees Koval's direct reports but herself; Bondar may not decide for anyone.
        val delegated = Result<List<MonthSchedule>>().also {
            // Melnyk's own client on the delegated endpoint gives the direct reports of the
            // manager she deputises for.
            MonthScheduleByFilterRepo(ScheduleTestClient.api("i.melnyk")).getMonthScheduleDirect("$v1/delegated", it, it, ScheduleDirectRequest(march, listOf(), ""), 1)
        }.await()
        assertEquals(listOf("Андрій Бондар"), delegated.map { it.employee!!.fullName })
        // scheduleAccept posts to whatever URL it is given, so the reject endpoint is reached
        // through it. Melnyk's month id, sent by Bondar, is refused.
        val refused = Result<ResponseBody>().also { ScheduleAcceptRejectRepo(bondar).scheduleAccept(it, it, melnyk.id!!, "$v1/schedule-task/reject") }.error()
        assertTrue(refused, refused.contains("not your subordinate"))
    }
}
