/*
 * Parcelable, immutable triple of schedule date, action and employee identifier strings.
 */
package com.alveno.portal.models.push

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PushDataScheduleWithEmployeeId(
    val ScheduleDate: String,
    val Action: String,
    val EmployeeId: String,
) : Parcelable
