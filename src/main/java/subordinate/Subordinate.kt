/*
 * Immutable record of seven string fields describing a person, where only email may be null.
 */
package subordinate

data class Subordinate(
    val id: String,
    val name: String,
    val email: String?,
    val position: String,
    val personnelNumber: String,
    val company: String,
    val department: String
)
