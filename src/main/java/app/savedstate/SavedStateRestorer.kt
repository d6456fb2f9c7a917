/*
 * Produces a Bundle for a saved-state registry in one of two modes, set by the chosen constructor
 * and recorded in mDataBits. saveState branches on that mode and casts field to the type the
 * matching constructor stored.
 */
package app.savedstate

import android.os.Bundle
import compat.DelegateHost
import java.util.ArrayList
import java.util.LinkedHashSet

class SavedStateRestorer : ScheduleEmployeeFragment {
    // 0: keeps the names of classes to restore, 1: wraps a DelegateHost
    @JvmField val mDataBits: Int
    @JvmField val field: Any

    constructor(savedStateRegistry: StateRegistry) {
        this.mDataBits = 0
        this.field = LinkedHashSet<String>()
        // A fresh instance registers itself with the registry right away, and its set starts
        // empty.
        savedStateRegistry.registerProvider("androidx.savedstate.Restarter", this)
    }

    constructor(delegateHost: DelegateHost) {
        this.mDataBits = 1
        this.field = delegateHost
    }

    @Suppress("UNCHECKED_CAST")
    override fun saveState(): Bundle {
        when (this.mDataBits) {
            0 -> {
                val bundle = Bundle()
                // The set is copied into the ArrayList that putStringArrayList requires, keeping
                // insertion order.
                bundle.putStringArrayList("classes_to_restore", ArrayList(field as LinkedHashSet<String>))
                return bundle
            }
            else -> {
                val bundle = Bundle()
                (this.field as DelegateHost).delegate.javaClass
                return bundle
            }
        }
    }
}
