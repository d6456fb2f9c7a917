/*
 * Gson model of a schedule task. Every field is nullable, so readers must handle missing values.
 * The status appears both as an id and as a nested object.
 */
package com.alveno.portal.models.schedule

import com.google.gson.annotations.SerializedName

data class ScheduleTask(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("scheduleId")
    val scheduleId: Long?,
    @SerializedName("scheduleTaskStatusId")
    val scheduleTaskStatusId: Long?,
    @SerializedName("scheduleTaskStatus")
    val scheduleTaskStatus: ScheduleTaskStatus?,
    @SerializedName("scheduleTaskDates")
    val scheduleTaskDates: List<ScheduleDate>?,
)
