/*
 * Zero-argument callback that chooses a ViewModelProvider.Factory on each call: the owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory, otherwise the
 * stored fragment's own default factory.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import delegates.LazyOwner
import functions.ActionCallback

class MonthScheduleGetVmClassInlined5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: LazyOwner<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0) , ActionCallback< ViewModelProvider.Factory > {

  

    override fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's factory, else the fragment's own
        val defaultViewModelProviderFactory = ( ownerDelegate.value as? HasDefaultViewModelProviderFactory )?.defaultViewModelProviderFactory
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory
        }
       // An owner without that interface, such as a plain ViewModelStoreOwner, lands here and gets
       // the fragment's factory.
       return thisViewModels.defaultViewModelProviderFactory
    }



}
