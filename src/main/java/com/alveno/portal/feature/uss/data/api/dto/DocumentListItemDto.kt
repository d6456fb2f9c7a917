/*
 * Transport shape of one document row, with status and system type as id-value pairs.
 */
package com.alveno.portal.feature.uss.data.api.dto

data class DocumentListItemDto(
    val id: Int,
    val type: String,
    val name: String,
    val documentStatus: IdValueDto,
    val companyName: String,
    val systemType: IdValueDto,
)
