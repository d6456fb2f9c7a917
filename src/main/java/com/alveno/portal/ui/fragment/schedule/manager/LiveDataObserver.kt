/*
 * Passes LiveData values to the list fragment: classType 0 shows the value as a child fragment,
 * and any other value updates the activity's list.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

class LiveDataObserver(private val fragment: DirectScheduleUserListByManagerFragment,
                       private val classType: Int): Observer<Any> {

    override fun onChanged(data: Any) {
       when(classType){
           // The cast throws if the value is not of the expected type.
           0-> fragment.showChildFragment(data as Fragment)
           else->{
               fragment.updateActivityList(data as List<Any>)
           }
       }
    }

}
