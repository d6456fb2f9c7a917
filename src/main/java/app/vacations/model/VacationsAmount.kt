package app.vacations.model

/**
 * VacationsAmount
 * @param name i = String
 * @param accruedDays i = Int
 * @param daysUnderReview i = Int
 * @param availableDays i = Int
 * @param limitTypes i = List<Triple<String, Int, Int>>
 */
data class VacationsAmount(
    val name: String,
    val accruedDays: Int,
    val daysUnderReview: Int,
    val availableDays: Int,
    val limitTypes: MutableList<Triple<String, Int, Int>>
)
