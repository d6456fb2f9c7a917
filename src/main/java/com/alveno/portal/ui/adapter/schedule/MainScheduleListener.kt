/*
 * Forwards the found flag to MainActivity's errorEvents only when the inherited context's class is
 * exactly MainActivity, so subclasses and other contexts are ignored.
 */
package com.alveno.portal.ui.adapter.schedule

import com.alveno.portal.ui.activity.MainActivity

class MainScheduleListener() : MonthScheduleDayAdapter() {


    override fun updateMainActivity(found: Boolean) {
        if (context != null && context::class.java == MainActivity::class.java) {
            val mainActivity: MainActivity = context as MainActivity
            mainActivity.errorEvents.update(found)
        }
    }


}
