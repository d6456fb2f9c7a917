/*
 * Wraps a one-argument function as a LiveData Observer that passes each new value straight to it.
 */
package com.alveno.portal.ui.fragment.schedule

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(val callback: (Any?) -> Any?, val type: Int) : FunctionAdapter, Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    /**
     * Equality goes through the function delegate, so two adapters around one function are equal
     * and hash alike, and either one can be used to find the other as an observer.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
