/*
 * Returns the ViewModelStore of the owner in a Lazy delegate, reading its value on each call so it
 * resolves on first use.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class InDirectStoreProducer(private val ownerDelegate: Lazy<*>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
