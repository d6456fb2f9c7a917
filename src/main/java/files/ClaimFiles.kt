/*
 * The files of one category of a claim's details (ClaimDetailsUIModel.files maps each category
 * to its files). Written from its callers, DocumentsTab and the claim editor.
 */
package files

import com.alveno.portal.feature.insurance.ui.FileCategoryUIModel

inline fun <reified T> Map<*, *>.getFilesByCategory(category: FileCategoryUIModel): List<T> =
    (this[category] as? List<*>).orEmpty().filterIsInstance<T>()
