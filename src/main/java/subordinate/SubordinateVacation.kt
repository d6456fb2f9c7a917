package subordinate

import com.alveno.portal.domain.model.vacations.VacationStatusDataModel
import java.util.Date

/**
 * Either date may be null, so a full date range cannot be assumed.
 */
data class SubordinateVacation(
    val id: Int,
    val startDate: Date?,
    val finishDate: Date?,
    val approverName: String?,
    val holidayName: String,
    val status: VacationStatusDataModel
)
