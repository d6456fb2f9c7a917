/*
 * Holds the display fields of one document list entry. Its companion extension builds one from a
 * DocumentListItem.
 */
package app.liveevent

import com.alveno.portal.feature.uss.domain.model.DocumentListItem
import com.alveno.portal.feature.uss.domain.model.IdValue

data class DocumentListItemUIModel(
    val id: Int,
    val type: String,
    val name: String,
    val documentStatus: IdValue,
    val companyName: String,
    val systemType: IdValue
) {
    companion object {
        /**
         * Converts a value model to UI model.
         */
        @JvmStatic
        fun DocumentListItem.toUiModel(): DocumentListItemUIModel {
            // All six properties are taken by name from the source item with no conversion,
            // defaults or null handling. A change to either type's fields must be mirrored here.
            return DocumentListItemUIModel(
                id = this.id,
                type = this.type,
                name = this.name,
                documentStatus = this.documentStatus,
                companyName = this.companyName,
                systemType = this.systemType
            )
        }
    }
}
