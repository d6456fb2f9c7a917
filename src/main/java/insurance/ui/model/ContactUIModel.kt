/*
 * A titled group of contact entries shown together.
 */
package insurance.ui.model

data class ContactUIModel(
    val title: String,
    val contactItems: ArrayList<ContactItemUIModel>
)
