/*
 * Supplies creation extras for a view model. A non-null result from the optional extras producer
 * is used first; otherwise the owner's default extras are used if the owner provides a default
 * factory, and empty extras if not.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ScheduleDirectSubordinateByDeputyFragmentVm4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            // A null result from the producer is treated the same as having no producer, so the
            // owner is consulted next.
            val extras = extrasProducer()
            if (extras != null) {
                return extras
            }
        }
        // Falls back to the owner's default extras, or empty ones
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
