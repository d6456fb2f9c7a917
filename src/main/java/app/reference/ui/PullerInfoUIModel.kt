/*
 * Holds a nullable puller name and an amount-income visibility flag.
 */
package app.reference.ui

data class PullerInfoUIModel(
    val pullerName: String?,
    val isVisibleAmountIncome: Boolean,
)
