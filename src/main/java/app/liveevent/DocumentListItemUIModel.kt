package app.liveevent

import com.alveno.portal.feature.uss.domain.model.IdValue

/**
 * Flat UI copy of a document list entry; status and system type are non-null here.
 */
data class DocumentListItemUIModel(
    val id: Int,
    val type: String,
    val name: String,
    val documentStatus: IdValue,
    val companyName: String,
    val systemType: IdValue
)
