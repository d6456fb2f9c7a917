package com.alveno.portal.feature.itservice.ui.tasks.search

import androidx.lifecycle.viewModelScope
import com.alveno.portal.feature.itservice.domain.model.TaskType
import kotlinx.coroutines.launch
import app.itservice.model2.TaskUIModel

/**
 * Kind 0 forwards a typed keyword to the view model, any other kind forwards a clicked task
 * to a `(String, TaskType) -> Unit` callback.
 */
internal class SearchTaskCallback(private val target: Any, private val kind: Int) :
    (Any?) -> Any? {

    /**
     * Kind 0 needs a SearchTaskViewModel target and String argument; otherwise a two-argument
     * callback and TaskUIModel. Mismatches throw ClassCastException.
     */
    override fun invoke(p1: Any?): Unit = when (kind) {
        0 -> {
            target as SearchTaskViewModel
            // setKeyword suspends for the debounce, so it runs in a coroutine rather than blocking
            // the caller.
            target.viewModelScope.launch { target.setKeyword(p1 as String) }
            Unit
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            target as (String, TaskType) -> Unit
            p1 as TaskUIModel
            target.invoke(p1.id, p1.taskType)
            Unit
        }
    }
}
