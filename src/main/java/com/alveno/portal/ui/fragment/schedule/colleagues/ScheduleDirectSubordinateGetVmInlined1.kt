/*
 * Zero-argument callback that returns the fragment it was built with, the very same instance on
 * every call.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import functions.ActionCallback

class ScheduleDirectSubordinateGetVmInlined1(private val thisViewModels: Fragment) : Lambda<Fragment>(0) , ActionCallback<Fragment> {

   

    override fun invoke(

     ):  Fragment {

         return thisViewModels

    }



}
