package app.itservice.model

import com.alveno.portal.feature.itservice.domain.model.ChangeStatusAction
import com.alveno.portal.feature.itservice.domain.model.ChangeStatusReason
import com.alveno.portal.feature.itservice.domain.model.PaymentType
import com.alveno.portal.feature.itservice.domain.model.TaskType
import java.util.Date

/** A status change of a task: the action taken, the task's type and site, and what goes with it. */
data class ChangeStatusRequest(
    val id: String,
    val currentTask: ChangeStatusAction,
    val newTask: TaskType,
    val siteId: String?,
    val reason: ChangeStatusReason?,
    val note: String?,
    val timestamp: Date?,
    val paymentType: PaymentType?
)
