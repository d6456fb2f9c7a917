/*
 * Fetches the department list in the background: each call launches a coroutine on the IO
 * dispatcher and waits 1.5 seconds. It then tags the request with a fresh correlation id and hands
 * the Retrofit call and both listeners to BaseCall, so results arrive only through those
 * callbacks.
 */
package com.alveno.portal.ui.fragment.schedule.data

import com.alveno.portal.api.APIService
import com.alveno.portal.api.BaseCall
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.ScheduleDepartment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import java.util.HashMap
import java.util.UUID

class DepartmentListRepo(private val apiService: APIService) {
    fun getDepartmentList(
        onFinishLoadListener: IOnFinishLoadListener<List<ScheduleDepartment>>,
        iOnErrorListener: IOnErrorListener
    ) {
        // The scope is created per call and stored nowhere, so the launched job is not tied to any
        // caller lifecycle and nothing in this class can cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            delay(1500)
            val headers = HashMap<String, String>()
            headers["X-Correlation-ID"] = UUID.randomUUID().toString()
            val call: Call<List<ScheduleDepartment>> =
                apiService.getDepartmentList(headers)
            val baseCall: BaseCall<List<ScheduleDepartment>> = BaseCall()
            baseCall.retrofitCall(call, onFinishLoadListener, iOnErrorListener)
        }
    }
}
