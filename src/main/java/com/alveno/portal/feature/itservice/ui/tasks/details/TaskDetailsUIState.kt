/*
 * Immutable snapshot of the task details screen: loading flags, the loaded task, the set-status
 * sheet's form values and submit enabling, and one-shot dialog, popup and navigation flags. The
 * view model replaces it with a modified copy on each change.
 */
package com.alveno.portal.feature.itservice.ui.tasks.details

import app.itservice.model2.TaskDetailsUIModel
import com.alveno.portal.feature.itservice.ui.model.PaymentTypeUIModel
import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.ReasonUIModel
import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.StatusChangeOption
import java.util.Date

/**
 * Fields without defaults must be given at construction. The view model sets errorDialogMessage to
 * a string resource id, and clears it and the other dialog, popup and navigation fields back to
 * null or false once handled.
 */
data class TaskDetailsUIState(
    val isLoading: Boolean,
    val showPullToRefreshLoader: Boolean,
    val task: TaskDetailsUIModel? = null,
    val showSetStatusButton: Boolean,
    val showSetStatusSheet: Boolean,
    val statusChangeOption: StatusChangeOption? = null,
    val statusChangeOptions: List<StatusChangeOption>,
    val paymentTypes: List<PaymentTypeUIModel>,
    val paymentTypeValue: PaymentTypeUIModel? = null,
    val reason: ReasonUIModel? = null,
    val note: String,
    val date: Date? = null,
    val time: Date? = null,
    val isSubmitStatusEnabled: Boolean = false,
    val successPopupTextResId: Int? = null,
    val showLooseDataDialog: Boolean,
    val navigateBack: Boolean = false,
    val navigateToError500: Boolean,
    val errorDialogTitle: Int? = null,
    val errorDialogMessage: Int? = null,
)
