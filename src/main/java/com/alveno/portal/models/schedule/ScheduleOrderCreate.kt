/*
 * Gson request body that sends a schedule id with its list of ScheduleDate entries.
 */
package com.alveno.portal.models.schedule

import com.google.gson.annotations.SerializedName

class ScheduleOrderCreate(
    @SerializedName("scheduleId")
    val scheduleId: Long,
    @SerializedName("scheduleTaskDates")
    val scheduleTaskDates: List<ScheduleDate>
)
