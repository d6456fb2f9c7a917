/*
 * Fetches the department list on the IO dispatcher and passes the result or the error to the given
 * listeners through BaseCall.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues.data

import com.alveno.portal.api.APIService
import com.alveno.portal.api.BaseCall
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.ScheduleDepartment
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ColleaguesDepartmentTreeRepo(private val apiService: APIService) {
    fun getDepartmentList(
        onFinishLoadListener: IOnFinishLoadListener<MutableList<ScheduleDepartment>>,
        iOnErrorListener: IOnErrorListener
    ) {
        // Launched in GlobalScope, so the method returns at once and the request is not tied to
        // any screen's lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            delay(0L)
            val headers: MutableMap<String, String> = HashMap()
            // Each request gets a fresh random UUID as its X-Correlation-ID header.
            headers["X-Correlation-ID"] = UUID.randomUUID().toString()

            val call =
                apiService.getDepartmentListWithQuery(headers, 2)
            BaseCall<MutableList<ScheduleDepartment>>().retrofitCall(
                call!!,
                onFinishLoadListener,
                iOnErrorListener
            )
        }
    }
}
