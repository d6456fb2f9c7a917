/*
 * Runs two background requests for a manager's view of month schedules: approving a list as it is,
 * and loading schedules for a date and a set of departments. Both launch an IO coroutine, add a
 * new random X-Correlation-ID header, build the Retrofit call and pass it with the listeners to
 * BaseCall. Results reach the caller only through those listeners, never as return values.
 */
package com.alveno.portal.ui.fragment.schedule.data

import com.alveno.portal.api.APIService
import com.alveno.portal.api.BaseCall
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.models.schedule.ScheduleDirectRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import java.util.Date
import java.util.HashMap
import java.util.UUID

class ManagerEmployeesMonthSchedulesRepo(private val apiService: APIService) {
    /**
     * Sends monthScheduleList unchanged and with no wait; unlike
     * MonthScheduleApproveAllRepo.approveAll, it does not first copy pending changeScheduleDate
     * type ids into the dates.
     */
    fun approveAll(
        onFinishLoadListener: IOnFinishLoadListener<ResponseBody>,
        iOnErrorListener: IOnErrorListener,
        monthScheduleList: List<MonthSchedule>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val headers = HashMap<String, String>()
            headers["X-Correlation-ID"] = UUID.randomUUID().toString()

            val call: Call<ResponseBody> =
                apiService.approveAllMonthSchedule(headers, monthScheduleList)
            val baseCall: BaseCall<ResponseBody> = BaseCall()
            baseCall.retrofitCall(call, onFinishLoadListener, iOnErrorListener)
        }
    }

    fun getMonthSchedules(
        urlRequest: String,
        onFinishLoadListener: IOnFinishLoadListener<List<MonthSchedule>>,
        iOnErrorListener: IOnErrorListener,
        date: Date,
        departments: List<String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(1200)
            val headers = HashMap<String, String>()
            headers["X-Correlation-ID"] = UUID.randomUUID().toString()
            // Date and departments are wrapped in the same request type that
            // MonthScheduleByFilterRepo sends, and urlRequest is forwarded unchanged to
            // getMonthSchedulesDirect.
            val request = ScheduleDirectRequest(date, departments, "")
            val call = apiService.getMonthSchedulesDirect(urlRequest, headers, request)
            val baseCall: BaseCall<List<MonthSchedule>> = BaseCall()
            baseCall.retrofitCall(call, onFinishLoadListener, iOnErrorListener)
        }
    }
}
