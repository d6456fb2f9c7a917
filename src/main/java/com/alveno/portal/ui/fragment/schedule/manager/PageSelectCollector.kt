package com.alveno.portal.ui.fragment.schedule.manager

import androidx.databinding.ViewDataBinding
import ui.fragment.base.BaseViewModel

/**
 * The base of the manager's month table (ScheduleDirectSubordinateByManagerFragment); declared nowhere
 * under this name, written from that caller: the schedule's Hilt-wired binding fragment, whose push
 * commands ("clear_push_data", "check_push_data") reach the two methods the table overrides.
 */
abstract class PageSelectCollector<VM : BaseViewModel, B : ViewDataBinding> : InjectableBaseFragment<VM, B>() {
    // The base checks its own fragment type; this screen has nothing to inject either.
    override fun injectIfNeeded() {}

    open fun clearPushArguments() {}

    open fun handlePushData() {}

    override fun clearPushData() = clearPushArguments()

    override fun checkPushData() = handlePushData()
}
