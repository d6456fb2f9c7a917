/*
 * Sends approval of a list of month schedules for one organization unit through an enqueued API
 * call and reports the outcome to the caller's listeners under the key approve_all. The coroutine
 * on the IO dispatcher only builds and enqueues the call; success passes the response text, or an
 * empty string when there is no body, and both transport failures and non-2xx responses reach the
 * error listener.
 */
package com.alveno.portal.ui.fragment.schedule.data

import com.alveno.portal.api.APIService
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.MonthSchedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MonthScheduleApproveAllRepo(
    private val apiService: APIService
) {
    fun approveAll(
        onFinishLoadListener: IOnFinishLoadListener,
        iOnErrorListener: IOnErrorListener,
        monthScheduleList: List<MonthSchedule>?,
        organizationUnitId: Long
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // The list may be null and is passed on as is, together with the unit id.
            val result = apiService.monthScheduleApproveAll(monthScheduleList = monthScheduleList, organizationUnitId = organizationUnitId)

            result.enqueue(object : Callback<ResponseBody> {

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    iOnErrorListener.onError("approve_all", t)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (response.isSuccessful) {
                            onFinishLoadListener.onFinishSuccess(
                                "approve_all",
                                response.body()?.string() ?: ""
                            )
                        } else {
                            // The Throwable's message is the error body text, or null when the
                            // response has none.
                            iOnErrorListener.onError("approve_all", Throwable(
                                response.errorBody()?.string()
                            ))
                        }
                    }
                })
        }
    }
}
