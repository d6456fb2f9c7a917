/*
 * Zero-argument callback that runs the stored producer and casts its untyped result to
 * ViewModelStoreOwner.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import functions.ActionCallback

class MonthScheduleGetVmClassInlined2(private val ownerProducer: ActionCallback< Any?>) : Lambda<ViewModelStoreOwner>(0) ,
    ActionCallback<ViewModelStoreOwner> {

   

    override fun invoke(

     ): ViewModelStoreOwner {

         // A null or non-owner result makes this cast throw here.
         return  ownerProducer.invoke() as ViewModelStoreOwner

    }



}
