/*
 * Sends an accept or reject decision for one month schedule on an IO coroutine. The endpoint is
 * whatever url the caller passes, and the response body reaches the given listeners through
 * BaseCall.retrofitCall.
 */
package com.alveno.portal.ui.fragment.schedule.data

import com.alveno.portal.api.APIService
import com.alveno.portal.api.BaseCall
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.util.HashMap
import java.util.UUID

class ScheduleAcceptRejectRepo(
    private val apiService: APIService
) {
    fun scheduleAccept(onFinishLoadListener: IOnFinishLoadListener<ResponseBody>, iOnErrorListener: IOnErrorListener, monthScheduleId : Long, url: String) {
        GlobalScope.launch(Dispatchers.IO) {
            val headers = HashMap<String, String>()
            headers["X-Correlation-ID"] = UUID.randomUUID().toString()
            // A fresh correlation id is attached per call, and monthScheduleId travels with the
            // url to acceptRejectSchedule.
            val request = apiService.acceptRejectSchedule(url, headers, monthScheduleId)

            val baseCall = BaseCall<ResponseBody>()
            baseCall.retrofitCall(
                request,
                onFinishLoadListener,
                iOnErrorListener
            )
        }
    }
}
