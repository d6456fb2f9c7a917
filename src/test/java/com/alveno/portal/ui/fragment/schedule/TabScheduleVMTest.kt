package com.alveno.portal.ui.fragment.schedule

import android.os.Looper
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.fragment.schedule.data.ManagerEmployeesMonthSchedulesRepo
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A schedule push names an employee: the tab screen's view model opens the manager's tab when the employee
// reports to the signed-in user, else the deputy's tab when the user stands in for the employee's manager.
@RunWith(RobolectricTestRunner::class)
class TabScheduleVMTest {
    @Before
    fun start() {
        TestBackend.start()
    }

    private fun tabFor(login: String, employeeId: String): String {
        val viewModel = TabScheduleVM(ManagerEmployeesMonthSchedulesRepo(ScheduleTestClient.api(login)))
        val action = viewModel.getScheduleTabAction()
        viewModel.setEmployeeIdFromPush(employeeId)
        viewModel.setRequestDate(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2027-03-01")!!)
        viewModel.loadSchedules("mobilegateway/telework/prod/api/v1/schedule/direct")
        val until = System.currentTimeMillis() + 15_000
        while (action.value == null) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > until) throw AssertionError("no tab chosen")
            Thread.sleep(20)
        }
        return action.value!!
    }

    @Test
    fun pushOpensManagerOrDeputyTab() {
        val bondar = "5f1c2a40-0002-4c7e-9a11-000000000002"
        assertEquals("goToManagerTab", tabFor("o.koval", bondar))
        // Melnyk's own report is Tkachenko; Bondar reports to Koval, for whom Melnyk deputizes.
        assertEquals("goToDeputyTab", tabFor("i.melnyk", bondar))
    }

    @Test
    fun pushForAnEmployeeOnNeitherListOpensManagerTab() {
        // Shevchenko reports to Bondar: neither Melnyk's direct report (Tkachenko) nor one she stands in for (Bondar).
        assertEquals("goToManagerTab", tabFor("i.melnyk", "5f1c2a40-0004-4c7e-9a11-000000000004"))
    }
}
