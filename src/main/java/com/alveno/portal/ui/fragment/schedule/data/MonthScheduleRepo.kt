/*
 * Loads a month's schedule, submits or approves an order built from an edited schedule, and
 * revokes an order, each on an IO coroutine. Every method builds a header map with a new random
 * X-Correlation-ID and asks APIService for the call. It hands that call to BaseCall.retrofitCall
 * with the caller's listeners, so each method returns before any request is made. createOrder
 * first folds pending per-day changes into the schedule entries, then chooses the endpoint by the
 * user's manager flag.
 */
package com.alveno.portal.ui.fragment.schedule.data

import com.alveno.portal.api.APIService
import com.alveno.portal.api.BaseCall
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.models.schedule.ScheduleOrderCreate
import com.alveno.portal.models.schedule.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.UUID

class MonthScheduleRepo(
    private val apiService: APIService
) {
    fun getMonthSchedule(
        onFinishLoadListener: IOnFinishLoadListener<MonthSchedule>,
        iOnErrorListener: IOnErrorListener,
        date: Date
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // Waits 100 ms before building the request, so each load starts at least that long
            // after the call.
            delay(100L)
            val headers = HashMap<String, String>()
            headers["X-Correlation-ID"] = UUID.randomUUID().toString()
            // The date goes out as yyyy-MM-dd with ASCII digits, so 5 March 2024
            // becomes "2024-03-05" whatever the device's locale.
            val dateStr =  SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
            // dateStr selects the month, and the endpoint receives it as a string rather than a
            // Date.
            val request = apiService.getMonthSchedule(headers, dateStr)

            val baseCall = BaseCall<MonthSchedule>()
            baseCall.retrofitCall(
                request,
                onFinishLoadListener,
                iOnErrorListener
            )
        }
    }

    fun createOrder(
        onFinishLoadListener: IOnFinishLoadListener<ResponseBody>,
        iOnErrorListener: IOnErrorListener,
        monthSchedule: MonthSchedule,
        userInfo: UserInfo
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val headers = HashMap<String, String>()
            headers["X-Correlation-ID"] = UUID.randomUUID().toString()
            val data = MonthSchedule(
                monthSchedule.id,
                monthSchedule.employeeId,
                monthSchedule.employee,
                monthSchedule.scheduleDate,
                monthSchedule.scheduleStatus,
                monthSchedule.scheduleTask,
                monthSchedule.scheduleDates
            )
            // Skipped if scheduleDates is null. Each
            // entry with a pending changeScheduleDate takes over that change's type id.
            if (data.scheduleDates != null) for (index in data.scheduleDates.indices) {
                if(data.scheduleDates[index].changeScheduleDate != null) {
                    data.scheduleDates[index].scheduleDateTypeId = data.scheduleDates[index].changeScheduleDate!!.scheduleDateTypeId
                }
            }
            // create is non-null only when both id and scheduleDates are non-null. Otherwise
            // neither branch below runs, no request is sent and neither listener is called. For
            // example, a schedule with id 42 and three dates gives ScheduleOrderCreate(42, those
            // three dates).
            val create = data.id?.let {
                val scheduleDates = data.scheduleDates
                if(scheduleDates != null) {
                    ScheduleOrderCreate(it.toLong(), scheduleDates)
                } else {
                    null
                }
            }

            if(create != null) {
                // Managers send the whole adjusted schedule, wrapped in a one-element list, to the
                // approve-all endpoint, so create serves only as the gate above. Other users send
                // the ScheduleOrderCreate to the create endpoint.
                if(userInfo.isManager) {
                    val request = apiService.approveAllMonthSchedule(headers, listOf(data))
                    val baseCall = BaseCall<ResponseBody>()
                    baseCall.retrofitCall(
                        request,
                        onFinishLoadListener,
                        iOnErrorListener
                    )
                } else {
                    val request = apiService.createMonthSchedule(headers, create)
                    val baseCall = BaseCall<ResponseBody>()
                    baseCall.retrofitCall(
                        request,
                        onFinishLoadListener,
                        iOnErrorListener
                    )
                }
            }
        }
    }

    /**
     * Revokes the order with the given id, which goes to revokeMonthSchedule unchanged along with
     * its own correlation id.
     */
    fun revokeOrder(onFinishLoadListener: IOnFinishLoadListener<ResponseBody>, iOnErrorListener: IOnErrorListener, orderId: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            val headers = HashMap<String, String>()
            headers["X-Correlation-ID"] = UUID.randomUUID().toString()
            val request = apiService.revokeMonthSchedule(headers, orderId)

            val baseCall = BaseCall<ResponseBody>()
            baseCall.retrofitCall(
                request,
                onFinishLoadListener,
                iOnErrorListener
            )
        }
    }
}
