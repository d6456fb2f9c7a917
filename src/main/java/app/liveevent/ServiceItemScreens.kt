/*
 * Turns the server's access list into the service objects that the Home and Services screens show.
 * A when maps each accessible entry's code to its singleton, and a code with no branch is skipped.
 * For [ITSM allowed, PAYSLIPS denied, QR allowed], the result is [ItsmService.INSTANCE,
 * QrService.INSTANCE].
 */
package app.liveevent

import app.settings.ServiceAccess
import com.alveno.portal.domain.model.settings.ServiceCode

fun List<ServiceAccess>.selectEnabledScreens(): ArrayList<ServiceItem?> {
    val list = ArrayList<ServiceItem?>()
    // Entries without access are dropped before mapping. Duplicate codes map to the same object
    // more than once, and order follows the input list.
    for (access in filter { it.hasAccess }) {
        val mapped = when (access.serviceCode) {
            ServiceCode.ITSM -> ItsmService.INSTANCE
            ServiceCode.AHO -> AhoService.INSTANCE
            ServiceCode.VACATIONS_OLD -> VacationsOldService.INSTANCE
            ServiceCode.VACATIONS -> VacationsService.INSTANCE
            ServiceCode.QR -> QrService.INSTANCE
            ServiceCode.BTRIPS -> ZendaVexService.INSTANCE
            ServiceCode.CERTIFICATES -> CertificatesService.INSTANCE
            ServiceCode.DOCTOR -> DoctorService.INSTANCE
            ServiceCode.SCAN_DOCS -> ScanDocsService.INSTANCE
            ServiceCode.FEEDBACK -> FeedbackService.INSTANCE
            ServiceCode.BTRIPS_NG -> ZendaVexNgService.INSTANCE
            ServiceCode.SCHEDULE -> ScheduleService.INSTANCE
            ServiceCode.INSURANCE -> InsuranceService.INSTANCE
            ServiceCode.PAYSLIPS -> PayslipsService.INSTANCE
            ServiceCode.SURVEYS -> SurveysService.INSTANCE
            ServiceCode.USS -> UssService.INSTANCE
            else -> null
        }
        // An unmapped code yields null here, and skipping it keeps nulls out of the returned list
        // despite its nullable element type. An empty input, or one with no access, gives an empty
        // list.
        if (mapped != null) {
            list.add(mapped)
        }
    }
    return list
}
