/*
 * Returns the default view model factory of the lazily resolved owner when it provides one, and
 * otherwise the fragment's own default factory. Lazy creates the owner only once, however many
 * times invoke is called.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 *  Supplies the view model factory, falling back to the fragment's default
 * */
class ViewModelFactoryProducer<VM_OWNER : ViewModelStoreOwner>(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<VM_OWNER>
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
