/*
 * Gson employee model with a nested department, UI selection state and a derived flag.
 */
package com.alveno.portal.models.schedule

import com.google.gson.annotations.SerializedName

import androidx.databinding.BaseObservable

import java.util.Date

/**
 * Equality and copy ignore isCheckedForCopySchedule, as it sits outside the constructor; copy
 * resets it to false.
 */
data class Employee(
    @SerializedName("id")
    val id: String?,
    @SerializedName("tabNum")
    val tabNum: String?,
    @SerializedName("fullName")
    val fullName: String?,
    @SerializedName("departmentId")
    val departmentId: String?,
    @SerializedName("department")
    val department: Department?,
    @SerializedName("entryAllowedDate")
    val entryAllowedDate: Date?,
) : BaseObservable() {
    // UI selection state only; not serialized
    @Transient
    var isCheckedForCopySchedule = false

    /**
     * True whenever entryAllowedDate is non-null.
     */
    val isBatteryShow: Boolean
        get() = entryAllowedDate != null
}
