/*
 * Parcelable pair of a schedule date string and an action string.
 */
package com.alveno.portal.models.push

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PushDataSchedule(
    var ScheduleDate: String,
    val Action: String,
) : Parcelable
