/*
 * Holds an interaction's action type and creation time; a null currentViewCreationTimestamp makes
 * isWithinThreshold return false.
 */
package rum.interactiontonextview

import com.datadog.android.rum.model.ActionEvent.ActionEventActionType

data class PreviousViewLastInteractionContext(
    val actionType: ActionEventActionType,
    val eventCreatedAtNanos: Long,
    val currentViewCreationTimestamp: Long?
)
