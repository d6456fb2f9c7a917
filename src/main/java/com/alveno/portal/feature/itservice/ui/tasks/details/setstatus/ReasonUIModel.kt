package com.alveno.portal.feature.itservice.ui.tasks.details.setstatus

/**
 * The reason of a task's status change, as the status form offers it (declared nowhere; written
 * from setStatus, which maps each to its ChangeStatusReason).
 */
enum class ReasonUIModel {
    INCORRECT_MODULE,
    REGISTER_SR,
    NEED_PROVISIONING_REQUEST,
    CHECK_AGAIN,
    NEED_QUESTIONNAIRE_INFO,
    PROVIDE_THE_MISSING_REQUIRED_APPROVALS,
    ATTACH_FORM,
    NEED_COMPLETED_INDEPENDENTLY,
    NEED_TO_SPLIT,
    SPECIFY_CORRECT_INITIATOR,
    TRANSFERRED_TO_CONTRACTOR,
    SENT_FOR_REPAIR,
    MAINTENANCE,
    CONTRACTORS_RESTRICTIONS,
    AWAITING_DELIVERY,
    AWAITING_EQUIPMENT,
    AWAITING_TRANSPORTATION,
    USER_ABSENT,
    USER_POSTPONED,
    FINANCIAL_LIMIT;
}
