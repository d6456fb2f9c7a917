package app.vacations.model

import com.alveno.portal.domain.model.vacations.VacationStatusDataModel
import java.util.Date

/**
 * A vacation in a list; a request whose dates cannot be read is left out.
 */
data class Vacation(
    val id: Int,
    val startDate: Date,
    val finishDate: Date,
    val enterpriseName: String,
    val holidayName: String,
    val status: VacationStatusDataModel
)
