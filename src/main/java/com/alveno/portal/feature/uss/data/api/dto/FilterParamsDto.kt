package com.alveno.portal.feature.uss.data.api.dto

/**
 * DTO for filter parameters.
 */
data class FilterParamsDto(
    val statuses: List<IdValueDto> = emptyList(),
    val documentTypes: List<IdValueDto> = emptyList(),
    val systemTypes: List<IdValueDto> = emptyList(),
)
