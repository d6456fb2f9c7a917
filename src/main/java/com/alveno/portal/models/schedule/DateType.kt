/*
 * Gson model of a date type with nullable id, name and normalized name.
 */
package com.alveno.portal.models.schedule

import com.google.gson.annotations.SerializedName

data class DateType(
    @SerializedName("id") var id: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("normalizedName") val normalizedName: String?
)
