/*
 * Resolves the CreationExtras for building a view model, trying the supplied producer first, then
 * the owner's default extras, then CreationExtras.Empty.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 *  Supplies the creation extras, falling back to the owner's defaults
 * */
class CreationExtrasProducer<VM_OWNER : ViewModelStoreOwner>(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<VM_OWNER>
) :
    () -> CreationExtras {
    /**
     * The lazy owner is read only when the producer is null or returns null, so a producer that
     * returns extras never forces the owner to be created.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
