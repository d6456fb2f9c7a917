@file:JvmName("CompanyListDtoKt")

package com.alveno.portal.feature.uss.data.api.dto

import com.alveno.portal.feature.uss.domain.model.CompanyList

/**
 * Преобразование DTO в bll модель
 *
 * @receiver CompanyListDto
 * @return Результат преобразования
 *
 * @see CompanyList
 * @see CompanyListDto
 */
fun CompanyListDto.toDataModel(): CompanyList {
    // The companies list is handed to the model as is, with no filtering or reordering.
    return CompanyList(companies)
}
