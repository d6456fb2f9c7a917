/*
 * Gson model of a schedule status, with a status accessor that never returns null.
 */
package com.alveno.portal.models.schedule

import com.google.gson.annotations.SerializedName

data class ScheduleStatus(
    @SerializedName("id")
    var id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("normalizedName")
    val normalizedName: String?,
) {
    val status: String
        get() {
            // Falls back to an empty string when normalizedName is null.
            return normalizedName ?: ""
        }
}
