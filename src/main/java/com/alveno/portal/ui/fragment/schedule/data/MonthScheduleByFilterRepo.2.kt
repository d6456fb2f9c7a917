/*
 * Fetches a month's schedules for an organization unit through two methods whose requests differ
 * only in the direct flag, 1 for getMonthScheduleDirect and 0 for getMonthScheduleInDirect. Each
 * method enqueues the call from a coroutine on the IO dispatcher, logs transport failures, and
 * hands the raw response text to the finish listener or an error to the error listener, both keyed
 * by the caller's urlRequest. The class holds only the API service, so the two methods can run
 * independently and at the same time.
 */
package com.alveno.portal.ui.fragment.schedule.data

import android.util.Log
import com.alveno.portal.api.APIService
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.ScheduleDirectRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MonthScheduleByFilterRepo(private val apiService: APIService) {

    /**
     * A null scheduleDirectRequest sends null month and year through the safe calls.
     */
    fun getMonthScheduleDirect(
        urlRequest: String,
        onFinishLoadListener: IOnFinishLoadListener,
        iOnErrorListener: IOnErrorListener,
        scheduleDirectRequest: ScheduleDirectRequest?,
        organizationUnitId: Long
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // direct = 1 requests the directly subordinated employees
            val result = apiService.monthScheduleInDirectByOrganizationUnit(
                organizationUnitId = organizationUnitId,
                month = scheduleDirectRequest?.month,
                year = scheduleDirectRequest?.year,
                direct = 1
            )

            result.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Failures are logged before the error listener is called, so they show in the
                    // debug log even if the listener ignores them.
                    Log.d("ongetMonthScheduleDirect", t.toString());
                    iOnErrorListener.onError(urlRequest, t)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        // The body text is passed on unparsed, so the listener decides how to read
                        // it.
                        val json = response.body()?.string()
                        assert(json != null)
                        onFinishLoadListener.onFinishSuccess(urlRequest, json!!)
                    } else {
                        iOnErrorListener.onError(urlRequest, Throwable(response.errorBody()?.string()))
                    }
                }
            })
        }
    }

    /**
     * Same flow and listeners as getMonthScheduleDirect; only the direct flag, 0 here, and the log
     * tag differ.
     */
    fun getMonthScheduleInDirect(
        urlRequest: String,
        onFinishLoadListener: IOnFinishLoadListener,
        iOnErrorListener: IOnErrorListener,
        scheduleDirectRequest: ScheduleDirectRequest?,
        organizationUnitId: Long
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = apiService.monthScheduleInDirectByOrganizationUnit(
                organizationUnitId = organizationUnitId,
                month = scheduleDirectRequest?.month,
                year = scheduleDirectRequest?.year,
                direct = 0
            )

            result.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Log.d("ongetMonthSchedule", t.toString());
                    iOnErrorListener.onError(urlRequest, t)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        val json = response.body()?.string()
                        assert(json != null)
                        onFinishLoadListener.onFinishSuccess(urlRequest, json!!)
                    } else {
                        // A non-2xx response becomes a Throwable whose message is the error body
                        // text, or null without one.
                        iOnErrorListener.onError(
                            urlRequest,
                            Throwable(response.errorBody()?.string())
                        )
                    }
                }
            })
        }
    }
}
