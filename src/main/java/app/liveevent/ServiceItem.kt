package app.liveevent

import com.alveno.portal.domain.model.settings.ServiceCode

/**
 * A service as the Home and Services screens show it: its code, icon, title and description
 * resources. Each service is one object (PayslipsService.INSTANCE, ...).
 */
abstract class ServiceItem(
    val code: ServiceCode,
    val iconRes: Int,
    val titleRes: Int,
    val descriptionRes: Int,
)
