/*
 * Immutable shoe size row with gender, size value and a metric measurement in centimetres.
 */
package app.ui.sizes

data class ShoeSizeUIModel(
    val id: Int,
    val gender: String,
    val value: String,
    val metricSystemCm: String,
)
