/*
 * A title and description pair for one FAQ entry.
 */
package insurance.ui.model

data class FaqUIModel(
    val title: String,
    val description: String
)
