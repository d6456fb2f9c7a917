/*
 * Immutable size row with gender, size value, and chest, waist and hip girths.
 */
package app.ui.sizes

data class ClothingSizeUIModel(
    val id: Int,
    val gender: String,
    val value: String,
    val chestGirthCm: String,
    val waistCircumferenceCm: String,
    val hipGirthCm: String
)
