/*
 * Lists the vacation statuses, each paired with the exact text title used to match it; findByTitle
 * returns the entry whose title equals the given string, or null for any unknown title.
 */
package com.alveno.portal.domain.model.vacations

enum class VacationStatusDataModel(val title: String) {
    DRAFT("Draft"),
    ON_APPROVAL("OnApproval"),
    DECLINED("Declined"),
    UNDER_REVIEW_BY_HR("UnderReviewByHR"),
    ACCEPTED_FOR_WORK_BY_HR("AcceptedForWorkByHR"),
    DECLINED_BY_HR("DeclinedByHR"),
    ORDER_IS_SIGNED("OrderIsSigned"),
    ORDER_IS_DECLINED("OrderIsNotSigned"),
    REVOKED("Revoked"),
    PROCESSED_BY_SAP("ProcessedBySAP");

    companion object {
        fun findByTitle(title: String): VacationStatusDataModel? {
            return entries.find { it.title == title }
        }
    }
}
