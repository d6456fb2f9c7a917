/*
 * Gson shape of a survey: JSON key "name" fills nameUa, "finishDate" fills dueDate, and the other
 * keys match their property names.
 */
package com.alveno.portal.feature.survey.data.api.dto.input

import com.google.gson.annotations.SerializedName

data class SurveyDto(
    val id: String,
    @SerializedName("name") val nameUa: String?,
    val nameEn: String?,
    @SerializedName("finishDate") val dueDate: String?,
    val link: String?,
)
