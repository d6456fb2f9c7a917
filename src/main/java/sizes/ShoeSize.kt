/*
 * Immutable record of an id, gender and two Float measures; equality compares all four fields.
 */
package sizes

data class ShoeSize(
    val id: Int,
    val gender: String,
    val value: Float,
    val metricSystemCm: Float
)
