/*
 * Holds one profit line with code, texts, days, hours and sum; isHead is the only non-null field.
 */
package app.payslip.model

/**
 * Profit to the person.
 */
data class Profit(
    val per: String?,
    val code: String?,
    val codeTxt: String?,
    val codeTxtLong: String?,
    val days: Float?,
    val hours: Float?,
    val sum: Float?,
    val isHead: Boolean
) {
    /**
     * Lists all eight fields in declaration order.
     */
    override fun toString(): String {
        return "Profit(per=$per, code=$code, codeTxt=$codeTxt, codeTxtLong=$codeTxtLong, " +
                "days=$days, hours=$hours, sum=$sum, isHead=$isHead)"
    }
}
