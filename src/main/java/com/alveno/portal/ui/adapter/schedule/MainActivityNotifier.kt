/*
 * Passes the drop-down flag to settingsLive, only when the context's class is exactly
 * MainActivity, not a subclass.
 */
package com.alveno.portal.ui.adapter.schedule

import com.alveno.portal.ui.activity.MainActivity

class MainActivityNotifier : MultiScheduleAdapter() {

    override fun setNavigationFlag(dropDownEnable: Boolean) {
        context?.takeIf { it.javaClass == MainActivity::class.java }?.run {
            (this as MainActivity).settingsLive.l(dropDownEnable)
        }
    }
}
