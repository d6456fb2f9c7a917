package com.alveno.portal.ui.fragment.schedule

import com.alveno.portal.models.schedule.ColleaguesScheduleRequest
import com.alveno.portal.models.schedule.MonthScheduleMapper
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.fragment.schedule.ScheduleTestClient.Result
import com.alveno.portal.ui.fragment.schedule.colleagues.data.ColleaguesScheduleRepo
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Colleagues' months (the colleagues tab): everyone but the user, by department or by one colleague.
@RunWith(RobolectricTestRunner::class)
class ColleaguesScheduleRepoTest {
    @Before
    fun start() {
        TestBackend.start()
    }

    @Test
    fun colleaguesByDepartmentAndByName() {
        val repo = ColleaguesScheduleRepo(ScheduleTestClient.api("a.bondar"))
        val march = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2027-03-01")!!
        // The same Result serves as both callbacks, and await() yields the mapper whose schedule
        // list is read in order.
        fun names(request: ColleaguesScheduleRequest) = Result<MonthScheduleMapper>().also {
            repo.getColleaguesMonthSchedule("mobilegateway/telework/prod/api/v1/schedule/all", it, it, request)
        }.await().scheduleList.map { it.employee!!.fullName }

        // With both filters null, four colleagues come back in this order, and the order is part
        // of the check.
        assertEquals(listOf("Олена Коваль", "Ірина Мельник", "Петро Шевченко", "Марія Ткаченко"), names(ColleaguesScheduleRequest(march, null, null)))
        assertEquals(listOf("Ірина Мельник", "Марія Ткаченко"), names(ColleaguesScheduleRequest(march, listOf("20012"), null)))
        assertEquals(listOf("Олена Коваль"), names(ColleaguesScheduleRequest(march, null, "5f1c2a40-0001-4c7e-9a11-000000000001")))
    }
}
