/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner. It uses the owner's own default
 * factory when the owner has one, and otherwise the given fragment's default factory.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class InDirectFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the owner when the factory is requested; a value that is not a
        // ViewModelStoreOwner fails the cast.
        return (ownerDelegate.value as ViewModelStoreOwner).let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelProviderFactory
            else
                fragment.defaultViewModelProviderFactory
        }
    }
}
