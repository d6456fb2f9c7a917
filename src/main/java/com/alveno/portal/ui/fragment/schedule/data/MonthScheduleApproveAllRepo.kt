/*
 * Approves month schedules in bulk, after first folding each day's pending change into the data
 * that is sent. After a wait set by the caller, it rebuilds every schedule from its fields and
 * overwrites the day type of each date that carries a changeScheduleDate. It then submits the
 * rebuilt list with a new correlation id through BaseCall, which reports to the given listeners.
 */
package com.alveno.portal.ui.fragment.schedule.data

import com.alveno.portal.api.APIService
import com.alveno.portal.api.BaseCall
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.MonthSchedule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

class MonthScheduleApproveAllRepo(private val apiService: APIService) {
    fun approveAll(
        onFinishLoadListener: IOnFinishLoadListener<ResponseBody>,
        iOnErrorListener: IOnErrorListener,
        monthScheduleList: List<MonthSchedule>,
        delayTime: Long
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // delayTime is used as given, with no default applied; a zero or negative value makes
            // delay return at once.
            delay(delayTime)
            val headers = HashMap<String, String>()
            headers["X-Correlation-ID"] = UUID.randomUUID().toString()
            val monthScheduleList1: MutableList<MonthSchedule> = ArrayList()
            for (monthSchedule in monthScheduleList) {
                // Each entry is rebuilt from its seven fields and collected into a new list, so
                // the caller's list itself is neither modified nor reordered.
                val monthSchedule1 = MonthSchedule(
                    monthSchedule.id,
                    monthSchedule.employeeId,
                    monthSchedule.employee,
                    monthSchedule.scheduleDate,
                    monthSchedule.scheduleStatus,
                    monthSchedule.scheduleTask,
                    monthSchedule.scheduleDates
                )
                // Apply pending day-type changes before sending for approval
                for (i in monthSchedule1.scheduleDates!!.indices) {
                    // Example: a date of type 3 whose changeScheduleDate has type 5 is sent as
                    // type 5, while dates with no change keep their own type. The !! above throws
                    // if a schedule has null scheduleDates, which fails the coroutine before any
                    // request is made.
                    if (monthSchedule1.scheduleDates[i].changeScheduleDate != null) monthSchedule1.scheduleDates[i].scheduleDateTypeId =
                        monthSchedule1.scheduleDates[i].changeScheduleDate!!.scheduleDateTypeId
                }
                monthScheduleList1.add(monthSchedule1)
            }
            val call: Call<ResponseBody> =
                apiService.approveAllMonthSchedule(headers, monthScheduleList1)
            val baseCall: BaseCall<ResponseBody> = BaseCall<ResponseBody>()
            baseCall.retrofitCall(call, onFinishLoadListener, iOnErrorListener)
        }
    }
}
