/*
 * Immutable record of an id, gender, size label and three measurement strings, compared by value.
 */
package sizes

data class ClothingSize(
    val id: Int,
    val gender: String,
    val value: String,
    val chestGirthCm: String,
    val waistCircumferenceCm: String,
    val hipGirthCm: String
)
