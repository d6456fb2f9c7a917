/*
 * Pairs a contact title with its list of contact items.
 */
package insurance.claim

data class Contact(
    val title: String,
    val contactItems: List<ContactItem>,
)
