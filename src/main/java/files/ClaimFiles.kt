/*
 * The files of one category of a claim's details (ClaimDetailsUIModel.files maps each category
 * to its files). Written from its caller, DocumentsTab.
 */
package files

import app.files.FileUIModel
import com.alveno.portal.feature.insurance.ui.FileCategoryUIModel

fun Map<*, *>.getFilesByCategory(category: FileCategoryUIModel): List<FileUIModel> =
    (this[category] as? List<*>).orEmpty().filterIsInstance<FileUIModel>()
