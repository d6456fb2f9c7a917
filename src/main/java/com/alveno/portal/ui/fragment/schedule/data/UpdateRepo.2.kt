/*
 * Sends a list of month schedule updates through an API call enqueued from a coroutine on the IO
 * dispatcher and reports back through two LoadResultCallback instances, one for success and one
 * for errors. Every outcome is logged under ResultSchedule and delivered as plain text, so callers
 * tell success from failure only by which callback is invoked.
 */
package com.alveno.portal.ui.fragment.schedule.data

import android.util.Log
import com.alveno.portal.api.APIService
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.ui.fragment.schedule.manager.LoadResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateRepo(private val apiService: APIService) {

    fun updateSchedule(
        onFinishLoadListener: LoadResultCallback,
        iOnErrorListener: LoadResultCallback,
        monthScheduleList: List<MonthSchedule>?
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = apiService.monthScheduleUpdateInDirect(monthScheduleList)

            result.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Log.d("ResultSchedule", t.toString());
                    // Transport failures pass the Throwable's text rather than the Throwable
                    // itself.
                    iOnErrorListener.onLoadResult(t.toString())
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        val body = response.body()?.string()
                        // The log shows empty for a missing body, while the callback gets an empty
                        // string.
                        Log.d(
                            "ResultSchedule",
                            body ?: "empty"
                        )
                        onFinishLoadListener.onLoadResult(
                            body ?: ""
                        )
                    } else {
                        val errorBody = response.errorBody()?.string()
                        Log.d(
                            "ResultSchedule",
                            errorBody
                        )

                        // The error body may be null here, unlike the success path, which
                        // substitutes an empty string.
                        iOnErrorListener.onLoadResult(
                            errorBody
                        )
                    }
                }
            })
        }
    }
}
