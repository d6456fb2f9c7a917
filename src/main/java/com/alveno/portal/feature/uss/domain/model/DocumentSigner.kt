/*
 * Every field has a default, so a no-argument call yields id 0 and nulls.
 */
package com.alveno.portal.feature.uss.domain.model

import java.util.Date

data class DocumentSigner(
    val id: Int = 0,

    val employee: String? = null,

    val companyName: String? = null,

    val status: IdValue? = null,

    val actionDate: Date? = null
)
