/*
 * Requests the department list on an IO coroutine and tags the request with a fresh
 * X-Correlation-ID header. It then hands the call and both listeners to an untyped
 * BaseCall.retrofitCall.
 */
package com.alveno.portal.ui.fragment.schedule.data

import androidx.media3.common.m_2
import com.alveno.portal.api.APIService
import com.alveno.portal.api.BaseCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.UUID

class DepartmentListRepo(
    private val apiService: APIService
) {
    fun getDepartmentList(
        onFinishLoadListener: m_2,
        onErrorListener: m_2
    ) {
        // The method returns before the request is built, so any result reaches the caller through
        // the listeners.
        GlobalScope.launch(Dispatchers.IO) {
            val headers = HashMap<String, String>()
            headers["X-Correlation-ID"] = UUID.randomUUID().toString()
            val request = apiService.getDepartmentList(headers)
            val baseCall = BaseCall<Any>()
            baseCall.retrofitCall(
                request,
                onFinishLoadListener,
                onErrorListener
            )
        }
    }
}
