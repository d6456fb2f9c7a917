package com.alveno.portal.ui.fragment.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.schedule.binding.GridBinding
import com.alveno.portal.R
import com.alveno.portal.ui.activity.MainActivity
import java.util.Calendar

/**
 * One month page of ScheduleFragment's pager (declared nowhere; written from its callers: the pager
 * adapters build it with "calendar_date" and "url_request", ScheduleFragment.refreshCurrent calls
 * onFragmentPause, the month screens read its viewModel, and the manager, deputy and colleagues pages
 * extend it through createViewModel, applyCalendarDate, observeData and refreshData).
 * The page shows fragment_month: the month grid of MonthScheduleViewModel's ScheduleAdapter.
 */
open class MonthScheduleFragment2 : Fragment() {
    lateinit var viewModel: MonthScheduleViewModel
    lateinit var binding: GridBinding
    lateinit var mainActivity: MainActivity
    var urlRequest: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_month, container, false)
        viewModel = createViewModel(binding)
        binding.setVariable(13, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    open fun createViewModel(gridView: GridBinding): MonthScheduleViewModel {
        viewModel = ViewModelProvider(this)[MonthScheduleViewModel::class.java]
        applyCalendarDate()
        mainActivity = activity as MainActivity
        return viewModel
    }

    /** The manager's page (InDirectScheduleUserListFragment) makes its view model here. */
    open fun createViewModel2(gridView: GridBinding): MonthScheduleViewModel = createViewModel(gridView)

    /** The page's month ("calendar_date", epoch milliseconds) goes to the view model's request and the grid. */
    fun applyCalendarDate() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = requireArguments().getLong("calendar_date")
        urlRequest = requireArguments().getString("url_request")
        urlRequest?.let { url -> (viewModel as? com.alveno.portal.ui.fragment.schedule.manager.ScheduleManagerBase)?.presenter?.url = url }
        viewModel.selectedDate = calendar.time
        viewModel.adapter.setMonth(calendar)
    }

    /** The page's month and user, once loaded, go to the month screen through MainActivity's tabEvents and homeEvents. */
    open fun observeData() {
        viewModel.scheduleLive.observe(viewLifecycleOwner) { mainActivity.tabEvents.value = it }
        viewModel.userInfoLive.observe(viewLifecycleOwner) { mainActivity.homeEvents.value = it }
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    open fun refreshData() {
        viewModel.reload()
    }

    /** The month screen asks the shown page to load again (a tab was selected). */
    open fun onFragmentPause() {
        refreshData()
    }
}
