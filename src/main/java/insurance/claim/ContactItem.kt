/*
 * One typed contact value; isMain marks it as the main one.
 */
package insurance.claim

import com.alveno.portal.data.insurance.data.model.ContactItemTypeDataModel

data class ContactItem(
    val type: ContactItemTypeDataModel,
    val value: String,
    val isMain: Boolean,
)
