/*
 * Immutable height row with gender, value, standard height and actual height in centimetres.
 */
package app.ui.sizes

data class HeightUIModel(
    val id: Int,
    val gender: String,
    val value: String,
    val governmentStandardCm: String,
    val actualHeightCm: String
)
