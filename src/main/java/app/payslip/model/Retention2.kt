/*
 * Holds one retention line; unlike Profit it has no days or hours, only a sum.
 */
package app.payslip.model

/**
 * Retention from the person.
 */
data class Retention2(
    val per: String?,
    val code: String?,
    val codeTxt: String?,
    val codeTxtLong: String?,
    val sum: Float?,
    val isHead: Boolean
) {
    /**
     * Prints the type as Retention.
     */
    override fun toString(): String {
        return "Retention(per=$per, code=$code, codeTxt=$codeTxt, codeTxtLong=$codeTxtLong, " +
                "sum=$sum, isHead=$isHead)"
    }
}
