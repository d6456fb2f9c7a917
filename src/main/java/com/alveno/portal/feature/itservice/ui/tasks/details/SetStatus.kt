/*
 * Builds a status-change request from the selections held in the details ViewModel and sends it
 * through `setTaskStatus`. The chosen UI reason becomes a domain reason, and the picked date and
 * time become a single timestamp. The outcome is passed to `onStatusChanged`.
 */
package com.alveno.portal.feature.itservice.ui.tasks.details

import androidx.lifecycle.viewModelScope
import com.alveno.portal.feature.itservice.domain.model.ChangeStatusReason
import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.ReasonUIModel
import com.alveno.portal.feature.core.extensions.toCalendar
import app.itservice.model.ChangeStatusRequest
import java.util.Calendar

suspend fun setStatus(viewModel: TaskDetailsViewModel) {

    // Without a chosen `statusAction`, no request is built or sent.
    viewModel.statusAction?.let {
        // Copied into locals so the null checks below also smart-cast them for `toCalendar`.
        val date = viewModel.date
        val time = viewModel.time
        val request = ChangeStatusRequest(
            id = viewModel.lastNote,
            currentTask = it,
            newTask = viewModel.task.taskType,
            siteId = viewModel.task.siteId,
            reason = viewModel.reason?.let {
                // Maps each UI reason to the domain reason of the same name; if no reason is
                // picked, `reason` is null.
                when (it) {
                    ReasonUIModel.INCORRECT_MODULE -> ChangeStatusReason.INCORRECT_MODULE
                    ReasonUIModel.REGISTER_SR -> ChangeStatusReason.REGISTER_SR
                    ReasonUIModel.NEED_PROVISIONING_REQUEST -> ChangeStatusReason.NEED_PROVISIONING_REQUEST
                    ReasonUIModel.CHECK_AGAIN -> ChangeStatusReason.CHECK_AGAIN
                    ReasonUIModel.NEED_QUESTIONNAIRE_INFO -> ChangeStatusReason.NEED_QUESTIONNAIRE_INFO
                    ReasonUIModel.PROVIDE_THE_MISSING_REQUIRED_APPROVALS -> ChangeStatusReason.PROVIDE_THE_MISSING_REQUIRED_APPROVALS
                    ReasonUIModel.ATTACH_FORM -> ChangeStatusReason.ATTACH_FORM
                    ReasonUIModel.NEED_COMPLETED_INDEPENDENTLY -> ChangeStatusReason.NEED_COMPLETED_INDEPENDENTLY
                    ReasonUIModel.NEED_TO_SPLIT -> ChangeStatusReason.NEED_TO_SPLIT
                    ReasonUIModel.SPECIFY_CORRECT_INITIATOR -> ChangeStatusReason.SPECIFY_CORRECT_INITIATOR
                    ReasonUIModel.TRANSFERRED_TO_CONTRACTOR -> ChangeStatusReason.TRANSFERRED_TO_CONTRACTOR
                    ReasonUIModel.SENT_FOR_REPAIR -> ChangeStatusReason.SENT_FOR_REPAIR
                    ReasonUIModel.MAINTENANCE -> ChangeStatusReason.MAINTENANCE
                    ReasonUIModel.CONTRACTORS_RESTRICTIONS -> ChangeStatusReason.CONTRACTORS_RESTRICTIONS
                    ReasonUIModel.AWAITING_DELIVERY -> ChangeStatusReason.AWAITING_DELIVERY
                    ReasonUIModel.AWAITING_EQUIPMENT -> ChangeStatusReason.AWAITING_EQUIPMENT
                    ReasonUIModel.AWAITING_TRANSPORTATION -> ChangeStatusReason.AWAITING_TRANSPORTATION
                    ReasonUIModel.USER_ABSENT -> ChangeStatusReason.USER_ABSENT
                    ReasonUIModel.USER_POSTPONED -> ChangeStatusReason.USER_POSTPONED
                    ReasonUIModel.FINANCIAL_LIMIT -> ChangeStatusReason.FINANCIAL_LIMIT
                }
            },
            note = viewModel.note,
            timestamp = if (
                date != null &&
                time != null
            ) {
                // Date part from the picked date, hours and minutes from the picked time
                val timeCalendar = time.toCalendar()
                // The date supplies the calendar day, and hour and minute come from the time;
                // seconds and milliseconds are zeroed. For example, 5 March with a time of
                // 14:37:20 gives 5 March 14:37:00.000. If either is missing, the timestamp is
                // null.
                date.toCalendar().also {
                    it[Calendar.HOUR_OF_DAY] = timeCalendar[Calendar.HOUR_OF_DAY]
                    it[Calendar.MINUTE] = timeCalendar[Calendar.MINUTE]
                    it[Calendar.SECOND] = 0
                    it[Calendar.MILLISECOND] = 0
                }.time
            } else null,
            paymentType = viewModel.paymentType,
        )
        // Runs in `viewModelScope`; the result is passed unchanged to `onStatusChanged`, which
        // handles the rest of the outcome.
        viewModel.setTaskStatus.execute(viewModel.viewModelScope, request) { result ->
            viewModel.onStatusChanged(result)
        }
    }

}
