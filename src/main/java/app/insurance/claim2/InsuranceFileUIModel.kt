/*
 * Describes one attached claim file by its id, category and name.
 */
package app.insurance.claim2

import com.alveno.portal.feature.insurance.ui.FileCategoryUIModel

data class InsuranceFileUIModel(
    val id: String,
    val fileCategory: FileCategoryUIModel,
    val name: String,
)
