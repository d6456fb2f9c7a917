package app.vacations.model

/**
 * VacationType
 * @param code i = String
 * @param name i = String
 * @param amount i = Int
 * @param maxAdvanceDays i = Int
 * @param isLimited i = Boolean
 * @param withFiles i = Boolean
 */
data class VacationType(
    val code: String?,
    val name: String?,
    val amount: Int?,
    val maxAdvanceDays: Int?,
    val isLimited: Boolean,
    val withFiles: Boolean
)
