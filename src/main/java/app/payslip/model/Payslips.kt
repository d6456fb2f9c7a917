/*
 * Groups one payslip: header, profit lines, retention lines and closing results.
 */
package app.payslip.model

data class Payslips(
    val head: Head?,
    val profits: List<Profit>,
    val retentions: List<Retention2>,
    val results: Result2?
)
