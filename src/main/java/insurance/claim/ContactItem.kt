package insurance.claim

import com.alveno.portal.feature.insurance.domain.model.ContactItemType

/**
 * Single contact entry; isMain marks the preferred item within its group.
 */
data class ContactItem(
    val type: ContactItemType,
    val value: String,
    val isMain: Boolean,
)
