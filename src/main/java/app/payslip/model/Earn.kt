package app.payslip.model

/**
 * Total person earning.
 */
data class Earn(
    val days: Float?,
    val hours: Float?,
    val sum: Float?
)
