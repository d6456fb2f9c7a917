/*
 * Loads the month schedules of a manager's employees for chosen departments and sends approval for
 * a list of month schedules, each as an API call enqueued from a coroutine on the IO dispatcher.
 * getMonthSchedules reshapes the returned dtos before passing them on as JSON text, while
 * approveAll forwards the raw body. Both report transport failures and non-2xx responses to the
 * error listener, and no state is kept between calls.
 */
package com.alveno.portal.ui.fragment.schedule.data

import com.alveno.portal.api.APIService
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.Department
import com.alveno.portal.models.schedule.MonthSchedule
import com.google.android.gms.internal.measurement.G1_2
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ManagerEmployeesMonthSchedulesRepo(private val apiService: APIService) {

    /**
     * The method returns as soon as the coroutine is launched; the schedules reach the caller only
     * through the listeners, keyed by urlRequest.
     */
    fun getMonthSchedules(
        urlRequest: String,
        onFinishLoadListener: IOnFinishLoadListener,
        iOnErrorListener: IOnErrorListener,
        date: Date,
        departments: ArrayList<Department>
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // Only the org_unit_id of each department is sent, in list order, and month and year
            // are both formatted from the one date.
            val result = apiService.managerEmployeesMonthSchedule(
                month = MonthSchedule.monthFormatted(date),
                year = MonthSchedule.yearFormatted(date),
                org_units = departments.map { it.org_unit_id }
            )

            result.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    iOnErrorListener.onError(urlRequest, t)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        // The text must be a JSON object whose dtos field is an array; otherwise
                        // JSONObject or getJSONArray throws JSONException.
                        val json = response.body()!!.string()
                        val obj = JSONObject(json)
                        val dtos = obj.getJSONArray("dtos")
                        // A fresh array is filled instead of handing on obj, so the listener
                        // receives only the schedule objects and none of the response's other
                        // fields.
                        val arrayOfMonthScheduleDTO: JSONArray = JSONArray()

                        // Each schedule gets default average in/out times before it is passed on
                        for (i in 0 until dtos.length()) {
                            // put replaces any average_in or average_out the server sent, so each
                            // forwarded schedule carries 00:00:00 in both.
                            var objMonthSchedule = dtos.getJSONObject(i)
                            objMonthSchedule.put("average_in", "00:00:00")
                            objMonthSchedule.put("average_out", "00:00:00")
                            if (objMonthSchedule.length() > 0) {
                                try {
                                    arrayOfMonthScheduleDTO.put(objMonthSchedule)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }

                            }
                        }
                        // The array is sent as JSON text; for example, three dtos give a
                        // three-element array string.
                        onFinishLoadListener.onFinishSuccess(urlRequest, arrayOfMonthScheduleDTO.toString())
                    } else {
                        iOnErrorListener.onError(
                            urlRequest,
                            Throwable(response.errorBody()?.string())
                        )
                    }
                }
            })
        }
    }

    /**
     * The listeners are typed G1_2 and are called with onError and onFinishSuccess under the key
     * approve_all; the list is posted as given.
     */
    fun approveAll(onFinishLoadListener: G1_2,
                   iOnErrorListener: G1_2,
                   monthScheduleList: ArrayList<MonthSchedule>) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = apiService.managerEmployeesMonthScheduleApprove(monthScheduleList)

            result.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    iOnErrorListener.onError(
                        "approve_all",
                        t
                    )
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                    if (response.isSuccessful) {
                        // A successful response with no body is forwarded as an empty string.
                        onFinishLoadListener.onFinishSuccess("approve_all", response.body()?.string() ?: "")
                    } else {
                        iOnErrorListener.onError(
                            "approve_all",
                            Throwable(response.errorBody()?.string())
                        )
                    }
                }
            })
        }
    }
}
