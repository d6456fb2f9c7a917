/*
 * Holds a nullable alimony recipient name and an amount-income visibility flag.
 */
package app.reference.ui

data class AlimonyInfoUIModel(
    val recipientNameAlimony: String?,
    val isVisibleAmountIncome: Boolean,
)
