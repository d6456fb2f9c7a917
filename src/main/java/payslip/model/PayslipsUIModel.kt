/*
 * Holds a whole payslip for display: a header, then profits, retentions and results, each with its
 * sum and its lines.
 */
package payslip.model

data class PayslipsUIModel(
    val head: HeadUIModel,
    val profitsSum: String,
    val profits: ArrayList<PayDetailsUIModel>,
    val retentionsSum: String,
    val retentions: ArrayList<PayDetailsUIModel>,
    val resultsSum: String,
    val results: List<PayDetailsUIModel>,
)
