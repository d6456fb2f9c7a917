package com.alveno.portal.feature.itservice.ui.tasks.details.setstatus

/**
 * A status change the task details offer (declared nowhere; written from its callers: the view
 * model's submit rules and the compiled switch of StatusChangeOptionOrdinals): one for each
 * ChangeStatusAction.
 */
enum class StatusChangeOption {
    TAKE_INTO_WORK,
    REJECT_RETURN_FOR_REVISION,
    POSTPONE,
    COMPLETE,
    StartSurvey,
    StartInstallation,
    FinishInstallation,
    ReadyForPayment;
}
