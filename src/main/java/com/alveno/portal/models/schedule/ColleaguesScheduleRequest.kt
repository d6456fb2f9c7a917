/*
 * Gson-mapped request of a date plus nullable departments and employee id; the list field
 * serializes under the key departments.
 */
package com.alveno.portal.models.schedule

import com.google.gson.annotations.SerializedName

import java.util.Date

class ColleaguesScheduleRequest(
    @SerializedName("date")
    val date: Date,
    @SerializedName("departments")
    val list: List<String>?,
    @SerializedName("employeeId")
    val employeeId : String?,
)
