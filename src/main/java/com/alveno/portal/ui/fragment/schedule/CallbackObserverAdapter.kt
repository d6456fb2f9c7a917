/*
 * Adapts a one-argument callback into a LiveData Observer that passes each changed value to it,
 * taking equality and hash from the callback viewed as a DispatchFunction1, so two adapters around
 * the same callback compare equal.
 */
package com.alveno.portal.ui.fragment.schedule

import androidx.lifecycle.Observer
import app.callbacks2.DispatchFunction1
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserverAdapter(val callback: (Any?) -> Any?, val type: Int) : FunctionAdapter, Observer<Any?> {
    override fun onChanged(value: Any?) {
        (callback as DispatchFunction1).invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback as DispatchFunction1
    }

    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter && (callback as DispatchFunction1) == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return (callback as DispatchFunction1).hashCode()
    }
}
