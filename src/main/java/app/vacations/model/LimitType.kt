/*
 * Pairs a limit type's name with the number of days accrued under it.
 */
package app.vacations.model

data class LimitType(
    val name: String,
    val accruedDays: Int
)
