/*
 * Immutable pair of an alimony recipient name, which may be null, and a required income-visibility
 * flag.
 */
package app.references

data class AlimonyInfo(
    val recipientNameAlimony: String?,
    val isVisibleAmountIncome: Boolean
)
