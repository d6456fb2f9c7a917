/*
 * Function object that hands back the same fragment it was built with on every call.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.fragment.app.Fragment

class DirectMonthScheduleUserByManagerFragmentOnCreateViewModelInlinedViewModelsDefault1(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
