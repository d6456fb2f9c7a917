/*
 * Holds one reference record: id, creation date, type name and receiving method in two languages,
 * and status.
 */
package app.references

import com.alveno.portal.feature.references.domain.model.ReferenceStatus
import java.util.Date

data class Reference(
    val id: Int,
    val creationDate : Date,
    val referenceTypeName: String,
    val referenceTypeNameEng: String,
    val receivingMethod: String?,
    val receivingMethodEng: String?,
    val status: ReferenceStatus
)
