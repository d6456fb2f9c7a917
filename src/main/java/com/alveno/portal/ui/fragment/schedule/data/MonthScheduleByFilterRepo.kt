/*
 * Loads month schedules by filter in two shapes: getMonthScheduleDirect returns a plain list and
 * getMonthScheduleInDirect returns a MonthScheduleMapper. Both take a prepared
 * ScheduleDirectRequest and urlRequest, wait on an IO coroutine and attach a fresh
 * X-Correlation-ID. They then pass the Retrofit call with the listeners to BaseCall, so results
 * come only through those callbacks.
 */
package com.alveno.portal.ui.fragment.schedule.data

import com.alveno.portal.api.APIService
import com.alveno.portal.api.BaseCall
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.models.schedule.MonthScheduleMapper
import com.alveno.portal.models.schedule.ScheduleDirectRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.UUID

class MonthScheduleByFilterRepo(private val apiService: APIService) {
    fun getMonthScheduleDirect(
        urlRequest: String,
        onFinishLoadListener: IOnFinishLoadListener<List<MonthSchedule>>,
        iOnErrorListener: IOnErrorListener,
        scheduleDirectRequest: ScheduleDirectRequest,
        delayTime: Long
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // Zero selects the default wait of 700 ms and any other value is used as it is: 0
            // waits 700 ms, 2000 waits 2000 ms.
            if (delayTime == 0L) delay(700)
            else delay(delayTime)
            val headers = HashMap<String, String>()
            headers["X-Correlation-ID"] = UUID.randomUUID().toString()
            val call =
                apiService.getMonthSchedulesDirect(
                    urlRequest,
                    headers, scheduleDirectRequest
                )
            val baseCall: BaseCall<List<MonthSchedule>> = BaseCall<List<MonthSchedule>>()
            baseCall.retrofitCall(call, onFinishLoadListener, iOnErrorListener)
        }
    }

    fun getMonthScheduleInDirect(
        urlRequest: String,
        onFinishLoadListener: IOnFinishLoadListener<MonthScheduleMapper>,
        iOnErrorListener: IOnErrorListener,
        scheduleDirectRequest: ScheduleDirectRequest,
        delayTime: Long
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // Follows the same rule as the direct load but with a 500 ms default, so a delayTime
            // of 0 waits 500 ms.
            if (delayTime == 0L) delay(500)
            else delay(delayTime)
            val headers = HashMap<String, String>()
            headers["X-Correlation-ID"] = UUID.randomUUID().toString()
            // Unlike the direct call, this endpoint takes a fourth argument, which is always the
            // fixed 9999L here.
            val call = apiService.getMonthSchedulesInDirect(
                urlRequest, headers, scheduleDirectRequest,
                9999L
            )
            val baseCall: BaseCall<MonthScheduleMapper> = BaseCall<MonthScheduleMapper>()
            baseCall.retrofitCall(call, onFinishLoadListener, iOnErrorListener)
        }
    }
}
