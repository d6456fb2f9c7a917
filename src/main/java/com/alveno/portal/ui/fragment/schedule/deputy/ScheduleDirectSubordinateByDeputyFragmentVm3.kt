/*
 * Gives the view model store of the owner behind the lazy delegate; the owner is resolved on the
 * first call and reused afterwards.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ScheduleDirectSubordinateByDeputyFragmentVm3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
