/*
 * Holds one subordinate entry that Gson maps from JSON; the "dates" key fills period, and every
 * field may be null.
 */
package com.alveno.portal.vacation_new_api.model

import com.google.gson.annotations.SerializedName

data class SubordinateDto(
    @SerializedName("id") val id : Int?,
    @SerializedName("nameVacation") val nameVacation : String?,
    @SerializedName("name") val name : String?,
    @SerializedName("dates") val period : String?,
    @SerializedName("comment") val comment : String?
) {
}
