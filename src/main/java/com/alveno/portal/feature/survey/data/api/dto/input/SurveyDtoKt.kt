package com.alveno.portal.feature.survey.data.api.dto.input

import app.survey.Survey

import com.alveno.portal.feature.core.extensions.parseDate

import java.net.URI

fun SurveyDto.toDomain(): Survey? {
    val id = id
    // A survey without nameUa, dueDate or link maps to null; a missing nameEn becomes empty.
    val nameUa = nameUa ?: return null
    val nameEn = nameEn.orEmpty()
    val dueDate = dueDate?.let { dueDateDto ->
        dueDateDto.parseDate("yyyy-MM-dd", false)
    } ?: return null
    // URI.create throws on a malformed link rather than returning null.
    val link = link?.let { link -> URI.create(link) } ?: return null
    return Survey(id, nameUa, nameEn, dueDate, link)
}

fun List<SurveyDto>.toDomainList(): List<Survey> {
    // Surveys that cannot be mapped are skipped
    return mapNotNull { dto -> dto.toDomain() }
}
