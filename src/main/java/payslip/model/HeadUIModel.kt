/*
 * Holds the payslip header figures (salary, hours and days) as display strings.
 */
package payslip.model

data class HeadUIModel(
    val salary: String,
    val hours: String,
    val days: String
)
