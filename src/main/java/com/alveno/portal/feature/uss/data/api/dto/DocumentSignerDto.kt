/*
 * Signer row as received; each missing field defaults to 0 or null.
 */
package com.alveno.portal.feature.uss.data.api.dto

data class DocumentSignerDto(
    val id: Int = 0,
    val employee: String? = null,
    val companyName: String? = null,
    val status: IdValueDto? = null,
    val actionDate: String? = null,
)
