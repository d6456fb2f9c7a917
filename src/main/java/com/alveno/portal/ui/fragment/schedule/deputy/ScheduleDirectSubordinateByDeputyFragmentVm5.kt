/*
 * Picks the view model factory: the owner's default factory if the owner offers one, otherwise the
 * default factory of the given fragment. Reading the owner triggers the lazy delegate on first
 * use.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ScheduleDirectSubordinateByDeputyFragmentVm5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val viewModel = ownerDelegate.value
        return (viewModel as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
