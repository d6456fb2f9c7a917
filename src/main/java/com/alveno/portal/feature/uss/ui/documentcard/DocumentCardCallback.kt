/*
 * Runs one stored action picked by index, casting receiver and argument to the types that index
 * needs. Most indexes call receiver as a function with argument, or with one field of it such as
 * an id or a value. Others open the document search screen, save an IT request, go back, set a
 * permission or check two dates for null. Only index 5 returns a value of its own; every other
 * path returns Unit.
 */
package com.alveno.portal.feature.uss.ui.documentcard

import android.os.Bundle
import androidx.activity.compose.h_2
import androidx.compose.runtime.b0
import androidx.compose.runtime.snapshots.n_2
import androidx.compose.ui.focus.FocusManager
import androidx.fragment.app.Fragment
import app.eventholder.LiveEventHolder
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUiState
import app.idholder.IdHolder
import app.liveevent.DocumentListItemUIModel
import app.permissionflow.FeatureFlags
import app.position.PositionUIModel
import app.safeparcel.PodcastUIModel
import app.vacations.ui.SubordinateVacationUIModel
import com.alveno.portal.feature.itservice.ui.edit.EditRequestViewModel
import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.StatusChangeOption
import com.alveno.portal.feature.uss.domain.model.IdValue
import com.alveno.portal.feature.uss.ui.DocumentSortingBy
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListUIState
import com.alveno.portal.feature.uss.ui.search.filters.FilterValueUIModel
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateUIModel
import com.alveno.portal.permissions.Permission
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.DocumentListFragment
import com.alveno.portal.ui.fragment.DocumentSearchFragment
import com.alveno.portal.ui.fragment.EditItRequestFragment
import java.util.Date
import kotlinx.coroutines.flow.update

// Runs the action selected by [index] on [receiver] with [argument].
class DocumentCardCallback(
    val receiver: Any?,
    val index: Int,
    val argument: Any?,
) : () -> Any {

    /**
     * Stores the callback as receiver and the holder as argument under index 8. Invoking it passes
     * the holder's details to the callback and does nothing when they are null.
     */
    constructor(holder: LiveEventHolder, callback: Function1<*, *>) : this(callback, 8, holder)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (index) {
            // A cast that does not fit the index throws when the callback runs, not when it is
            // built.
            0 -> (receiver as (IdValue) -> Unit)(argument as IdValue)

            1 -> {
                // The view model's document id, which may be null, goes to the receiver.
                val documentId = (argument as DocumentCardViewModel).getDocumentId()
                (receiver as (Int?) -> Unit)(documentId)
            }

            2 -> (receiver as (String) -> Unit)(argument as String)

            3 -> (receiver as (DocumentListItemUIModel) -> Unit)(argument as DocumentListItemUIModel)

            4 -> (receiver as (DocumentSortingBy) -> Unit)(argument as DocumentSortingBy)

            // Returns true when either date is null and false when both are present; the dates are
            // not compared.
            5 -> return (receiver as Date?) == null || (argument as Date?) == null

            6 -> {
                // Only the filter value's value string is passed on.
                val value = (argument as FilterValueUIModel).value
                (receiver as (String) -> Unit)(value)
            }

            7 -> {
                val id = (argument as PodcastUIModel).id
                (receiver as (String) -> Unit)(id)
            }

            8 -> (argument as LiveEventHolder).details?.let { details ->
                (receiver as (Any) -> Unit)(details)
            }

            9 -> {
                // The search screen gets searchEmpty true when the count of documents to sign is
                // 0, and false for any other count.
                val searchEmpty = (argument as DocumentListUIState).documentCountToSign == 0
                // The fragment must be attached to a MainActivity, or this cast throws.
                val activity = (receiver as DocumentListFragment).activity as MainActivity
                val fragment: Fragment = DocumentSearchFragment()
                val bundle = Bundle()
                bundle.putBoolean("searchEmpty", searchEmpty)
                fragment.arguments = bundle
                activity.showFragment(fragment, false)
            }

            // The request is saved before focus is cleared.
            10 -> {
                ((receiver as EditItRequestFragment).viewModel.getValue() as EditRequestViewModel).saveRequest()
                (argument as FocusManager).clearFocus()
            }

            11 -> {
                // A back handler in the global state takes precedence; the view model's back
                // navigation runs only when there is none.
                val onBackButtonClick = ((argument as b0<*>).value as GlobalUiState).onBackButtonClick
                if (onBackButtonClick != null) {
                    onBackButtonClick()
                } else {
                    (receiver as GlobalEventsViewModel).onNavigateBackRequested()
                }
            }

            12 -> {
                val featureFlags = receiver as FeatureFlags
                val permission = argument as Permission?
                featureFlags.permission = permission
                // The permission is written both to the field and to the state, and any message in
                // the state is cleared.
                featureFlags.state.update { currentState ->
                    currentState.copy(message = null, permission = permission)
                }
            }

            13 -> {
                val id = (argument as IdHolder).id
                (receiver as (Int?) -> Unit)(id)
            }

            14 -> {
                val id = (argument as SubordinateVacationUIModel).id
                (receiver as (Int?) -> Unit)(id)
            }

            15 -> (receiver as (StatusChangeOption) -> Unit)(argument as StatusChangeOption)

            16 -> (receiver as (SubordinateUIModel) -> Unit)(argument as SubordinateUIModel)

            17 -> (receiver as h_2).a(argument as List<*>)

            18 -> (receiver as (PositionUIModel) -> Unit)(argument as PositionUIModel)

            else -> {
                // Any index above 18 or below 0 lands here; the argument's items are copied into a
                // Set before the receiver gets them.
                val set = (argument as n_2<*>).toSet()
                (receiver as (Set<*>) -> Unit)(set)
            }
        }
        return Unit
    }
}
