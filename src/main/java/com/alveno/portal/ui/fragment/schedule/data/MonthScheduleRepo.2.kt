/*
 * Loads month schedules into up to two view models and creates or revokes orders, each through an
 * API call enqueued from a coroutine on the IO dispatcher. getMonthSchedule reads one response and
 * posts the dtos list to the first view model and the managed_subordinates_dtos list to the
 * second, skipping either one that is null, and on failure only logs. createOrder and revokeOrder
 * report to listeners the same way: the response text, or an empty string, on success, and a
 * Throwable on transport failure or a non-2xx response. No state is kept between calls.
 */
package com.alveno.portal.ui.fragment.schedule.data

import android.util.Log
import com.alveno.portal.api.APIService
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.models.schedule.UserInfo
import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MonthScheduleRepo(
    private val apiService: APIService
) {

    /**
     * Both view models are filled from one request, so the two lists always belong to the same
     * month.
     */
    fun getMonthSchedule(
        viewModel: MonthScheduleViewModel?, otherViewModel: MonthScheduleViewModel?,
        date: Date
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // Month and year are both formatted from the single date argument.
            val result = apiService.monthSchedule(MonthSchedule.monthFormatted(date), MonthSchedule.yearFormatted(date))

            result.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Log.d("ongetMonthSchedule", t.toString());
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        // The body can be read only once, so both lists are parsed from the same text
                        val json = response.body()?.string() ?: ""
                        // Each list gets its own JSONObject parse of the same text and is built by
                        // getMonthScheduleList from the named array key.
                        viewModel?.monthScheduleList?.postValue(
                            MonthSchedule.getMonthScheduleList(
                                JSONObject(
                                    json
                                ), "dtos"
                            )
                        )
                        otherViewModel?.monthScheduleList?.postValue(
                            MonthSchedule.getMonthScheduleList(
                                JSONObject(
                                    json
                                ),
                                "managed_subordinates_dtos"
                            )
                        )
                    } else {
                        // An unsuccessful response leaves both view models unchanged; only the
                        // error body is logged.
                        Log.d("ongetMonthSchedule", response.errorBody()?.string())
                    }
                }
            })
        }
    }

    fun createOrder(
        onFinishLoadListener: IOnFinishLoadListener<String>,
        iOnErrorListener: IOnErrorListener,
        monthSchedule: MonthSchedule,
        userInfo: UserInfo
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // The request takes the schedule and the default_schedule_id from userInfo; nothing
            // else from userInfo is used.
            val result = apiService.createOrder(monthSchedule, userInfo.default_schedule_id)

            result.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    iOnErrorListener.onError("order", t)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        // Both order methods report under the same key order, so a listener shared
                        // between them cannot tell a create from a revoke by the key alone.
                        onFinishLoadListener.onFinishSuccess(
                            "order",
                            response.body()?.string() ?: "")
                    } else {
                        iOnErrorListener.onError("order", Throwable(
                            response.errorBody()?.string()
                        ))
                    }
                }
            })
        }
    }

    fun revokeOrder(
        onFinishLoadListener: IOnFinishLoadListener<String>,
        iOnErrorListener: IOnErrorListener,
        orderId: Long
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // Only the order id is sent, and the response text is forwarded unparsed.
            val result = apiService.revokeOrder(orderId)

            result.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    iOnErrorListener.onError("order", t)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        onFinishLoadListener.onFinishSuccess(
                            "order",
                            response.body()?.string() ?: "")
                    } else {
                        iOnErrorListener.onError("order", Throwable(
                            response.errorBody()?.string()
                        ))
                    }
                }
            })
        }
    }
}
