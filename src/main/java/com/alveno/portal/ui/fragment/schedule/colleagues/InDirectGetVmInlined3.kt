/*
 * Zero-argument callback that reads the owner from the delegate and returns that owner's
 * ViewModelStore on each call.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import delegates.LazyOwner
import functions.ActionCallback

class InDirectGetVmInlined3(private val ownerDelegate: LazyOwner<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0) ,
    ActionCallback<ViewModelStore> {

   

    override fun invoke(

     ): ViewModelStore {

         // The delegate is read only when invoke runs, not at construction.
         return  ownerDelegate.value.viewModelStore
    }



}
