/*
 * Requests one month of colleague schedules from urlRequest on the IO dispatcher. The
 * ColleaguesScheduleRequest is passed to the service with it. The resulting MonthScheduleMapper or
 * the error is delivered to the listeners through BaseCall.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues.data

import com.alveno.portal.api.APIService
import com.alveno.portal.api.BaseCall
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.ColleaguesScheduleRequest
import com.alveno.portal.models.schedule.MonthScheduleMapper
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ColleaguesScheduleRepo(private val apiService: APIService) {
    fun getColleaguesMonthSchedule(
        urlRequest: String,
        onFinishLoadListener: IOnFinishLoadListener<MonthScheduleMapper>,
        iOnErrorListener: IOnErrorListener,
        request: ColleaguesScheduleRequest
    ) {
        // Fire-and-forget in GlobalScope. Each call waits 400 ms before building its request, and
        // nothing cancels earlier calls, so quick repeated refreshes each still send their own
        // request.
        GlobalScope.launch(Dispatchers.IO) {
            delay(400L)
            val headers: MutableMap<String, String> = HashMap()
            // Each request gets a new random correlation id.
            headers["X-Correlation-ID"] = UUID.randomUUID().toString()

            val call = apiService
                .getColleaguesMonthSchedules(urlRequest, headers, request, 9999L)
            BaseCall<MonthScheduleMapper>().retrofitCall(
                call!!,
                onFinishLoadListener,
                iOnErrorListener
            )
        }
    }
}
