/*
 * Reads the lazy owner, computing it on first access, and returns its ViewModelStore; a value that
 * is not a ViewModelStoreOwner fails the cast.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DirectScheduleUserListByManagerFragmentGetVMInlinedViewModelsDefault3(
    private val ownerDelegate: Lazy<*>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
