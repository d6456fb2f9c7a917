package ui.adapter

import android.view.View
import app.feedback.ui.FeedbackListViewModel
import app.listener.ServiceItemListener
import app.trips.ui.BusinessTripFragment2
import app.ui.schedule.ScheduleColleaguesFragment
import com.alveno.portal.models.schedule.ScheduleDepartment
import androidx.fragment.app.Fragment
import com.alveno.portal.models.business_trips.BTPreview
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.models.feedback.FeedbackItem
import com.alveno.portal.models.itsm.ItService
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter3

/**
 * A MultiTypeAdapter row's tap; kind names the row: 3 a service-desk request, handed to the list
 * that holds the adapter (owner, the adapter; the list is its payload); 0 a feedback ticket, posted
 * to the feedback list's view model (the payload), whose fragment opens its details; 9 a business trip, opened in
 * the trip form from the trips list's page (the payload), which loads the whole trip; 6 a department of
 * the schedule's filter dialog (owner), chosen: its name shows, the list closes, the employees follow it;
 * 7 a name on the month table (ScheduleAdapter3's common.AdapterClickListener), whose month opens.
 */
class ItemClickListener(private val owner: Any, private val kind: Int, private val item: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> ((owner as MultiTypeAdapter).payload as FeedbackListViewModel).lifecycleObserver.value = item as FeedbackItem
            3 -> ((owner as MultiTypeAdapter).payload as ServiceItemListener).onServiceSelected(item as ItService)
            6 -> (owner as ScheduleColleaguesFragment).apply {
                department = item as ScheduleDepartment
                binding!!.departmentName.text = item.title
                binding!!.rvDepartments.visibility = View.GONE
                binding!!.ivDepartmentArrow.rotation = 0f
                filterEmployees("")
            }
            7 -> (owner as ScheduleAdapter3).openScheduleFragment(item as MonthSchedule)
            9 -> {
                val activity = ((owner as MultiTypeAdapter).payload as Fragment).requireActivity() as MainActivity
                val form = BusinessTripFragment2(1)
                form.preview = item as BTPreview
                form.employeeOptions = ArrayList()
                form.pendingAction = activity.tripType
                activity.showFragment(form, false)
            }
        }
    }
}
