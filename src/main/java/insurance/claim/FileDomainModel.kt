/*
 * Describes an attached file by identifier, category and name, without its content.
 */
package insurance.claim

import com.alveno.portal.data.insurance.data.model.FileCategoryDataModel

data class FileDomainModel(
    val id: String,
    val fileCategory: FileCategoryDataModel,
    val name: String,
)
