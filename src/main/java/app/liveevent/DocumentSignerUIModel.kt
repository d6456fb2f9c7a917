/*
 * Holds one signer's display fields; only id and actionDate cannot be null.
 */
package app.liveevent

import com.alveno.portal.feature.uss.domain.model.IdValue

data class DocumentSignerUIModel(
    val id: Int,
    val employee: String?,
    val companyName: String?,
    val status: IdValue?,
    val actionDate: String
)
