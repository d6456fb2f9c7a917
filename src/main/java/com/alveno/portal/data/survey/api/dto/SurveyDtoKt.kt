/*
 * Converts network survey records into SurveyResponse models and drops any record that lacks
 * required data.
 */
package com.alveno.portal.data.survey.api.dto

import extensions.parseDate
import model.SurveyResponse
import java.net.URI

// Surveys without a name, a parsable due date or a link are skipped.
internal fun SurveyDto.toDataModel(): SurveyResponse? {
    val nameUa = nameUa ?: return null
    val nameEn = nameEn ?: ""
    val date = dueDate?.parseDate("yyyy-MM-dd") ?: return null

    val url = link?.let { URI.create(it) } ?: return null
    return SurveyResponse(id, nameUa, nameEn, date, url)
}

/**
 * mapNotNull drops skipped surveys, so the result may be shorter than the input, or empty.
 */
internal fun List<SurveyDto>.toDataModelList(): List<SurveyResponse> = mapNotNull(SurveyDto::toDataModel)
