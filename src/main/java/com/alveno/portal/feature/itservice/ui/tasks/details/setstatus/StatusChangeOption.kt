package com.alveno.portal.feature.itservice.ui.tasks.details.setstatus

import com.alveno.portal.R
import com.alveno.portal.feature.itservice.domain.model.ChangeStatusAction
import com.alveno.portal.feature.itservice.ui.tasks.details.model.TaskStatusUIModel

/**
 * A status change the task details offer (declared nowhere; written from its callers: the view
 * model's submit rules, the compiled switch of StatusChangeOptionOrdinals and the status sheet, which
 * shows its title and, when it asks for one, its reasons): one for each ChangeStatusAction.
 */
enum class StatusChangeOption(val action: ChangeStatusAction, val titleResId: Int, val reasons: List<ReasonUIModel>? = null) {
    TAKE_INTO_WORK(ChangeStatusAction.TAKE_INTO_WORK, R.string.it_take_into_work),
    REJECT_RETURN_FOR_REVISION(ChangeStatusAction.REJECT_RETURN_FOR_REVISION, R.string.it_return_for_revision, ReasonUIModel.entries.take(10)),
    POSTPONE(ChangeStatusAction.POSTPONE, R.string.it_postpone, ReasonUIModel.entries.drop(10)),
    COMPLETE(ChangeStatusAction.COMPLETE, R.string.it_complete),
    StartSurvey(ChangeStatusAction.START_SURVEY, R.string.it_start_survey),
    StartInstallation(ChangeStatusAction.START_INSTALLATION, R.string.it_start_installation),
    FinishInstallation(ChangeStatusAction.FINISH_INSTALLATION, R.string.it_finish_installation),
    ReadyForPayment(ChangeStatusAction.READY_FOR_PAYMENT, R.string.it_ready_for_payment);

    companion object {
        /** What a task in [status] may change to: none once it is completed or rejected. */
        fun forStatus(status: TaskStatusUIModel): List<StatusChangeOption> = when (status) {
            TaskStatusUIModel.ASSIGNED -> listOf(TAKE_INTO_WORK, REJECT_RETURN_FOR_REVISION)
            TaskStatusUIModel.IN_PROGRESS -> listOf(POSTPONE, COMPLETE)
            TaskStatusUIModel.POSTPONED -> listOf(TAKE_INTO_WORK, COMPLETE)
            else -> emptyList()
        }
    }
}
