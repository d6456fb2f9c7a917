/*
 * Routes one UI event by kind into the shared MutableState and the wrapped callback. An item of
 * the wrong type fails its cast.
 */
package com.alveno.portal.feature.core.uicomponents

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.alveno.portal.feature.core.model.MarkUIModel

class StateCallback(val callback: (Any?) -> Unit, val state: MutableState<Any?>, val kind: Int) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                val mark = item as MarkUIModel
                state.value = mark
                callback(mark)
            }
            1 -> {
                val focusState = item as FocusState
                // The first focus event only records the initial state
                if ((state.value as Boolean?) == null) {
                    state.value = focusState.isFocused
                } else {
                    callback(focusState.isFocused)
                }
            }
            2 -> {
                val bitmap = item as Bitmap
                state.value = false
                callback(bitmap)
            }
            3 -> {
                val text = item as String
                state.value = text
                callback(text)
            }
            else -> {
                val values = item as Set<*>
                callback(values)
                state.value = false
            }
        }
    }
}
