/*
 * Sends an accept or reject decision for one month schedule through an API call enqueued from a
 * coroutine on the IO dispatcher, then reports the outcome to the caller's listeners.
 */
package com.alveno.portal.ui.fragment.schedule.data

import com.alveno.portal.api.APIService
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScheduleAcceptRejectRepo(
    private val apiService: APIService
) {

    fun scheduleAccept(
        onFinishLoadListener: IOnFinishLoadListener,
        iOnErrorListener: IOnErrorListener,
        monthScheduleId: Long,
        status: String?
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // The same status string is sent to the server and used as the listener key, so
            // results for different statuses arrive under different keys; a null status gives a
            // null key.
            val result = apiService.scheduleAcceptOrReject(monthScheduleId, status)

            result.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    iOnErrorListener.onError(status, t)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        onFinishLoadListener.onFinishSuccess(
                            status,
                            response.body()?.string() ?: "")
                    } else {
                        iOnErrorListener.onError(status, Throwable(
                            response.errorBody()?.string()
                        ))
                    }
                }
            })
        }
    }
}
