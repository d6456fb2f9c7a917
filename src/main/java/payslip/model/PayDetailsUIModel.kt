/*
 * One payslip line: a text or resource-id title, a sum, and optional month, days and hours.
 */
package payslip.model

data class PayDetailsUIModel(
    val titleStr: String? = null,
    val titleResId: Int? = null,
    val sum: String,
    val month: String? = null,
    val days: String? = null,
    val hours: String? = null,
)
