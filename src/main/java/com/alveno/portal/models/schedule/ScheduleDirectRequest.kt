/*
 * Gson request body pairing a date and an employee id with a list sent as "departments".
 */
package com.alveno.portal.models.schedule

import com.google.gson.annotations.SerializedName
import java.util.Date

class ScheduleDirectRequest(
    @SerializedName("date")
    val date: Date,
    @SerializedName("departments")
    val list: List<String>,
    @SerializedName("employeeId")
    val employeeId: String
)
