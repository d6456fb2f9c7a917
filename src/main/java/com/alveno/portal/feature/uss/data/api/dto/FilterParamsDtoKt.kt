/*
 * Converts filter options to domain FilterParams, passing each of the three lists through its list
 * converter.
 */
@file:JvmName("FilterParamsDtoKt")

package com.alveno.portal.feature.uss.data.api.dto

import com.alveno.portal.feature.uss.domain.model.FilterParams

fun FilterParamsDto.toDataModel(): FilterParams {
    return FilterParams(
        statuses = this.statuses.toDataModelList(),
        documentTypes = this.documentTypes.toDataModelList(),
        systemTypes = this.systemTypes.toDataModelList(),
    )
}
