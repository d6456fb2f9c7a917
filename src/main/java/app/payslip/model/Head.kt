/*
 * Carries a payslip's header: person, month, year, hours and premium, all nullable.
 */
package app.payslip.model

/**
 * Slip header.
 */
data class Head(
    val person: Person?,
    val month: String?,
    val year: Int?,
    val hours: Float?,
    val premium: Float?
) {
    /**
     * Labels premium as prem.
     */
    override fun toString(): String {
        return "Head(person=$person, month=$month, year=$year, hours=$hours, prem=$premium)"
    }
}
