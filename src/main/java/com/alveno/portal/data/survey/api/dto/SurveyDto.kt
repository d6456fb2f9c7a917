/*
 * Carries one survey as received over the network; every field except id may be missing.
 */
package com.alveno.portal.data.survey.api.dto

import serialization.JsonName

data class SurveyDto (
    val id: String,
    @JsonName("name") val nameUa: String?,
    val nameEn: String?,
    @JsonName("finishDate") val dueDate: String?,
    val link: String?,
)
