/*
 * Immutable record of an id, gender, label and two height strings, compared by value.
 */
package sizes

data class Height(
    val id: Int,
    val gender: String,
    val value: String,
    val governmentStandardCm: String,
    val actualHeightCm: String
)
