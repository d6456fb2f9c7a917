/*
 * Adapts an untyped owner producer to ViewModelStoreOwner by casting each result, so a wrong type
 * throws on invocation.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.lifecycle.ViewModelStoreOwner

class ScheduleDirectOwnerProducer(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
