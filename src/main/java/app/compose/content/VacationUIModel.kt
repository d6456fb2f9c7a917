/*
 * Immutable vacation display data; the dates are kept in one String rather than as a range.
 */
package app.compose.content

import com.alveno.portal.feature.vacations.ui.onapproval.VacationStatusUIModel

data class VacationUIModel(
    val id: Int,
    val title: String,
    val dates: String,
    val status: VacationStatusUIModel
)
