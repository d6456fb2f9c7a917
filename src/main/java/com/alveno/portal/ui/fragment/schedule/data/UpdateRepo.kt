/*
 * Saves a batch of edited month schedules in one request after an optional delay. Each schedule is
 * rebuilt from its fields and has pending per-day changes folded into its entries' type ids. It is
 * then added to a list that goes to updateAllMonthSchedule, and BaseCall.retrofitCall reports the
 * outcome through the caller's listeners.
 */
package com.alveno.portal.ui.fragment.schedule.data

import com.alveno.portal.api.APIService
import com.alveno.portal.api.BaseCall
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.MonthSchedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

class UpdateRepo(
    private val apiService: APIService
) {
    fun updateSchedule(
        onFinishLoadListener: IOnFinishLoadListener<ResponseBody>,
        iOnErrorListener: IOnErrorListener,
        monthScheduleList: List<MonthSchedule>,
        delayTime: Long,
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // delayTime is in milliseconds, and zero or a negative value lets the request go out
            // at once.
            delay(delayTime)
            val headers = HashMap<String, String>()
            headers["X-Correlation-ID"] = UUID.randomUUID().toString()
            // Items are added in input order, so an empty monthScheduleList still sends one
            // request with an empty list.
            val data = ArrayList<MonthSchedule>()
            for (it in monthScheduleList) {
                val data1 = MonthSchedule(
                    it.id,
                    it.employeeId,
                    it.employee,
                    it.scheduleDate,
                    it.scheduleStatus,
                    it.scheduleTask,
                    it.scheduleDates
                )
                // Items with null scheduleDates are sent as they are.
                // Pending changes overwrite each entry's type id.
                if (data1.scheduleDates != null) for (index in data1.scheduleDates.indices) {
                    if (data1.scheduleDates[index].changeScheduleDate != null) {
                        // For example, an entry with scheduleDateTypeId 1 and a pending change of
                        // type 3 goes out with 3.
                        data1.scheduleDates[index].scheduleDateTypeId =
                            data1.scheduleDates[index].changeScheduleDate!!.scheduleDateTypeId
                    }
                }
                data.add(data1)
            }

            val request = apiService.updateAllMonthSchedule(headers, data)

            val baseCall = BaseCall<ResponseBody>()
            baseCall.retrofitCall(
                request,
                onFinishLoadListener,
                iOnErrorListener
            )
        }
    }
}
