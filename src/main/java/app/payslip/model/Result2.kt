/*
 * Holds a payslip's closing figures: the nested Earn totals plus withheld, payment, hospital,
 * hospitalFss and debt amounts.
 */
package app.payslip.model

/**
 * Results and total to withheld from the person.
 */
data class Result2(
    val earn: Earn?,
    val withheld: Float?,
    val payment: Float?,
    val hospital: Float?,
    val hospitalFss: Float?,
    val debt: Float?
) {
    /**
     * Prints the type as Result.
     */
    override fun toString(): String {
        return "Result(earn=$earn, withheld=$withheld, payment=$payment, hospital=$hospital, " +
                "hospitalFss=$hospitalFss, debt=$debt)"
    }
}
