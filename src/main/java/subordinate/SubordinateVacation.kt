package subordinate

import com.alveno.portal.domain.model.vacations.VacationStatusDataModel
import java.util.Date

/**
 * Both dates are known: a request whose dates cannot be read is left out of the list.
 */
data class SubordinateVacation(
    val id: Int,
    val startDate: Date,
    val finishDate: Date,
    val approverName: String?,
    val holidayName: String,
    val status: VacationStatusDataModel
)
