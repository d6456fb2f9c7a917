/*
 * Gson model of a user role, made Parcelable by kotlinx.parcelize so it can travel in Android
 * bundles; UserInfo checks its id.
 */
package com.alveno.portal.models.schedule

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduleUserRole(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("normalizedName")
    val normalizedName: String?,
) : Parcelable
