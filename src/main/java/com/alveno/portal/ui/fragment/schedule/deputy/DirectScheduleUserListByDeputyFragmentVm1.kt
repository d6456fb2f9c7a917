package com.alveno.portal.ui.fragment.schedule.deputy

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Supplies the fragment itself as the view model owner
class DirectScheduleUserListByDeputyFragmentVm1(private val thisViewModels: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    /**
     * Returns the same fragment on every call.
     */
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
