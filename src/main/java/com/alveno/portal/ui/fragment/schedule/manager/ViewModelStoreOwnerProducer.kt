package com.alveno.portal.ui.fragment.schedule.manager

import androidx.lifecycle.ViewModelStoreOwner

/**
 *  Supplies the view model store owner from the owner producer
 * */
class ViewModelStoreOwnerProducer<VM_OWNER : ViewModelStoreOwner>(
    private val ownerProducer: () -> VM_OWNER
) :
    () -> ViewModelStoreOwner {
    /**
     * Calls the owner producer again on each invocation; it does not cache the owner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
