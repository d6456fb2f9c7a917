/*
 * Runs the wrapped producer on every call and casts its result to ViewModelStoreOwner, so any
 * other result, null included, throws.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.lifecycle.ViewModelStoreOwner

class DirectMonthScheduleUserByManagerFragmentOnCreateViewModelInlinedViewModelsDefault2(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
