/*
 * Immutable pair of a puller name, which may be null, and a required income-visibility flag.
 */
package app.references

data class PullerInfo(
    val pullerName: String?,
    val isVisibleAmountIncome: Boolean
)
