/*
 * Pairs each service with its string name and resolves a name back to its constant by a linear
 * scan.
 */
package com.alveno.portal.domain.model.settings

enum class ServiceCode(val serviceName: String) {
    CARS("Cars"),
    ITSM("OrderItsm"),
    AHO("Aho"),
    VACATIONS_OLD("Hr"),
    VACATIONS("HrNew"),
    QR("QR"),
    BTRIPS("BTrips"),
    CERTIFICATES("Forms"),
    DOCTOR("Doctor"),
    SCAN_DOCS("Scandocs"),
    FEEDBACK("Feedback"),
    BTRIPS_NG("BTripsNG"),
    SCHEDULE("DistantWork"),
    INSURANCE("Insurance"),
    PAYSLIPS("Payslips"),
    SURVEYS("Surveys"),
    USS("USS"),
    ;

    companion object {
        /**
         * Match is exact and case-sensitive; an unknown name returns null, not an exception.
         */
        fun fromServiceName(name: String): ServiceCode? {
            for (code in ServiceCode.values()) {
                if (code.serviceName == name) {
                    return code
                }
            }
            return null
        }
    }
}
