/*
 * Gson wrapper that unpacks the JSON "items" array into a MonthSchedule list.
 */
package com.alveno.portal.models.schedule

import com.google.gson.annotations.SerializedName

data class MonthScheduleMapper(
    @SerializedName("items")
    val scheduleList: List<MonthSchedule>
)
