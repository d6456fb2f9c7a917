/*
 * Chooses the ViewModelProvider.Factory. It uses the lazy owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory, and otherwise falls back to the fragment's own
 * default factory. An owner value that is not a ViewModelStoreOwner fails the cast.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DirectMonthScheduleUserByManagerFragmentOnCreateViewModelInlinedViewModelsDefault5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
