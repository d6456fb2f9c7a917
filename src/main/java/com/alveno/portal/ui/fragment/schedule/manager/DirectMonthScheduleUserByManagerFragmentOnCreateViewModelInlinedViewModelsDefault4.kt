/*
 * Supplies CreationExtras by falling back in order: first the optional producer's non-null result,
 * then the owner's default extras if it has a default factory, and finally the empty instance.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import viewmodel.CreationExtras
import viewmodel.EmptyCreationExtras

class DirectMonthScheduleUserByManagerFragmentOnCreateViewModelInlinedViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // The lazy owner is forced only when the producer is absent or returns null.
        return extras
            ?: (ownerDelegate.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: EmptyCreationExtras.INSTANCE
    }
}
