/*
 * Supplies CreationExtras for a ViewModel lookup. An explicit producer takes precedence. Otherwise
 * the owner in the Lazy delegate provides its default extras, or empty extras if it has no default
 * factory.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ScheduleDirectExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            // Reading value resolves the lazy owner, and the cast throws if that owner is not a
            // ViewModelStoreOwner.
            val value = ownerDelegate.value as ViewModelStoreOwner
            if (value is HasDefaultViewModelProviderFactory) {
                value.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
