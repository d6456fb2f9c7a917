/*
 * One contact entry with its type, its value and whether it is the main one.
 */
package insurance.ui.model

import com.alveno.portal.feature.insurance.ui.info.model.ContactItemTypeUIModel

data class ContactItemUIModel(
    val type: ContactItemTypeUIModel,
    val value: String,
    val isMain: Boolean
)
