/*
 * Zero-argument callback that picks the CreationExtras to use, trying three sources in order on
 * every call: the optional extras producer, then the owner's default extras if the owner
 * implements HasDefaultViewModelProviderFactory, then the empty extras singleton.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import delegates.LazyOwner
import functions.ActionCallback
import viewmodel.CreationExtras
import viewmodel.EmptyCreationExtras

class DirectGetVmInlined4(
    private val extrasProducer: ActionCallback< CreationExtras?>?,
    private val ownerDelegate: LazyOwner<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0) , ActionCallback< CreationExtras > {

  

    override fun invoke(): CreationExtras {

          // A null producer and a producer returning null both fall through to the owner; any
          // non-null result wins at once.
          extrasProducer?.invoke()?.run {
             return this
          }
        // Fall back to the owner's default extras, then to empty extras
        val defaultViewModelCreationExtras = ( ownerDelegate.value as? HasDefaultViewModelProviderFactory )?.defaultViewModelCreationExtras
        if (defaultViewModelCreationExtras != null) {
            return defaultViewModelCreationExtras
        }
        return EmptyCreationExtras.INSTANCE

    }



}
