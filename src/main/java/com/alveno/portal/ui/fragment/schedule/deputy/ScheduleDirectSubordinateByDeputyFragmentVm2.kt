/*
 * Invokes the producer and casts what it returns to ViewModelStoreOwner; any other type throws
 * ClassCastException.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ScheduleDirectSubordinateByDeputyFragmentVm2(private val ownerProducer: () -> Any?) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
