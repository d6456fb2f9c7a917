package com.alveno.portal.ui.fragment.schedule.manager

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 *  Supplies the view model store of the lazily resolved owner
 * */
class ViewModelStoreProducer<VM_OWNER : ViewModelStoreOwner>(
    private val ownerDelegate: Lazy<VM_OWNER>
) : () -> ViewModelStore {
    /**
     * Reading the lazy value resolves the owner the first time only; later calls reuse the same
     * owner.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
