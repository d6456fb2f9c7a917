package com.alveno.portal.feature.itservice.ui.tasks.details.setstatus

import com.alveno.portal.R

/**
 * The reason of a task's status change, as the status form offers it (declared nowhere; written
 * from setStatus, which maps each to its ChangeStatusReason, and the status sheet, which shows its title).
 */
enum class ReasonUIModel(val titleResId: Int) {
    INCORRECT_MODULE(R.string.it_reason_incorrect_module),
    REGISTER_SR(R.string.it_reason_register_sr),
    NEED_PROVISIONING_REQUEST(R.string.it_reason_need_provisioning_request),
    CHECK_AGAIN(R.string.it_reason_check_again),
    NEED_QUESTIONNAIRE_INFO(R.string.it_reason_need_questionnaire_info),
    PROVIDE_THE_MISSING_REQUIRED_APPROVALS(R.string.it_reason_provide_the_missing_required_approvals),
    ATTACH_FORM(R.string.it_reason_attach_form),
    NEED_COMPLETED_INDEPENDENTLY(R.string.it_reason_need_completed_independently),
    NEED_TO_SPLIT(R.string.it_reason_need_to_split),
    SPECIFY_CORRECT_INITIATOR(R.string.it_reason_specify_correct_initiator),
    TRANSFERRED_TO_CONTRACTOR(R.string.it_reason_transferred_to_contractor),
    SENT_FOR_REPAIR(R.string.it_reason_sent_for_repair),
    MAINTENANCE(R.string.it_reason_maintenance),
    CONTRACTORS_RESTRICTIONS(R.string.it_reason_contractors_restrictions),
    AWAITING_DELIVERY(R.string.it_reason_awaiting_delivery),
    AWAITING_EQUIPMENT(R.string.it_reason_awaiting_equipment),
    AWAITING_TRANSPORTATION(R.string.it_reason_awaiting_transportation),
    USER_ABSENT(R.string.it_reason_user_absent),
    USER_POSTPONED(R.string.it_reason_user_postponed),
    FINANCIAL_LIMIT(R.string.it_reason_financial_limit);
}
