/*
 * Fetches user info on an IO coroutine, sending only headers, and delivers the UserInfo result
 * through the given listeners via BaseCall.retrofitCall. MonthScheduleRepo.createOrder reads its
 * isManager flag to pick an endpoint.
 */
package com.alveno.portal.ui.fragment.schedule.data

import com.alveno.portal.api.APIService
import com.alveno.portal.api.BaseCall
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.UUID

class UserInfoRepo(
    private val apiService: APIService
) {
    fun getUserInfo(onFinishLoadListener: IOnFinishLoadListener<UserInfo>, iOnErrorListener: IOnErrorListener) {
        GlobalScope.launch(Dispatchers.IO) {
            val headers = HashMap<String, String>()
            // Each call generates its own random correlation id, so separate loads carry different
            // ids.
            headers["X-Correlation-ID"] = UUID.randomUUID().toString()
            val request = apiService.getUserInfo(headers)
            val baseCall = BaseCall<UserInfo>()
            baseCall.retrofitCall(
                request,
                onFinishLoadListener,
                iOnErrorListener
            )
        }
    }
}
