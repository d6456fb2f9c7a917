package com.alveno.portal.feature.uss.data.api.dto

/**
 * DTO списка компаний
 *
 * @param companies Строки компаний
 */
data class CompanyListDto(
    val companies: List<String>
)
