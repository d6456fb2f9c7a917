/*
 * Gson-mapped colleague record whose JSON keys match the property names. Gson fills fields by
 * reflection, so these non-null types are not enforced at parse time.
 */
package com.alveno.portal.models.schedule

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

data class ScheduleColleague(
    @SerializedName("id")
    val id: String,
    @SerializedName("departmentId")
    val departmentId: String,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("professionName")
    val professionName: String,
    @SerializedName("company")
    val company: Company,
    @SerializedName("department")
    val department: Department,
) : BaseObservable()
